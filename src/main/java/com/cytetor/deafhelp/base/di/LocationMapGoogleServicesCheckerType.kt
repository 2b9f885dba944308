/*
 * Captures GoogleServicesChecker, which is resolved as LocationMapViewModel's sixth constructor
 * argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.GoogleServicesChecker

import org.kodein.di.TypeReference

class LocationMapGoogleServicesCheckerType : TypeReference<GoogleServicesChecker>()
