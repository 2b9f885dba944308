// Stand-in for the PatternLockView library (not served by any registry here): turns a drawn
// pattern into a string of dot ids, one digit per dot in drawing order (e.g. "0124").
package com.andrognito.patternlockview.utils

import com.andrognito.patternlockview.PatternLockView

object PatternLockUtils {
    /**
     * Ignores the view; the library reads its dot count from it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun patternToString(patternLockView: PatternLockView, pattern: List<PatternLockView.Dot>): String =
        pattern.joinToString(separator = "") { it.id.toString() }
}
