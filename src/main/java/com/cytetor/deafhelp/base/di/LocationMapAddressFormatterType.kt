/*
 * Captures AddressFormatter, so TT can build its lookup token for LocationMapViewModelProvider.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.AddressFormatter

import org.kodein.di.TypeReference

class LocationMapAddressFormatterType : TypeReference<AddressFormatter>()
