/*
 * Captures the full EmergencyCallViewModel type at runtime for Kodein, through a TypeReference
 * subclass.
 */
package com.cytetor.deafhelp.base.di

class EmergencyCallViewModelTypeRef : org.kodein.di.TypeReference<com.cytetor.deafhelp.feature.emergencycall.EmergencyCallViewModel>()
