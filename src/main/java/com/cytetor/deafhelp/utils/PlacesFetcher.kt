/*
 * Turns city and street text typed by the user into Google Places autocomplete suggestions for
 * country code pl. The input callbacks push each value into an unbounded channel without
 * suspending. The matching observe function, run in a coroutine, debounces that channel, drops
 * inputs below the minimum length and starts a Places request whose full-text predictions go to
 * the callback. Each observe function should be collected only once, because consumeAsFlow allows
 * a single collection.
 */
package com.cytetor.deafhelp.utils

import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import timber.log.Timber

/**
 * Suggestions are asked for once the user has typed at least this many characters.
 */
const val MINIMUM_TEXT_INPUT_LENGTH = 3

// TODO tests
class PlacesFetcher(
    private val placesClient: PlacesClient
) {

    private companion object {
        /**
         * Debounce window: an input is used only if no newer one arrives within 500 ms, so typing
         * "War" then "Wars" quickly yields one request, for "Wars".
         */
        const val PLACES_REQUEST_DELAY_MILLISECONDS = 500L
        const val COUNTRY = "pl"
    }

    private val cityInputChannel = Channel<String>(Channel.UNLIMITED)
    private val streetInputChannel = Channel<Pair<String, String>>(Channel.UNLIMITED)

    fun onCityInputChanged(input: String) {
        cityInputChannel.trySend(input)
    }

    fun onStreetInputChanged(cityInput: String, streetInput: String) {
        streetInputChannel.trySend(cityInput to streetInput)
    }

    @OptIn(FlowPreview::class)
    suspend fun observeCitiesPredictions(onFetched: (List<String>) -> Unit) {
        cityInputChannel.consumeAsFlow().debounce(PLACES_REQUEST_DELAY_MILLISECONDS).collect {
            // The length check runs after debouncing, so a short final input sends no request and
            // leaves the previous suggestions in place.
            if (it.length >= MINIMUM_TEXT_INPUT_LENGTH) {
                findCitiesAutoComplete(it, onFetched)
            }
        }
    }

    @OptIn(FlowPreview::class)
    suspend fun observeStreetsPredictions(onFetched: (List<String>) -> Unit) {
        streetInputChannel.consumeAsFlow().debounce(PLACES_REQUEST_DELAY_MILLISECONDS).collect {
            val (cityInput, streetInput) = it
            if (streetInput.length >= MINIMUM_TEXT_INPUT_LENGTH) {
                findStreetsAutoComplete(cityInput, streetInput, onFetched)
            }
        }
    }

    private fun findCitiesAutoComplete(cityInput: String, onCityFetched: (List<String>) -> Unit) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(cityInput)
            .setCountry(COUNTRY)
            .setTypeFilter(TypeFilter.CITIES)
            .build()
        // Results arrive asynchronously through the task listeners; on failure the error is only
        // logged and onCityFetched is not called.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                val cities = response.autocompletePredictions.map { it.getFullText(null).toString() }
                onCityFetched(cities)
            }.addOnFailureListener { exception ->
                Timber.e(exception, "findCitiesAutoComplete error")
            }
    }

    private fun findStreetsAutoComplete(cityInput: String, streetInput: String, onStreetsFetched: (List<String>) -> Unit) {
        // The query joins city and street, for example "Kraków, Długa", and the ADDRESS filter
        // asks for street-level predictions.
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery("$cityInput, $streetInput")
            .setCountry(COUNTRY)
            .setTypeFilter(TypeFilter.ADDRESS)
            .build()
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                val streets = response.autocompletePredictions.map { it.getFullText(null).toString() }
                onStreetsFetched(streets)
            }.addOnFailureListener { exception ->
                Timber.e(exception, "findStreetsAutoComplete error")
            }
    }
}
