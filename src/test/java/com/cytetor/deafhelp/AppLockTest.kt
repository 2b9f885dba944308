/*
 * Exercises the pattern lock: setting a pattern with a help question, refusing short or mismatched
 * patterns, unlocking with the stored pattern, and turning the lock off with the help answer.
 * Drawn patterns are cell indices, and storage keeps them joined into one string, so draw(0, 3, 6,
 * 7) is stored as "0367". Each test seeds a user with registeredUser or lockedUser before launch.
 * It then checks the label text, the current screen and values in storage. The last test covers
 * leaving the app with back.
 */
package com.cytetor.deafhelp

import android.view.View
import android.widget.TextView
import com.andrognito.patternlockview.PatternLockView
import com.cytetor.deafhelp.feature.helpquestion.HelpQuestionFragment
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.feature.setsecuritypattern.SetSecurityPatternFragment
import com.cytetor.deafhelp.feature.settings.SettingsFragment
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.click
import com.cytetor.deafhelp.testing.draw
import com.cytetor.deafhelp.testing.error
import com.cytetor.deafhelp.testing.idle
import com.cytetor.deafhelp.testing.lastToast
import com.cytetor.deafhelp.testing.letSnackbarsTimeOut
import com.cytetor.deafhelp.testing.launch
import com.cytetor.deafhelp.testing.lockedUser
import com.cytetor.deafhelp.testing.openTab
import com.cytetor.deafhelp.testing.nextStartedActivity
import com.cytetor.deafhelp.testing.registeredUser
import com.cytetor.deafhelp.testing.screen
import com.cytetor.deafhelp.testing.storage
import com.cytetor.deafhelp.testing.string
import com.cytetor.deafhelp.testing.tap
import com.cytetor.deafhelp.testing.texts
import com.cytetor.deafhelp.testing.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLockTest : AppTest() {

    /**
     * Looked up on each call rather than kept, since the screen changes between steps.
     */
    private fun MainActivity.pattern() = findViewById<PatternLockView>(R.id.patternLockView)

    private fun MainActivity.label() = findViewById<TextView>(R.id.patternLockLabel).text.toString()


    @Test
    fun aPatternDrawnTwiceAndAHelpQuestionTurnTheLockOn() {
        registeredUser()
        val activity = launch()
        activity.openTab(R.id.settings)
        activity.tap(string(R.string.settings_security))
        assertTrue(activity.screen() is SetSecurityPatternFragment)

        // The first draw only asks for confirmation; the same cells must be drawn again.
        activity.pattern().draw(0, 3, 6, 7)
        assertEquals(string(R.string.draw_pattern_again), activity.label())
        activity.pattern().draw(0, 3, 6, 7)
        // With no help question stored yet, a confirmed pattern leads to the help-question screen
        // before anything is saved.
        assertTrue(activity.screen() is HelpQuestionFragment)

        activity.tap(string(R.string.help_question_2))
        activity.type(R.id.answerInput, "Kowalska")
        activity.click(R.id.fabSave)
        assertEquals("0367", storage.userPattern)
        assertTrue(storage.userPatternStatus)
        assertEquals(string(R.string.help_question_2), storage.userHelpQuestion)
        assertEquals("Kowalska", storage.userHelpAnswer)
        assertTrue(activity.screen() is SettingsFragment)
        assertTrue(string(R.string.lock_enabled) in activity.texts())
        assertTrue(string(R.string.snackbar_pattern_changed) in activity.texts())
    }

    @Test
    fun aShortOrDifferentPatternIsRefused() {
        registeredUser().userHelpQuestion = "Imię psa?"
        val activity = launch()
        activity.openTab(R.id.settings)
        activity.tap(string(R.string.settings_security))

        // Two cells are refused as too short, while three cells are accepted as a first draw just
        // below.
        activity.pattern().draw(0, 1)
        assertEquals(string(R.string.draw_pattern_error_short), activity.label())
        activity.pattern().draw(0, 1, 2)
        // This differs from the first draw only in its last cell (5 against 2), which gives the
        // mismatch error and leaves the lock off.
        activity.pattern().draw(0, 1, 5)
        assertEquals(string(R.string.draw_pattern_error_notmatch), activity.label())
        assertFalse(storage.userPatternStatus)

        // With a help question already set, a confirmed pattern is saved at once
        activity.pattern().draw(2, 4, 6)
        // After a mismatch, the next pattern starts a fresh first draw, so 2, 4, 6 drawn twice is
        // a complete pair.
        activity.pattern().draw(2, 4, 6)
        assertEquals("246", storage.userPattern)
        assertTrue(storage.userPatternStatus)
        assertTrue(activity.screen() is SettingsFragment)
        assertTrue(string(R.string.snackbar_pattern_changed) in activity.texts())
    }

    @Test
    fun theUserCanSetAnOwnHelpQuestion() {
        lockedUser()
        val unlocked = launch(unlocked = true)
        unlocked.openTab(R.id.settings)
        unlocked.tap(string(R.string.change_help_question))
        // Another tab and back: the screen's view is made again
        unlocked.openTab(R.id.history)
        unlocked.openTab(R.id.settings)
        assertTrue(unlocked.screen() is HelpQuestionFragment)

        // Saving with no question chosen shows no_question_selected instead of storing anything.
        unlocked.click(R.id.fabSave)
        assertTrue(string(R.string.no_question_selected) in unlocked.texts())
        // Choosing the custom question makes both the custom question field and the answer
        // required.
        unlocked.tap(string(R.string.help_question_other))
        unlocked.click(R.id.fabSave)
        assertEquals(string(R.string.error_required_field), unlocked.error(R.id.answerInput))
        assertEquals(string(R.string.error_required_field), unlocked.error(R.id.questionOtherInput))
        // The error snackbar times out while the user types
        letSnackbarsTimeOut()

        unlocked.type(R.id.questionOtherInput, "Ulubiony kolor?")
        unlocked.type(R.id.answerInput, "zielony")
        unlocked.click(R.id.fabSave)
        assertEquals("Ulubiony kolor?", storage.userHelpQuestion)
        assertEquals("zielony", storage.userHelpAnswer)
        assertTrue(string(R.string.snackbar_pattern_help_question_changed) in unlocked.texts())
    }

    @Test
    fun theStoredPatternUnlocksTheApp() {
        lockedUser()
        val activity = launch()
        // The pattern drawn at the end, cells 0, 1, 2, 4, is the one that unlocks; 0, 1, 5 only
        // shows the error and keeps the activity open.
        activity.pattern().draw(0, 1, 5)
        assertEquals(string(R.string.draw_pattern_to_unlock_error), activity.label())
        assertFalse(activity.isFinishing)

        activity.pattern().draw(0, 1, 2, 4)
        // A correct pattern restarts MainActivity with NAVIGATED_FROM_APP_LOCK_ARG set and
        // finishes the current activity, rather than navigating in place.
        val restart = nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.getBooleanExtra(MainActivity.NAVIGATED_FROM_APP_LOCK_ARG, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHelpAnswerTurnsTheLockOff() {
        lockedUser()
        val activity = launch()
        // The reset screen shows the stored help question.
        activity.click(R.id.resetPassword)
        assertTrue("Imię psa?" in activity.texts())

        activity.type(R.id.resetPasswordInput, "Azor")
        activity.click(R.id.reset)
        assertEquals(string(R.string.help_question_error), activity.error(R.id.resetPasswordInput))
        assertTrue(storage.userPatternStatus)

        // An accepted answer turns the lock off, stores the pattern as an empty string and
        // restarts the activity in the same way as an unlock.
        activity.type(R.id.resetPasswordInput, "bUREK")
        activity.click(R.id.reset)
        assertFalse(storage.userPatternStatus)
        assertEquals("", storage.userPattern)
        assertTrue(nextStartedActivity()!!.getBooleanExtra(MainActivity.NAVIGATED_FROM_APP_LOCK_ARG, false))
    }

    @Test
    fun backTwiceOnTheCategoriesLeavesTheApp() {
        registeredUser()
        val activity = launch()
        // The first back press on the categories only shows exit_app_toast and keeps the activity.
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        assertEquals(string(R.string.exit_app_toast), lastToast())
        assertFalse(activity.isFinishing)
        // A second press, with nothing else in between, finishes the activity.
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }
}
