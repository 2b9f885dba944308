/*
 * Carries the LocationMapViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.map.LocationMapViewModel
import org.kodein.di.TypeReference

class LocationMapViewModelTypeReference : TypeReference<LocationMapViewModel>()
