package com.cytetor.deafhelp.feature.emergencycall.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.navigation.BottomNavigationTab

/**
 * What the view model asks the fragment to do: open the dialer, or switch the bottom navigation to
 * a given tab.
 */
sealed class EmergencyCallViewCommand : ViewCommand {
    object OpenDialer : EmergencyCallViewCommand()
    /**
     * As a data class, two instances are equal when their tab is the same.
     */
    data class ChangeBottomNavTab(val tab: BottomNavigationTab) : EmergencyCallViewCommand()
}
