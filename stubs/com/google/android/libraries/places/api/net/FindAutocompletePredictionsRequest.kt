// Stand-in for the Google Places SDK (its server can't be had here): an autocomplete query with
// an optional country code and type filter, made through builder().
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.TypeFilter

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val country: String?,
    val typeFilter: TypeFilter?
) {

    /**
     * Keeps only the query, country and type filter; the SDK builder also takes a session token,
     * location bias and more.
     */
    class Builder internal constructor() {
        private var queryValue: String? = null
        private var countryValue: String? = null
        private var typeFilterValue: TypeFilter? = null

        fun setQuery(query: String?): Builder {
            queryValue = query
            return this
        }

        fun setCountry(country: String?): Builder {
            countryValue = country
            return this
        }

        fun setTypeFilter(typeFilter: TypeFilter?): Builder {
            typeFilterValue = typeFilter
            return this
        }

        fun build(): FindAutocompletePredictionsRequest =
            FindAutocompletePredictionsRequest(queryValue, countryValue, typeFilterValue)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
