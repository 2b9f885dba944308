package com.cytetor.deafhelp

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchShowsTheRules() {
        val texts = Start.visibleTexts(Start.launch())
        val rules = RuntimeEnvironment.getApplication().getString(R.string.rules_content)
        assertTrue(texts.toString(), rules in texts)
    }
}
