/*
 * Captures PlacesFetcher, the same type as AccidentAddressDialogPlacesFetcherType.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.PlacesFetcher

import org.kodein.di.TypeReference

class AddressDialogPlacesFetcherType : TypeReference<PlacesFetcher>()
