/*
 * Enumerates three fixed choices, RULES, REPORT_CATEGORY and UNLOCK_APP, with no extra state.
 */
package com.cytetor.deafhelp.feature.main

enum class MainActivityStartDestination {
    RULES,
    REPORT_CATEGORY,
    UNLOCK_APP
}
