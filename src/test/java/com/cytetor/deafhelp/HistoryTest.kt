/*
 * Checks the history tab and the database upgrade. One test inserts an entry through historyDao
 * after the tab is shown. It waits for the list to replace its empty text with the entry's date
 * and category, then opens the entry's details. The other test writes a version-one database file
 * by hand and lets AppDatabase upgrade it on open. It then verifies that the old rows survive and
 * reach the address list.
 */
package com.cytetor.deafhelp

import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.cytetor.deafhelp.feature.database.AppDatabase
import com.cytetor.deafhelp.feature.database.entity.HistoryEntry
import com.cytetor.deafhelp.feature.history.details.HistoryDetailsFragment
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.app
import com.cytetor.deafhelp.testing.idle
import com.cytetor.deafhelp.testing.launch
import com.cytetor.deafhelp.testing.openTab
import com.cytetor.deafhelp.testing.registeredUser
import com.cytetor.deafhelp.testing.screen
import com.cytetor.deafhelp.testing.string
import com.cytetor.deafhelp.testing.tap
import com.cytetor.deafhelp.testing.texts
import com.cytetor.deafhelp.testing.view
import com.cytetor.deafhelp.testing.waitUntil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryTest : AppTest() {

    /**
     * Only launches and opens the tab, so each test must seed its user first.
     */
    private fun history(): MainActivity = launch().apply {
        openTab(R.id.history)
    }

    @Test
    fun eachSentReportIsListedWithItsDateAndCategoryAndShowsItsSms() {
        registeredUser()
        val activity = history()
        // The empty-list text is shown before any entry exists.
        waitUntil { string(R.string.history_list_empty) in activity.texts() }

        val time = 1_700_000_000_000L
        // Inserted after the tab is already shown, so the wait below proves the list reacts to a
        // database change and not to data present at launch.
        runBlocking { AppDatabase(app).historyDao().insert(HistoryEntry(time, "ACCIDENT_ROAD_INJURED", "ZGLOSZENIE, Kategoria: Drogowy - Z rannymi")) }
        // The expected text uses this exact pattern and the Polish locale; a different pattern or
        // locale would build a string that containsAll does not find.
        val date = SimpleDateFormat("d MMM yyyy [HH:mm:ss]", Locale.forLanguageTag("pl")).format(time)
        waitUntil { activity.texts().containsAll(listOf(date, "Drogowy - Z rannymi")) }
        // Once an entry exists, the empty text is hidden, not just covered.
        assertEquals(View.GONE, activity.view<View>(R.id.historyEmptyText).visibility)

        activity.tap("Drogowy - Z rannymi")
        assertTrue(activity.screen() is HistoryDetailsFragment)
        assertTrue("ZGLOSZENIE, Kategoria: Drogowy - Z rannymi" in activity.texts())
    }

    @Test
    fun aVersionOneDatabaseIsMigratedWithItsRows() {
        // The file is written at the path for alarm.db before AppDatabase is built; mkdirs creates
        // the databases directory in case it does not exist yet.
        app.getDatabasePath("alarm.db").apply { parentFile!!.mkdirs() }.let { SQLiteDatabase.openOrCreateDatabase(it, null) }.use { db ->
            db.execSQL("CREATE TABLE address (name TEXT NOT NULL, city TEXT NOT NULL, postalCode TEXT NOT NULL, street TEXT, number TEXT NOT NULL, icon INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE history (time INTEGER NOT NULL, type TEXT NOT NULL, message TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("INSERT INTO address (name, city, postalCode, street, number, icon) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any>("Dom", "Łódź", "90-001", "Piotrkowska", "10", 0))
            db.execSQL("INSERT INTO history (time, type, message) VALUES (?, ?, ?)", arrayOf<Any>(5L, "FIRE_BUILDING", "sms"))
            // Sets SQLite's user_version to 1, which is the version the upgrade starts from; use
            // then closes the file so AppDatabase can open it.
            db.version = 1
        }

        // Opening the helper's database is what runs the upgrade on the hand-made file.
        AppDatabase(app).openHelper.readableDatabase.apply {
            query("SELECT name, city, houseNumber, icon FROM address_book").use {
                assertTrue(it.moveToFirst())
                // The old address row now sits in address_book, with its number column read as
                // houseNumber: "Dom|Łódź|10|0".
                assertEquals("Dom|Łódź|10|0", (0..3).joinToString("|") { column -> it.getString(column) })
            }
            query("SELECT type FROM history").use { assertTrue(it.moveToFirst() && it.getString(0) == "FIRE_BUILDING") }
        }

        registeredUser()
        val activity = launch()
        activity.openTab(R.id.settings)
        activity.tap(string(R.string.settings_add_address))
        // The upgraded address also appears in the app's address list.
        waitUntil { "Dom" in activity.texts() }
    }
}
