/*
 * Captures the platform Geocoder type, the first dependency that LocationMapViewModelProvider
 * resolves.
 */
package com.cytetor.deafhelp.base.di

import android.location.Geocoder

import org.kodein.di.TypeReference

class LocationMapGeocoderType : TypeReference<Geocoder>()
