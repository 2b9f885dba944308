/*
 * Tests the change-data form under settings. userData launches the app, opens the settings tab and
 * taps the change-data entry. The form comes filled from storage, and the tests change fields
 * through the driver's type and click. The first test follows a valid change into storage and an
 * SMS, then undoes it with a no answer. The second checks that field errors and the consent check
 * hold back the SMS.
 */
package com.cytetor.deafhelp

import android.widget.CheckBox
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.answerDialog
import com.cytetor.deafhelp.testing.click
import com.cytetor.deafhelp.testing.error
import com.cytetor.deafhelp.testing.idle
import com.cytetor.deafhelp.testing.launch
import com.cytetor.deafhelp.testing.openTab
import com.cytetor.deafhelp.testing.nextStartedActivity
import com.cytetor.deafhelp.testing.registeredUser
import com.cytetor.deafhelp.testing.storage
import com.cytetor.deafhelp.testing.string
import com.cytetor.deafhelp.testing.tap
import com.cytetor.deafhelp.testing.texts
import com.cytetor.deafhelp.testing.type
import com.cytetor.deafhelp.testing.view
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserDataTest : AppTest() {

    /**
     * Opens the form the way a user would: the settings tab, then the change-data entry.
     */
    private fun userData(): MainActivity = launch().apply {
        openTab(R.id.settings)
        tap(string(R.string.settings_change_data))
    }

    /**
     * Looks up the input in an open dialog first, then on the screen, like view.
     */
    private fun MainActivity.input(id: Int) = view<TextInputLayout>(id)

    @Test
    fun changedDataGoesBySmsAndNoPutsTheOldDataBack() {
        // The phone number is overridden after registration, and the form must show the new value.
        registeredUser().userPhoneNumber = "600481234"
        val activity = userData()
        assertEquals("Jan", activity.input(R.id.firstNameInput).editText!!.text.toString())
        assertEquals("600481234", activity.input(R.id.phoneInput).editText!!.text.toString())
        // The phone field is filled but disabled, so it cannot be edited here.
        assertFalse(activity.input(R.id.phoneInput).isEnabled)

        // The consent box must be ticked, or send is refused, as the second test shows.
        activity.type(R.id.firstNameInput, "Janusz")
        activity.view<CheckBox>(R.id.rodoCheckBox).isChecked = true
        activity.click(R.id.fabSend)
        // Storage holds the new name as soon as send is pressed, before the question that follows
        // the SMS is answered.
        assertEquals("Janusz", storage.userFirstName)
        val body = nextStartedActivity()!!.getStringExtra("sms_body")!!
        // The body starts with the update-data prefix and carries the new name and the phone
        // number with its prefix.
        assertTrue(body, body.startsWith(string(R.string.sms_type_update_data)) && "Janusz" in body && "+48600481234" in body)

        // Answering no puts the previous name back, both in storage and in the form field.
        answerDialog(yes = false)
        assertEquals("Jan", storage.userFirstName)
        assertEquals("Jan", activity.input(R.id.firstNameInput).editText!!.text.toString())
    }

    @Test
    fun theFormIsCheckedLikeTheRegistrationForm() {
        registeredUser()
        val activity = userData()
        // An address without an at sign and an emptied last name each fail, and each error shows
        // on its own field.
        activity.type(R.id.emailInput, "jan")
        activity.type(R.id.lastNameInput, "")
        activity.click(R.id.fabSend)
        assertEquals(string(R.string.error_wrong_email), activity.error(R.id.emailInput))
        assertEquals(string(R.string.error_required_field), activity.error(R.id.lastNameInput))

        activity.type(R.id.emailInput, "jan@example.pl")
        activity.type(R.id.lastNameInput, "Kowalski")
        activity.click(R.id.fabSend)
        // With the fields fixed but the consent box unticked, send shows the consent message and
        // starts no SMS.
        assertTrue(string(R.string.rodo_not_accepted) in activity.texts())
        assertNull(nextStartedActivity())
    }
}
