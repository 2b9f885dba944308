/*
 * Captures PlacesFetcher for TT lookups. AddressDialogPlacesFetcherType captures the same type.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.PlacesFetcher

import org.kodein.di.TypeReference

class AccidentAddressDialogPlacesFetcherType : TypeReference<PlacesFetcher>()
