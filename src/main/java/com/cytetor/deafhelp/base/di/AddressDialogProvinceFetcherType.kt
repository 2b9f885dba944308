/*
 * Captures ProvinceFetcher, the same type as AccidentAddressDialogProvinceFetcherType.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.ProvinceFetcher

import org.kodein.di.TypeReference

class AddressDialogProvinceFetcherType : TypeReference<ProvinceFetcher>()
