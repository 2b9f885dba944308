/*
 * Drives the address book end to end in MainActivity. Each test starts with a registered user and
 * one known address with coordinates, then opens the settings tab and the address list. Form input
 * goes through the testing helpers. Results are checked both on screen and directly in the
 * address_book table through rows(). Assertions that depend on a save or a delete finishing poll
 * with waitUntil instead of checking once.
 */
package com.cytetor.deafhelp

import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import com.cytetor.deafhelp.feature.address.AddressFragment
import com.cytetor.deafhelp.feature.database.AppDatabase
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.app
import com.cytetor.deafhelp.testing.click
import com.cytetor.deafhelp.testing.destination
import com.cytetor.deafhelp.testing.error
import com.cytetor.deafhelp.testing.idle
import com.cytetor.deafhelp.testing.knownAddress
import com.cytetor.deafhelp.testing.launch
import com.cytetor.deafhelp.testing.openTab
import com.cytetor.deafhelp.testing.press
import com.cytetor.deafhelp.testing.registeredUser
import com.cytetor.deafhelp.testing.screen
import com.cytetor.deafhelp.testing.string
import com.cytetor.deafhelp.testing.tap
import com.cytetor.deafhelp.testing.texts
import com.cytetor.deafhelp.testing.type
import com.cytetor.deafhelp.testing.view
import com.cytetor.deafhelp.testing.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class AddressBookTest : AppTest() {

    private lateinit var activity: MainActivity

    /**
     * Runs before every test, so each test begins on the address list with the seeded address in
     * place.
     */
    @Before
    fun openAddressBook() {
        registeredUser()
        // These coordinates are what a saved row later holds: the latitude 54.3489 shows up in
        // rows() after adding an address with the same city, street and number.
        knownAddress("Gdańsk", "Długa", "12", "80-831", "pomorskie", 54.3489, 18.6527)
        activity = launch()
        activity.openTab(R.id.settings)
        activity.tap(string(R.string.settings_add_address))
    }

    /**
     * Each row becomes its columns joined with "|", with a SQL NULL written as "null"; for
     * example, Praca, Gdańsk, 12, 4, 54.3489, 1 gives "Praca|Gdańsk|12|4|54.3489|1". The sequence
     * ends when moveToNext returns false, and use closes the cursor.
     */
    private fun rows(): List<String> = AppDatabase(app).openHelper.readableDatabase
        .query("SELECT name, city, houseNumber, apartmentNumber, latitude, icon FROM address_book").use { cursor ->
            generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).joinToString("|") { cursor.getString(it) ?: "null" } else null }.toList()
        }

    /**
     * Fills every field with data matching the seeded address; the postal code goes in as bare
     * digits through press, without the dash.
     */
    private fun fill() {
        activity.type(R.id.nameInput, "Praca")
        activity.type(R.id.cityInput, "Gdańsk")
        activity.press(R.id.postalCodeInput, "80831")
        activity.type(R.id.streetInput, "Długa")
        activity.type(R.id.houseNumberInput, "12")
        activity.type(R.id.apartmentNumberInput, "4")
        activity.type(R.id.provinceInput, "pomorskie")
        // The work option is what the asserted row records as icon 1.
        activity.view<RadioButton>(R.id.radioWork).performClick()
    }

    @Test
    fun anAddressIsAddedWithItsPositionEditedAndDeleted() {
        assertTrue(activity.screen() is AddressFragment)
        activity.click(R.id.addNewAddress)
        assertTrue(string(R.string.address_dialog_title_add) in activity.texts())
        fill()
        activity.click(R.id.addAddress)
        // Polls until the row exists and the screen is back on the list, so neither check runs
        // before the save completes.
        waitUntil { rows().isNotEmpty() && activity.destination() == R.id.addressFragment }
        assertEquals(listOf("Praca|Gdańsk|12|4|54.3489|1"), rows())

        // Tapping the saved name reopens the dialog in edit mode with the stored values filled in.
        activity.tap("Praca")
        assertTrue(string(R.string.address_dialog_title_edit) in activity.texts())
        assertEquals("Gdańsk", activity.view<TextInputLayout>(R.id.cityInput).editText!!.text.toString())
        activity.type(R.id.nameInput, "Biuro")
        activity.click(R.id.save)
        // singleOrNull is null if the edit added a second row, so this waits for an update in
        // place.
        waitUntil { rows().singleOrNull()?.startsWith("Biuro|") == true && "Biuro" in activity.texts() }

        activity.tap("Biuro")
        activity.click(R.id.delete)
        waitUntil { rows().isEmpty() && activity.destination() == R.id.addressFragment }
    }

    @Test
    fun theProvinceIsSuggestedFromTheAddressWhenItsFieldGetsFocus() {
        activity.click(R.id.addNewAddress)
        activity.type(R.id.cityInput, "Gdańsk")
        activity.type(R.id.streetInput, "Długa")
        activity.type(R.id.houseNumberInput, "12")
        val province = activity.view<TextInputLayout>(R.id.provinceInput).editText as AutoCompleteTextView
        province.requestFocus()
        // Waits for exactly one suggestion, the province of the address seeded in openAddressBook.
        waitUntil { province.adapter.count == 1 }
        assertEquals(string(R.string.province_pomerania), province.adapter.getItem(0).let { string((it as com.cytetor.deafhelp.base.model.Province).nameRes) })
    }

    @Test
    fun anAddressWithoutItsRequiredFieldsIsRefused() {
        activity.click(R.id.addNewAddress)
        activity.click(R.id.addAddress)
        // Only these five fields are checked for the required-field error.
        listOf(R.id.nameInput, R.id.cityInput, R.id.postalCodeInput, R.id.houseNumberInput, R.id.provinceInput)
            .forEach { assertEquals(string(R.string.error_required_field), activity.error(it)) }
        assertTrue(string(R.string.error_data) in activity.texts())

        fill()
        // What remains in the field, "80-", is an incomplete code, so the save below must fail
        // with incorrect_postal_code.
        activity.press(R.id.postalCodeInput, "808")
        val postalCode = activity.view<TextInputLayout>(R.id.postalCodeInput).editText!!
        postalCode.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals("80-", postalCode.text.toString())
        activity.click(R.id.addAddress)
        assertEquals(string(R.string.incorrect_postal_code), activity.error(R.id.postalCodeInput))
        // The city's earlier required error is gone once the field is filled and saving is tried
        // again.
        assertEquals(null, activity.error(R.id.cityInput))
        // A refused save stays on the dialog, writes no row, and leaves the add button visible.
        assertEquals(R.id.addressDialogFragment, activity.destination())
        assertTrue(rows().isEmpty())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.addAddress).visibility)
    }
}
