package com.cytetor.deafhelp.base.di

/**
 * Captures ViewModel as a type token; every view model is bound under it with its class-name tag.
 */
class ViewModelBindTypeRef : org.kodein.di.TypeReference<androidx.lifecycle.ViewModel>()
