/*
 * Captures LocationMapMapper, which is resolved as LocationMapViewModel's third constructor
 * argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.map.util.LocationMapMapper

import org.kodein.di.TypeReference

class LocationMapMapperType : TypeReference<LocationMapMapper>()
