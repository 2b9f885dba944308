/*
 * The three states of a location fetch: in progress, success with a Location, or error.
 */
package com.cytetor.deafhelp.utils.location

import android.location.Location

sealed class LocationFetchResult {

    object Progress : LocationFetchResult()
    class Success(val location: Location) : LocationFetchResult()
    object Error : LocationFetchResult()
}
