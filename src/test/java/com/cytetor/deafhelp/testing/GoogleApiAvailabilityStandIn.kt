/*
 * Robolectric shadow whose Play services check ignores the context and returns the shared status,
 * SERVICE_MISSING until a test sets another ConnectionResult code; the Resetter puts that default
 * back between tests.
 */
package com.cytetor.deafhelp.testing

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Stand-in for the Google Play services check: this host has no Play services app, so the answer
 * is the status a test or the start sets (missing until one does).
 */
@Implements(GoogleApiAvailability::class)
class GoogleApiAvailabilityStandIn {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = status

    companion object {
        var status = ConnectionResult.SERVICE_MISSING

        @Resetter
        @JvmStatic
        fun reset() {
            status = ConnectionResult.SERVICE_MISSING
        }
    }
}
