/*
 * Tests for the settings tab. They cover the list of entries, the lock entries, the feedback email
 * and the information dialogs, and account deletion. Each test first sets the user state in
 * storage, then launches through settings, which opens the tab. A locked user is launched with the
 * unlock flag so the app goes past the unlock screen. Deleting the account is checked end to end,
 * from the confirmation through the SMS and the cleared storage and history to the restart.
 */
package com.cytetor.deafhelp

import android.content.Intent
import com.cytetor.deafhelp.feature.database.AppDatabase
import com.cytetor.deafhelp.feature.database.entity.HistoryEntry
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.feature.rules.RulesFragment
import com.cytetor.deafhelp.feature.setsecuritypattern.SetSecurityPatternFragment
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.answerDialog
import com.cytetor.deafhelp.testing.app
import com.cytetor.deafhelp.testing.click
import com.cytetor.deafhelp.testing.idle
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
import com.cytetor.deafhelp.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTest() {

    /**
     * With unlocked, the app starts as if the unlock screen had already passed; without it, a user
     * with an active pattern would stop on the unlock screen first.
     */
    private fun settings(unlocked: Boolean = false): MainActivity = launch(unlocked).apply {
        openTab(R.id.settings)
    }

    @Test
    fun theListFollowsTheLockState() {
        registeredUser()
        // An unlocked user sees the base entries, with the lock shown as disabled and no
        // change-pattern entry.
        val texts = settings().texts()
        val base = listOf(
            R.string.settings_add_address, R.string.settings_change_data, R.string.settings_security, R.string.lock_disabled,
            R.string.settings_send_opinion, R.string.settings_rules, R.string.settings_privacy_police, R.string.settings_about
        ).map { string(it) }
        assertTrue(texts.toString(), texts.containsAll(base))
        assertFalse(string(R.string.change_pattern) in texts)

        // Turning the lock on in storage and launching again changes the list: the lock shows as
        // enabled, and the change-pattern and help-question entries appear.
        lockedUser()
        val locked = settings(unlocked = true).texts()
        assertTrue(locked.toString(), locked.containsAll(listOf(R.string.lock_enabled, R.string.change_pattern, R.string.change_help_question).map { string(it) }))
    }

    @Test
    fun theLockEntryTurnsTheLockOffAndChangePatternOpensTheDrawing() {
        lockedUser()
        val activity = settings(unlocked = true)
        // Change pattern opens the drawing screen, and Back returns to the list before the next
        // tap.
        activity.tap(string(R.string.change_pattern))
        assertTrue(activity.screen() is SetSecurityPatternFragment)
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()

        // With the lock on, tapping the security entry turns it off at once. The flag is cleared,
        // the stored pattern becomes empty, a snackbar confirms it, and the change-pattern entry
        // goes away.
        activity.tap(string(R.string.settings_security))
        assertFalse(storage.userPatternStatus)
        assertEquals("", storage.userPattern)
        assertTrue(activity.texts().containsAll(listOf(string(R.string.snackbar_pattern_disabled), string(R.string.lock_disabled))))
        assertFalse(string(R.string.change_pattern) in activity.texts())
    }

    @Test
    fun feedbackGoesByEmailAndTheInformationOpensInDialogs() {
        registeredUser()
        val activity = settings()
        activity.tap(string(R.string.settings_send_opinion))
        // Feedback goes through a chooser. Its wrapped intent is ACTION_SENDTO with a bare mailto:
        // URI, exactly one recipient taken from resources, and the opinion subject.
        val chooser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        assertEquals(string(R.string.email_address), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(string(R.string.email_title_opinion), email.getStringExtra(Intent.EXTRA_SUBJECT))

        // Each entry opens a dialog that contains its text. For about, that text is the version
        // line, a blank line, then the about content. Answering yes closes each dialog before the
        // next tap.
        mapOf(
            R.string.settings_rules to string(R.string.rules_content),
            R.string.settings_privacy_police to string(R.string.rodo_content),
            R.string.settings_about to string(R.string.app_version_name, "3.4.4") + "\n\n" + string(R.string.about_content)
        ).forEach { (entry, content) ->
            activity.tap(string(entry))
            assertTrue(activity.texts().toString(), content in activity.texts())
            answerDialog(yes = true)
        }
    }

    @Test
    fun deletingTheAccountSendsAnSmsClearsEverythingAndRestarts() {
        registeredUser()
        // A history row is stored first so that the deletion can be seen to empty the table.
        runBlocking { AppDatabase(app).historyDao().insert(HistoryEntry(1L, "FIRE_BUILDING", "sms")) }
        val activity = settings()
        // Deleting asks for confirmation first; the SMS starts only after yes.
        activity.click(R.id.deleteAccount)
        assertTrue(string(R.string.settings_delete_acc_dialog_content) in activity.texts())
        answerDialog(yes = true)

        // The SMS goes to the administrator number. Its body starts with the delete-account prefix
        // and carries the user's email and full phone number.
        val sms = nextStartedActivity()!!
        assertEquals("smsto:" + string(R.string.administrator_si_cpr_number), sms.dataString)
        val body = sms.getStringExtra("sms_body")!!
        assertTrue(body, body.startsWith(string(R.string.sms_type_delete_account)) && "jan@example.pl" in body && "+48600123456" in body)

        // Confirming the second question finishes the activity and starts MainActivity again.
        answerDialog(yes = true)
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        // Storage is cleared: the email is empty and verification is off, so the next launch
        // starts on the rules screen, as it does the first time.
        assertEquals("", storage.userEmail)
        assertFalse(storage.verificationComplete)
        AppDatabase(app).openHelper.readableDatabase.query("SELECT * FROM history").use { assertEquals(0, it.count) }
        assertTrue(launch().screen() is RulesFragment)
    }
}
