/*
 * Captures the full ViewModelFactory type at runtime for Kodein, through a TypeReference subclass.
 */
package com.cytetor.deafhelp.base.di

class ViewModelFactoryTypeRef : org.kodein.di.TypeReference<com.cytetor.deafhelp.base.component.viewmodel.ViewModelFactory>()
