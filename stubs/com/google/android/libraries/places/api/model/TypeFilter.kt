// Stand-in for the Google Places SDK (its server can't be had here): the kind of place an
// autocomplete request asks for.
package com.google.android.libraries.places.api.model

enum class TypeFilter {
    CITIES,
    ADDRESS
}
