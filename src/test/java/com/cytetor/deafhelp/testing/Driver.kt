/*
 * The shared test driver. AppTest resets the state that outlives a test: queued snackbars, the
 * cached database and the lookup counter. Top-level helpers seed storage with user states, launch
 * the app and act on what is shown. Each action idles the main looper so that the next assertion
 * sees the result. Lookups try an open dialog before the activity, and knownAddress and online set
 * up what the location screens will find.
 */
package com.cytetor.deafhelp.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Address
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.andrognito.patternlockview.PatternLockView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.Start
import com.cytetor.deafhelp.feature.database.AppDatabase
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.utils.AppStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

// Drives the app as a user would: launches it, reads and taps what is on screen, waits for work
// done off the main thread.

@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Runs after every test in the order written: the snackbars are let time out first, then the
     * database field is cleared, then the counter is reset.
     */
    @After
    fun finish() {
        // The snackbar queue is static and outlives the test.
        letSnackbarsTimeOut()
        // The app keeps its database in a static field, which would outlive the test's files.
        AppDatabase::class.java.getDeclaredField("instance").apply {
            // The field is read by reflection and may not be public, so access is opened before
            // the write.
            isAccessible = true
            set(null, null)
        }
        // Reset so that a test asserting zero main-thread lookups does not see counts left from an
        // earlier test.
        GeocoderStandIn.mainThreadLookups = 0
    }
}

/**
 * Read on every use, so it always gives the application of the test that is running.
 */
val app get() = RuntimeEnvironment.getApplication()

/**
 * The arguments fill the resource's format placeholders, as the about dialog's version line does.
 */
fun string(res: Int, vararg args: Any): String = app.getString(res, *args)

/**
 * A new AppStorage on each access; registeredUser and lockedUser return it so callers can set more
 * fields on it.
 */
val storage get() = AppStorage(app)

/** A user who finished the registration. */
fun registeredUser() = storage.apply {
    // The fields a finished registration leaves behind. With verification and the terms flag on,
    // launch goes past the rules screen.
    userFirstName = "Jan"
    userLastName = "Kowalski"
    userEmail = "jan@example.pl"
    // The prefix and the number appear together after a plus sign in the SMS bodies that the tests
    // check.
    userPhonePrefixNumber = "48"
    userPhoneNumber = "600123456"
    verificationComplete = true
    changeRegisterTerm = true
}

/** Starts the app, or, with [unlocked], restarts it as the unlock screen does. */
/** A registered user who turned the lock pattern (0-1-2-4) on. */
fun lockedUser() = registeredUser().apply {
    // In draw's numbering, 0124 goes through dots 0, 1 and 2 (the top row, left to right), then 4
    // (the centre).
    userPattern = "0124"
    userPatternStatus = true
    userHelpQuestion = "Imię psa?"
    userHelpAnswer = "Burek"
}

/** Taps a tab of the bottom bar. */
fun MainActivity.openTab(tabId: Int) {
    // Setting the selected item runs the bar's selection listener as a tap would, and idling lets
    // the tab's screen or dialog appear.
    findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tabId
    idle()
}

/**
 * Without unlocked, this is Start.launch. With it, the intent carries NAVIGATED_FROM_APP_LOCK_ARG
 * set to true, which lets a locked user reach the tabs.
 */
fun launch(unlocked: Boolean = false): MainActivity = if (!unlocked) Start.launch() else
    Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.NAVIGATED_FROM_APP_LOCK_ARG, true))
        .setup().get().also { idle() }

/** Runs the main looper, and waits for work on other threads, until [done] holds. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // The deadline is measured in real time, since background threads run on the wall clock rather
    // than the looper's clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round first runs everything the main looper has queued, so results posted back from
        // other threads are applied before done is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Checked only after done fails, so a timeout of 0 still gives one full round before this
        // throws IllegalStateException with "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        // The short sleep lets the other threads get on with their work between rounds.
        Thread.sleep(20)
    }
}

/**
 * Runs only tasks already due; work on other threads is not waited for, so callers that need it
 * use waitUntil.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Lets the snackbars shown time out (in about 3 s here) and hide, as they do before a user's next
 * step; else a later snackbar waits behind them, held weakly, and may be collected before it shows.
 */
fun letSnackbarsTimeOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

/** Texts of the visible views of the activity and of a dialog on top of it. */
fun Activity.texts(): List<String> =
    Start.visibleTexts(this) + (openDialog()?.window?.decorView?.let { Start.texts(it) } ?: emptyList())

/**
 * Only the most recent dialog is considered, and only while it is showing; once dismissed it gives
 * null.
 */
fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Taps the visible view showing [text] (or its clickable parent), in a dialog first, once it shows. */
fun Activity.tap(text: String) {
    // Waits up to two seconds for the text. A timeout is swallowed, so a missing text fails on the
    // next lines with a list of what is shown.
    runCatching { waitUntil(2_000) { text in texts() } }
    // The dialog is used only when it holds the text; otherwise the search covers the activity
    // window.
    val root = openDialog()?.window?.decorView?.takeIf { find(it, text) != null } ?: window.decorView
    var view: View = find(root, text) ?: error("No \"$text\" in ${texts()}")
    // A label such as the text inside a card is not clickable itself, so the walk climbs to the
    // nearest clickable ancestor and clicks that.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    idle()
}

/**
 * Depth-first search for an exact match on the whole text; hidden branches are skipped, and the
 * first match in child order wins.
 */
private fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/**
 * Precondition: a showing AlertDialog. Otherwise the cast fails. yes presses the positive button
 * and no the negative one.
 */
fun answerDialog(yes: Boolean) {
    (openDialog() as AlertDialog).getButton(if (yes) Dialog.BUTTON_POSITIVE else Dialog.BUTTON_NEGATIVE).performClick()
    idle()
}

/** The view with [id] in an open dialog, else on the screen. */
fun <T : View> Activity.view(id: Int): T = openDialog()?.findViewById<T>(id) ?: findViewById(id)

/**
 * Clicks by id without checking that the view is visible. The view is found in an open dialog
 * first, like view.
 */
fun Activity.click(id: Int) {
    view<View>(id).performClick()
    idle()
}

/**
 * Replaces the field's whole text in one go; an empty string clears the field, as the last-name
 * check in UserDataTest relies on.
 */
fun Activity.type(inputId: Int, text: String) {
    view<TextInputLayout>(inputId).editText!!.setText(text)
    idle()
}

/** Types [text] into an empty field key by key through its key listener, as a keyboard does. */
fun Activity.press(inputId: Int, text: String) {
    // Precondition: the TextInputLayout has an EditText; the !! throws otherwise.
    val field = view<TextInputLayout>(inputId).editText!!
    // The field is cleared first, so the key events build the text from nothing and are not added
    // to old text.
    field.setText("")
    // The virtual keyboard map turns each character into its key events, and these are sent to the
    // field in order.
    KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { field.dispatchKeyEvent(it) }
    idle()
}

/**
 * Null when the layout shows no error.
 */
fun Activity.error(inputId: Int): CharSequence? = view<TextInputLayout>(inputId).error

/** The fragment shown by the selected tab. */
fun FragmentActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.navHostContainer)?.childFragmentManager?.primaryNavigationFragment

/** The destination the selected tab shows, dialogs included. */
fun FragmentActivity.destination(): Int? =
    (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController.currentDestination?.id

/** Puts the device on or off line. */
fun online(connected: Boolean) {
    // The active network keeps existing, and only its capabilities change.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // Offline means capabilities without the internet capability; online adds that one capability.
    if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Each call takes one intent off the queue, so successive calls give successive activities, and
 * null once none are left.
 */
fun nextStartedActivity(): Intent? = shadowOf(app).nextStartedActivity

/**
 * Gives the text of the latest toast shown, or null if there was none.
 */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** Draws a pattern through the dots with the given ids (row * 3 + column), as a finger would. */
fun PatternLockView.draw(vararg dots: Int) {
    // All events share one timestamp, taken once before any event is sent.
    val time = SystemClock.uptimeMillis()
    // A dot's cell is found from its index. For dot 4, x = (4 % 3 + 0.5) * width / 3 = width / 2
    // and y = (4 / 3 + 0.5) * height / 3 = height / 2, the centre of the view.
    fun event(action: Int, dot: Int) = MotionEvent.obtain(
        time, time, action, (dot % 3 + 0.5f) * width / 3, (dot / 3 + 0.5f) * height / 3, 0
    ).also { dispatchTouchEvent(it) }
    // Down on the first dot, a move through every dot including the first, then up on the last, so
    // a single dot gives down, move and up on the same spot.
    event(MotionEvent.ACTION_DOWN, dots.first())
    dots.forEach { event(MotionEvent.ACTION_MOVE, it) }
    event(MotionEvent.ACTION_UP, dots.last())
    idle()
}

/** An address the geocoder stand-in knows. */
fun knownAddress(city: String, street: String?, number: String?, postalCode: String?, province: String, lat: Double, lng: Double) =
    Address(Locale("pl", "PL")).apply {
        // street, number and postal code may be null, for addresses that lack them.
        locality = city
        thoroughfare = street
        subThoroughfare = number
        this.postalCode = postalCode
        // The province name gets the prefix shown here, so adminArea reads as a full province
        // name.
        adminArea = "województwo $province"
        countryCode = "PL"
        latitude = lat
        // The address is added to GeocoderStandIn's list and then returned.
        longitude = lng
    }.also { GeocoderStandIn.addresses.add(it) }
