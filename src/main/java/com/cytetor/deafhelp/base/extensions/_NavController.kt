/*
 * Guards navigate, which throws for ids not reachable from the current destination, by checking
 * first and doing nothing instead.
 */
package com.cytetor.deafhelp.base.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the action is reachable from the current destination, so a second tap on a
 * screen that is already leaving does nothing.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) navigate(direction)
}

/**
 * Takes an action id or the id of a destination in the graph; a destination that is already shown
 * is not opened again.
 */
fun NavController.safeNavigate(@IdRes id: Int, args: Bundle? = null) {
    val current = currentDestination ?: return
    // Example: on destination A, an action of A or the id of another node B navigates, but A's own
    // id is skipped.
    if (current.getAction(id) != null || (current.id != id && graph.findNode(id) != null)) {
        navigate(id, args)
    }
}
