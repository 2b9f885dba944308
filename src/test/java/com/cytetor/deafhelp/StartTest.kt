/*
 * Tests what the app shows at launch for each stored user state. Storage starts empty, which gives
 * the rules screen. A registered user gets the report categories under four tabs, and a registered
 * user with an active lock pattern gets the unlock screen. Each test sets the storage before
 * calling launch, since the first screen is chosen when the app starts.
 */
package com.cytetor.deafhelp

import com.cytetor.deafhelp.feature.reportcategory.ReportCategoryFragment
import com.cytetor.deafhelp.feature.rules.RulesFragment
import com.cytetor.deafhelp.feature.unlockapp.UnlockAppFragment
import com.cytetor.deafhelp.testing.AppTest
import com.cytetor.deafhelp.testing.launch
import com.cytetor.deafhelp.testing.registeredUser
import com.cytetor.deafhelp.testing.screen
import com.cytetor.deafhelp.testing.storage
import com.cytetor.deafhelp.testing.string
import com.cytetor.deafhelp.testing.texts
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstLaunchShowsTheRules() {
        // Nothing is registered, so the app opens on the rules screen with the rules text visible.
        val activity = launch()
        assertTrue(activity.screen() is RulesFragment)
        assertTrue(activity.texts().toString(), string(R.string.rules_content) in activity.texts())
    }

    @Test
    fun registeredUserSeesTheReportCategoriesAndTheFourTabs() {
        registeredUser()
        val activity = launch()
        assertTrue(activity.screen() is ReportCategoryFragment)
        val texts = activity.texts()
        // The top-level categories and the emergency card are shown, together with the labels of
        // all four tabs.
        assertTrue(texts.toString(), texts.containsAll(listOf("Pożar", "Zdrowie", string(R.string.emergency_call_report_category))))
        assertTrue(texts.toString(), texts.containsAll(listOf(R.string.tab1_raport, R.string.tab_emergency_call, R.string.tab_history, R.string.tab_settings).map { string(it) }))
    }

    @Test
    fun theLockPatternOpensTheUnlockScreen() {
        // registeredUser returns the storage, so the pattern and its flag are set on the same
        // object. The plain launch, without the unlock flag, therefore stops on the unlock screen.
        registeredUser().apply { userPattern = "0124"; userPatternStatus = true }
        assertTrue(launch().screen() is UnlockAppFragment)
    }
}
