/*
 * Launches MainActivity under Robolectric and prints the visible texts of its first screen, with
 * no assertions. The companion holds the launch and text-collecting functions that the shared test
 * driver builds on, so every test starts the app and reads the screen the same way.
 */
package com.cytetor.deafhelp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytetor.deafhelp.feature.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, its host here: launches App and MainActivity as a phone does
 * at the first launch and prints the texts of the screen it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    /**
     * Prints one text per line, in the order the view tree is walked.
     */
    @Test
    fun start() = println(visibleTexts(launch()).joinToString("\n"))

    companion object {
        // setup takes the activity through create, start and resume; idling the main looper then
        // runs what those steps posted, such as fragment transactions, before the activity is
        // returned.
        fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

        fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView)

        /** Texts of the visible TextViews under [view]. */
        fun texts(view: View): List<String> = when {
            // isShown is false when the view or any ancestor is not visible, so a hidden branch
            // adds nothing even where its children are visible.
            !view.isShown -> emptyList()
            // Depth first in child order, so texts keep their order on screen within each parent.
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            // Blank texts such as empty fields are left out; a ViewGroup is tested first, so its
            // own children decide what it adds.
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}
