/*
 * Captures LocationGetter, which is resolved as LocationMapViewModel's fourth constructor
 * argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.location.LocationGetter

import org.kodein.di.TypeReference

class LocationMapLocationGetterType : TypeReference<LocationGetter>()
