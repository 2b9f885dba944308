/*
 * Maps each bottom navigation tab to its Android view ID resource, one entry per tab.
 */
package com.cytetor.deafhelp.base.navigation

import androidx.annotation.IdRes
import com.cytetor.deafhelp.R

enum class BottomNavigationTab(@IdRes val id: Int) {
    REPORT(R.id.report),
    EMERGENCY_CALL(R.id.emergencyCall),
    HISTORY(R.id.history),
    SETTINGS(R.id.settings),
}
