/*
 * Lets a caller show or hide bottom navigation on whatever implements it.
 */
package com.cytetor.deafhelp.base.navigation

interface HasBottomNavigation {
    fun setBottomNavigationVisibility(visible: Boolean)
}
