// Stand-in for the Google Places SDK (its server can't be had here): Places.initialize keeps the
// context and locale, and createClient hands out a client that looks places up through the
// device's android.location.Geocoder.
package com.google.android.libraries.places.api

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object Places {

    private class Setup(val context: Context, val locale: Locale)

    @Volatile
    private var setup: Setup? = null

    /**
     * The API key is ignored; the SDK needs a valid one to reach Google's server.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context, apiKey: String, locale: Locale) {
        setup = Setup(context.applicationContext ?: context, locale)
    }

    @JvmStatic
    fun isInitialized(): Boolean = setup != null

    /** Throws IllegalStateException when [initialize] has not been called. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createClient(context: Context): PlacesClient {
        val current = setup ?: throw IllegalStateException("Places must be initialized first.")
        return GeocoderPlacesClient(Geocoder(current.context, current.locale))
    }
}

private const val MAX_RESULTS = 5

/**
 * Predictions come from at most five Geocoder addresses, not the Places server; addresses outside
 * the requested country are dropped, and a missing query fails the task.
 */
private class GeocoderPlacesClient(private val geocoder: Geocoder) : PlacesClient {

    private val executor: Executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "places-geocoder").apply { isDaemon = true }
    }

    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> =
        Tasks.call(executor, Callable { FindAutocompletePredictionsResponse(lookUp(request)) })

    @Suppress("DEPRECATION")
    private fun lookUp(request: FindAutocompletePredictionsRequest): List<AutocompletePrediction> {
        val query = requireNotNull(request.query) { "The request has no query." }
        val country = request.country
        val addresses = geocoder.getFromLocationName(query, MAX_RESULTS).orEmpty()
            .filter { country == null || it.countryCode.equals(country, ignoreCase = true) }
        val texts = when (request.typeFilter) {
            TypeFilter.CITIES -> addresses.mapNotNull { it.locality }
            else -> addresses
                .filter { it.thoroughfare != null }
                .map { listOfNotNull(it.thoroughfare, it.locality).joinToString(", ") }
        }
        return texts.distinct().map { AutocompletePrediction(it) }
    }
}
