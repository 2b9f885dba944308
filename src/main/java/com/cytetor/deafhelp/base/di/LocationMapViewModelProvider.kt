/*
 * Builds a LocationMapViewModel from seven dependencies. Each one is looked up in dkodein by a
 * TypeReference token with no tag.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.map.LocationMapViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * The lookups run top to bottom in constructor order. If any of these bindings is missing, its
 * Instance call fails before the view model is created.
 */
internal val LocationMapViewModelProvider: NoArgBindingKodein<Any>.() -> LocationMapViewModel = {
    LocationMapViewModel(
        dkodein.Instance(TT(LocationMapGeocoderType()), null),
        dkodein.Instance(TT(LocationMapAddressFormatterType()), null),
        dkodein.Instance(TT(LocationMapMapperType()), null),
        dkodein.Instance(TT(LocationMapLocationGetterType()), null),
        dkodein.Instance(TT(LocationMapConnectivityCheckerType()), null),
        dkodein.Instance(TT(LocationMapGoogleServicesCheckerType()), null),
        dkodein.Instance(TT(LocationMapCoroutineContextProviderType()), null)
    )
}
