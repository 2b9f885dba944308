// Stand-in for the Google Places SDK (its server can't be had here): the predictions found for
// one autocomplete request.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction

class FindAutocompletePredictionsResponse(
    val autocompletePredictions: List<AutocompletePrediction>
)
