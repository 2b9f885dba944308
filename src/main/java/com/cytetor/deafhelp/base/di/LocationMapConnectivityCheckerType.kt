/*
 * Captures ConnectivityChecker, which is resolved as LocationMapViewModel's fifth constructor
 * argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.ConnectivityChecker

import org.kodein.di.TypeReference

class LocationMapConnectivityCheckerType : TypeReference<ConnectivityChecker>()
