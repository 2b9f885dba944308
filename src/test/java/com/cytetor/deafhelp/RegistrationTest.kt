/*
 * Walks a new user through the rules, the registration form, sending the SMS and verifying the
 * code in MainActivity. fillForm types one set of valid data that tests vary field by field.
 * registered() takes a fresh launch through accepting the rules and sending a valid form with
 * consent given. After that, the SMS intent is the next started activity, and answerDialog
 * confirms the follow-up dialog before verification. Validation, accepting the rules again with
 * the lock on, and the email link on the verification screen are checked as well.
 */
package com.cytetor.deafhelp

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cytetor.deafhelp.feature.address.AddressFragment
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.feature.registrationdata.RegistrationDataFragment
import com.cytetor.deafhelp.feature.reportcategory.ReportCategoryFragment
import com.cytetor.deafhelp.feature.unlockapp.UnlockAppFragment
import com.cytetor.deafhelp.feature.verification.VerificationFragment
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.answerDialog
import com.cytetor.deafhelp.testing.click
import com.cytetor.deafhelp.testing.error
import com.cytetor.deafhelp.testing.idle
import com.cytetor.deafhelp.testing.launch
import com.cytetor.deafhelp.testing.lockedUser
import com.cytetor.deafhelp.testing.nextStartedActivity
import com.cytetor.deafhelp.testing.screen
import com.cytetor.deafhelp.testing.storage
import com.cytetor.deafhelp.testing.string
import com.cytetor.deafhelp.testing.texts
import com.cytetor.deafhelp.testing.type
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class RegistrationTest : AppTest() {


    /**
     * The defaults pass validation: prefix 48, a nine-digit phone and a complete email.
     */
    private fun MainActivity.fillForm(prefix: String = "48", phone: String = "600700800", email: String = "anna@example.pl") {
        type(R.id.firstNameInput, "Anna")
        type(R.id.lastNameInput, "Nowak")
        type(R.id.emailInput, email)
        type(R.id.phonePrefixInput, prefix)
        type(R.id.phoneInput, phone)
    }

    private fun registered(): MainActivity = launch().apply {
        click(R.id.accept)
        fillForm()
        // Consent is set directly on the CheckBox rather than by a click.
        findViewById<CheckBox>(R.id.rodoCheckBox).isChecked = true
        click(R.id.fabSend)
    }

    @Test
    fun rulesAcceptOpensTheFormAndDeclineClosesTheApp() {
        val activity = launch()
        activity.click(R.id.accept)
        assertTrue(activity.screen() is RegistrationDataFragment)

        // A second launch starts again at the rules, since accepting them in the first activity
        // stored nothing that skips them.
        val again = launch()
        again.click(R.id.decline)
        assertTrue(again.isFinishing)
    }

    @Test
    fun verifiedUserAcceptingTheRulesAgainGoesToTheCategories() {
        // A verified, locked user with changeRegisterTerm false is shown the rules again at
        // launch.
        lockedUser().changeRegisterTerm = false
        // Built directly so the controller stays at hand for the lifecycle calls below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        activity.click(R.id.accept)
        assertTrue(storage.changeRegisterTerm)
        assertTrue(activity.screen() is ReportCategoryFragment)

        // With the lock on, coming back to the app asks for the pattern
        controller.pause().stop().restart().start().resume()
        idle()
        assertTrue(activity.screen() is UnlockAppFragment)
    }

    @Test
    fun registrationStoresTheDataAndSendsItBySms() {
        val activity = registered()

        assertEquals("anna@example.pl", storage.userEmail)
        assertEquals("600700800", storage.userPhoneNumber)
        val sms = nextStartedActivity()!!
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:" + string(R.string.administrator_si_cpr_number), sms.dataString)
        val body = sms.getStringExtra("sms_body")!!
        assertTrue(body, body.startsWith(string(R.string.sms_type_register)))
        // The phone number appears as "+" followed by the prefix and the number: "+48600700800".
        assertTrue(body, listOf("Anna", "Nowak", "anna@example.pl", "+48600700800").all { it in body })

        answerDialog(yes = true)
        assertTrue(activity.screen() is VerificationFragment)
    }

    @Test
    fun everyFieldIsCheckedAndTheConsentIsRequired() {
        val activity = launch()
        activity.click(R.id.accept)
        activity.click(R.id.fabSend)
        listOf(R.id.firstNameInput, R.id.lastNameInput, R.id.emailInput, R.id.phonePrefixInput, R.id.phoneInput)
            .forEach { assertEquals(string(R.string.error_required_field), activity.error(it)) }
        assertTrue(string(R.string.error_data) in activity.texts())

        // Each field fails at once: the email has no domain, the prefix 999 is rejected and the
        // phone 600 is too short.
        activity.fillForm(prefix = "999", phone = "600", email = "anna@")
        activity.click(R.id.fabSend)
        assertEquals(string(R.string.error_wrong_email), activity.error(R.id.emailInput))
        assertEquals(string(R.string.error_phone_prefix_number_incorect), activity.error(R.id.phonePrefixInput))
        assertEquals(string(R.string.error_phone_number_short), activity.error(R.id.phoneInput))

        // Only the one-digit prefix error is checked here, although the ten-digit phone is also
        // too long.
        activity.fillForm(prefix = "4", phone = "6007008001")
        activity.click(R.id.fabSend)
        assertEquals(string(R.string.error_phone_prefix_number_short), activity.error(R.id.phonePrefixInput))

        // With a valid prefix, ten digits give the too-long error; the default nine digits pass at
        // the next step.
        activity.fillForm(phone = "6007008001")
        activity.click(R.id.fabSend)
        assertEquals(string(R.string.error_phone_number_long), activity.error(R.id.phoneInput))

        activity.fillForm()
        activity.click(R.id.fabSend)
        assertNull(activity.error(R.id.phoneInput))
        assertTrue(string(R.string.rodo_not_accepted) in activity.texts())
        // Without consent, no SMS is started even though the fields pass.
        assertNull(nextStartedActivity())
    }

    @Test
    fun theRightCodeFromTheReplySmsEndsTheRegistration() {
        val activity = registered()
        answerDialog(yes = true)
        // The expected code is derived from the MD5 of the email, "+", the prefix and the phone.
        // %02x turns each byte, negative ones too, into exactly two lowercase hex characters.
        val md5 = MessageDigest.getInstance("MD5").digest("anna@example.pl+48600700800".toByteArray())
            .joinToString("") { "%02x".format(it) }
        // Keeps the first four decimal digits of the hex string; a digest starting 3f0a9c2b gives
        // the code 3092.
        activity.type(R.id.smsCodeInput, md5.filter { it.isDigit() }.take(4))
        activity.click(R.id.fabNext)

        assertTrue(storage.verificationComplete)
        assertTrue(activity.screen() is AddressFragment)
        // fabNext on the address screen moves on without an address being added.
        activity.click(R.id.fabNext)
        assertTrue(activity.screen() is ReportCategoryFragment)
    }

    @Test
    fun aWrongCodeShowsAnErrorAndTheEmailLinkOpensAnEmailApp() {
        val activity = registered()
        answerDialog(yes = true)
        // Drops the registration SMS intent so that the check below sees the email chooser.
        nextStartedActivity()
        activity.type(R.id.smsCodeInput, "0000")
        activity.click(R.id.fabNext)
        assertTrue(string(R.string.verification_wrongPassword) in activity.texts())
        assertFalse(storage.verificationComplete)
        // Answers the dialog that follows the wrong code before the label is used.
        answerDialog(yes = true)

        // The app's span class extends the platform ClickableSpan, so this query finds it.
        // single() requires exactly one link, and calling onClick directly replaces a touch.
        val label = activity.findViewById<TextView>(R.id.bottomLabel)
        (label.text as Spanned).getSpans(0, label.text.length, ClickableSpan::class.java).single().onClick(label)
        com.cytetor.deafhelp.testing.idle()
        val chooser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real email intent in EXTRA_INTENT.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mailto: URI carries no address; the recipient comes only from EXTRA_EMAIL.
        assertEquals("mailto:", email.dataString)
        assertEquals(string(R.string.email_address), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }
}
