/*
 * Tests for the report flow, driven through the screens as a user would. Each test starts from a
 * registered user on the report tab. Helpers build on one another: toSummary records a known
 * address, walks three category levels with toChooseLocation, picks manual entry, then fills and
 * submits the form with typeAddressAndGoOn. The later tests check each stage in turn: the category
 * tree, the 112 card, the location choices (saved address, manual form, map), the summary, and the
 * SMS that ends in the history table. Because every step idles the main looper or waits, each
 * assertion sees the settled screen.
 */
package com.cytetor.deafhelp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cytetor.deafhelp.feature.chooselocation.ChooseLocationFragment
import com.cytetor.deafhelp.feature.chooselocation.ChooseLocationFragmentArgs
import com.cytetor.deafhelp.feature.database.AppDatabase
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.feature.map.LocationMapFragment
import com.cytetor.deafhelp.feature.reportcategory.ReportCategoryFragment
import com.cytetor.deafhelp.feature.reportwarning.ReportWarningFragment
import com.cytetor.deafhelp.feature.reportwarning.ReportWarningFragmentArgs
import com.cytetor.deafhelp.feature.repportsummary.ReportSummaryFragment
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.GeocoderStandIn
import com.cytetor.deafhelp.testing.GoogleApiAvailabilityStandIn
import com.cytetor.deafhelp.testing.answerDialog
import com.cytetor.deafhelp.testing.app
import com.cytetor.deafhelp.testing.click
import com.cytetor.deafhelp.testing.destination
import com.cytetor.deafhelp.testing.error
import com.cytetor.deafhelp.testing.idle
import com.cytetor.deafhelp.testing.lastToast
import com.cytetor.deafhelp.testing.knownAddress
import com.cytetor.deafhelp.testing.launch
import com.cytetor.deafhelp.testing.openTab
import com.cytetor.deafhelp.testing.nextStartedActivity
import com.cytetor.deafhelp.testing.online
import com.cytetor.deafhelp.testing.openDialog
import com.cytetor.deafhelp.testing.press
import com.cytetor.deafhelp.testing.registeredUser
import com.cytetor.deafhelp.testing.screen
import com.cytetor.deafhelp.testing.string
import com.cytetor.deafhelp.testing.tap
import com.cytetor.deafhelp.testing.texts
import com.cytetor.deafhelp.testing.type
import com.cytetor.deafhelp.testing.view
import com.cytetor.deafhelp.testing.waitUntil
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Every test inherits AppTest's cleanup, so the database and the snackbar queue from one test do
 * not reach the next.
 */
class ReportFlowTest : AppTest() {

    /**
     * Assigned in start before each test, so each test drives its own freshly launched activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Must come before launch, because a registered user starts on the report categories
        // rather than on the rules screen.
        registeredUser()
        // Launched without the unlock flag; the default user has no lock pattern, so the first
        // screen is the categories.
        activity = launch()
    }

    /**
     * Three taps go down three category levels; the last tap leaves the tree and opens
     * ChooseLocationFragment, as categoriesOpenLevelByLevelUpToTheReport checks.
     */
    private fun toChooseLocation() {
        activity.tap("Wypadek")
        activity.tap("Drogowy")
        activity.tap("Z rannymi")
    }

    /**
     * The address is recorded first so the typed address can be looked up to 52.2297, 21.0122,
     * which the summary later shows as 52.22970 : 21.01220.
     */
    private fun toSummary() {
        knownAddress("Warszawa", "Prosta", "5", "00-001", "mazowieckie", 52.2297, 21.0122)
        toChooseLocation()
        activity.tap(string(R.string.enter_manually))
        typeAddressAndGoOn()
    }

    /**
     * Precondition: the manual address form is open. The city, street and number are set whole,
     * while the postal code goes in key by key through press.
     */
    private fun typeAddressAndGoOn() {
        activity.type(R.id.cityInput, "Warszawa")
        activity.type(R.id.streetInput, "Prosta")
        activity.type(R.id.houseNumberInput, "5")
        activity.press(R.id.postalCodeInput, "00-001")
        activity.click(R.id.next)
        // Waits up to waitUntil's default timeout, running the main looper between checks, until
        // the summary is the shown fragment.
        waitUntil { activity.screen() is ReportSummaryFragment }
    }

    /**
     * Reads the id of the tab the bottom bar marks as selected.
     */
    private fun selectedTab() = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId

    @Test
    fun categoriesOpenLevelByLevelUpToTheReport() {
        activity.tap("Wypadek")
        // The failure message lists every visible text. The check confirms that the first tap
        // shows the next level and hides the emergency card.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Wypadek", "Drogowy", "Kolejowy", "W pracy")))
        assertTrue(string(R.string.emergency_call_report_category) !in activity.texts())
        activity.tap("Drogowy")
        activity.tap("Z rannymi")

        val screen = activity.screen()
        assertTrue(screen is ChooseLocationFragment)
        // The chosen report travels in the navigation arguments; its id names all three levels and
        // its category keeps the tapped labels in order.
        val report = ChooseLocationFragmentArgs.fromBundle(screen!!.requireArguments()).report
        assertEquals("ACCIDENT_ROAD_INJURED", report.id)
        assertEquals(listOf("Wypadek", "Drogowy", "Z rannymi"), report.category)
    }

    @Test
    fun theEmergencyCardSwitchesToThe112TabWhoseYesDials112() {
        // The emergency card does not open a category; it switches the bottom bar to the
        // emergencyCall tab, and that tab asks the 112 question in a dialog.
        activity.tap(string(R.string.emergency_call_report_category))
        assertEquals(R.id.emergencyCall, selectedTab())
        assertTrue(string(R.string.call_112_dialog_content) in activity.texts())

        answerDialog(yes = true)
        // Answering yes starts ACTION_DIAL with tel:112, which only fills in the dialer, then
        // moves the bar back to the report tab with no dialog left open.
        val dial = nextStartedActivity()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:112", dial.dataString)
        assertEquals(R.id.report, selectedTab())
        assertTrue(activity.screen() is ReportCategoryFragment)
        assertNull(openDialog())

        // The report tab holds a single categories screen, so Back offers to leave
        @Suppress("DEPRECATION") activity.onBackPressed()
        // Lets the toast posted by the back press appear before it is read.
        idle()
        assertEquals(string(R.string.exit_app_toast), lastToast())
    }

    @Test
    fun noOnThe112QuestionGoesBackToTheReportTab() {
        // Selecting the tab directly asks the same question as the card.
        activity.openTab(R.id.emergencyCall)
        // Answering no returns to the report tab and starts no activity, so nextStartedActivity
        // gives null.
        answerDialog(yes = false)
        assertEquals(R.id.report, selectedTab())
        assertNull(nextStartedActivity())
        assertNull(openDialog())

        // Leaving for history and coming back must not ask the 112 question again.
        activity.openTab(R.id.history)
        activity.openTab(R.id.report)
        assertTrue(activity.screen() is ReportCategoryFragment)
        assertNull(openDialog())
    }

    @Test
    fun thePlaceIsTypedByHandOrTakenFromASavedAddress() {
        // The insert is awaited so the saved address exists before the location screen reads the
        // saved addresses.
        runBlocking {
            AppDatabase(app).addressDao().insert(
                AddressEntry("Dom", "Łódź", "90-001", "Piotrkowska", "10", "2", "łódzkie", 51.76, 19.45, AddressEntry.AddressIcon.HOME)
            )
        }
        toChooseLocation()
        // Saved addresses appear only after work off the main thread, so this waits for the entry
        // instead of idling once.
        waitUntil { "Dom" in activity.texts() }
        assertTrue(activity.texts().containsAll(listOf(string(R.string.map_address_name), string(R.string.enter_manually))))

        activity.tap("Dom")
        // Tapping a saved address opens the address dialog with its fields already filled from the
        // entry.
        assertEquals(R.id.accidentAddressDialogFragment, activity.destination())
        assertEquals("Łódź", activity.view<TextInputLayout>(R.id.cityInput).editText!!.text.toString())
        assertEquals("Piotrkowska", activity.view<TextInputLayout>(R.id.streetInput).editText!!.text.toString())
        // Cancel closes the dialog so that the manual-entry option can be tapped on the screen
        // beneath.
        activity.click(R.id.cancel)

        activity.tap(string(R.string.enter_manually))
        // Manual entry starts with an empty form and the latitude field hidden, unlike the map
        // path, where it is visible.
        assertEquals("", activity.view<TextInputLayout>(R.id.cityInput).editText!!.text.toString())
        assertEquals(View.GONE, activity.view<View>(R.id.latInput).visibility)
    }

    /**
     * Returns the shared activity so that callers can chain on it.
     */
    private fun toMap(): MainActivity {
        toChooseLocation()
        activity.tap(string(R.string.map_address_name))
        return activity
    }

    @Test
    fun thePointOnTheMapIsGeocodedAndOpensTheAddressDialog() {
        // Every check the map makes is set to pass: the services status, connectivity, the fine
        // location permission and an enabled GPS provider with a last known location.
        GoogleApiAvailabilityStandIn.status = ConnectionResult.SUCCESS
        online(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        knownAddress("Kraków", "Floriańska", "3", "31-019", "małopolskie", 50.0625, 19.9395)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The device is put at 50.0620, 19.9390; the map shows this point (50.06200 : 19.93900)
        // next to the street address that was recorded for the geocoder.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 50.0620
            longitude = 19.9390
            time = System.currentTimeMillis()
        })

        toMap()
        assertTrue(activity.screen() is LocationMapFragment)
        // The selected location appears only once the lookup has finished, so this waits until it
        // is shown.
        waitUntil { activity.findViewById<TextView>(R.id.selectedLocation).isShown }
        val shown = activity.findViewById<TextView>(R.id.selectedLocation).text.toString()
        assertTrue(shown, "31-019 Kraków" in shown && "Floriańska 3" in shown && "GPS: 50.06200 : 19.93900" in shown)
        // The counter staying at zero confirms that no geocoder lookup ran on the main thread.
        assertEquals(0, GeocoderStandIn.mainThreadLookups)

        // Moving on from the map opens the same address dialog as a saved address, filled from the
        // looked-up address, with the latitude field shown.
        activity.click(R.id.fabNext)
        assertEquals(R.id.accidentAddressDialogFragment, activity.destination())
        assertEquals("Kraków", activity.view<TextInputLayout>(R.id.cityInput).editText!!.text.toString())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.latInput).visibility)
    }

    @Test
    fun withoutPlayServicesOrOfflineTheMapLeadsBack() {
        // Online, but the services status is not set to SUCCESS here, so the map shows the dialog
        // saying the services are missing; answering yes goes back to the location choice.
        online(true)
        toMap()
        assertTrue(string(R.string.google_services_not_installed) in activity.texts())
        answerDialog(yes = true)
        assertTrue(activity.screen() is ChooseLocationFragment)

        // With the services available but the device offline, the map shows the connectivity error
        // instead; yes again returns to the location choice.
        GoogleApiAvailabilityStandIn.status = ConnectionResult.SUCCESS
        online(false)
        activity.tap(string(R.string.map_address_name))
        assertTrue(string(R.string.map_no_connectivity_error) in activity.texts())
        answerDialog(yes = true)
        assertTrue(activity.screen() is ChooseLocationFragment)
    }

    @Test
    fun aTypedAddressIsCheckedSuggestedAndLookedUp() {
        knownAddress("Warszawa", "Prosta", "5", "00-001", "mazowieckie", 52.2297, 21.0122)
        toChooseLocation()
        activity.tap(string(R.string.enter_manually))

        // A four-digit code with the city left empty fails two checks at once: the city gets the
        // required-field error, the postal code the format error, and a general data error is
        // shown.
        activity.type(R.id.postalCodeInput, "0000")
        activity.click(R.id.next)
        assertEquals(string(R.string.error_required_field), activity.error(R.id.cityInput))
        assertEquals(string(R.string.incorrect_postal_code), activity.error(R.id.postalCodeInput))
        assertTrue(string(R.string.error_data) in activity.texts())

        activity.type(R.id.cityInput, "Warsz")
        val city = activity.view<TextInputLayout>(R.id.cityInput).editText as AutoCompleteTextView
        // Each round moves the looper clock ahead 600 ms, so work posted with a delay up to that
        // long runs. The loop ends once the city field's suggestion list has at least one entry.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            city.adapter.count > 0
        }
        // The first suggestion for the prefix is the city of the recorded address.
        assertEquals("Warszawa", city.adapter.getItem(0))

        typeAddressAndGoOn()
        // The summary line joins the postal code and city, then the street and number, then the
        // coordinates at five decimals.
        val location = activity.findViewById<TextView>(R.id.reportLocation).text.toString()
        assertTrue(location, "00-001 Warszawa, Prosta 5" in location && "GPS: 52.22970 : 21.01220" in location)
    }

    @Test
    fun theSummaryShowsTheReportAndTakesItsDetails() {
        toSummary()
        // Here the category line shows the second and third levels joined by " - ".
        assertEquals("Drogowy - Z rannymi", activity.findViewById<TextView>(R.id.reportCategory).text.toString())
        activity.type(R.id.reportExtraInfoInput, "Dwie osoby ranne")
        activity.click(R.id.fabNext)

        val screen = activity.screen()
        assertTrue(screen is ReportWarningFragment)
        // The text typed as extra information reaches the warning screen as the report's details.
        assertEquals("Dwie osoby ranne", ReportWarningFragmentArgs.fromBundle(screen!!.requireArguments()).report.details)
    }

    @Test
    fun theReportGoesBySmsAndIntoTheHistory() {
        toSummary()
        activity.type(R.id.reportExtraInfoInput, "Dwie osoby ranne")
        activity.click(R.id.fabNext)
        // Send leaves the app through an SMS intent, which the next line takes from the queue of
        // started activities.
        activity.click(R.id.send)

        val sms = nextStartedActivity()!!
        // The body starts with the new-report prefix. It then carries the category, the address,
        // the coordinates, the user's full phone number and the details.
        assertEquals("smsto:" + string(R.string.emergency_number), sms.dataString)
        val body = sms.getStringExtra("sms_body")!!
        assertTrue(body, body.startsWith(string(R.string.sms_type_new_report)))
        assertTrue(body, listOf("Drogowy - Z rannymi", "00-001 Warszawa, Prosta 5", "52.22970 : 21.01220", "+48600123456", "Dwie osoby ranne").all { it in body })

        // The history entry and the sent message are checked only after the question that follows
        // the SMS is answered yes.
        answerDialog(yes = true)
        waitUntil { string(R.string.report_send) in activity.texts() }
        // Reads the table directly; its first row holds the report id as the type and the exact
        // SMS body as the message.
        AppDatabase(app).openHelper.readableDatabase.query("SELECT type, message FROM history").use { history ->
            assertTrue(history.moveToFirst())
            assertEquals("ACCIDENT_ROAD_INJURED", history.getString(0))
            assertEquals(body, history.getString(1))
        }

        // Tapping the layout returns to the categories with nothing left on the back stack, so
        // Back cannot go back into the sent report.
        activity.click(R.id.parentLayout)
        assertTrue(activity.screen() is ReportCategoryFragment)
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController
        assertNull(navController.previousBackStackEntry)
    }
}
