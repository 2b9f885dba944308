// Stand-in for the Google Places SDK (its server can't be had here): the client the app asks for
// autocomplete predictions; Places.createClient returns one backed by the device's Geocoder.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task

interface PlacesClient {
    fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse>
}
