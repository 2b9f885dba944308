package com.cytetor.deafhelp.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.extensions.safeNavigate

// TODO tests
object GraphNavigator {

    /**
     * Navigate to [destinationId] from the first fragment of the activity's nav host.
     * Optionally, you can pass arguments through [args].
     */
    fun navigate(activity: FragmentActivity, destinationId: Int, args: Bundle? = null) {
        activity
            .supportFragmentManager
            .findFragmentById(R.id.navHostContainer)?.run {
                // Navigates from the first child fragment of the nav host; if the host or its
                // children are absent, nothing happens.
                childFragmentManager?.fragments?.firstOrNull()?.run {
                    findNavController().safeNavigate(destinationId, args)
                }
            }
    }
}
