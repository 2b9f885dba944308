/*
 * Captures the full ChooseLocationViewModel type at runtime for Kodein, through a TypeReference
 * subclass.
 */
package com.cytetor.deafhelp.base.di

class ChooseLocationViewModelTypeRef : org.kodein.di.TypeReference<com.cytetor.deafhelp.feature.chooselocation.ChooseLocationViewModel>()
