/*
 * Reports whether Google Play services can be used; any status other than SUCCESS, even one the
 * user could resolve, counts as unavailable.
 */
package com.cytetor.deafhelp.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

// TODO tests
class GoogleServicesChecker(
    private val context: Context
 ) {
    fun isGooglePlayServicesAvailable() =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

}
