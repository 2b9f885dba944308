/*
 * Captures ProvinceFetcher. AddressDialogProvinceFetcherType captures the same type, so both
 * resolve one untagged binding.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.ProvinceFetcher

import org.kodein.di.TypeReference

class AccidentAddressDialogProvinceFetcherType : TypeReference<ProvinceFetcher>()
