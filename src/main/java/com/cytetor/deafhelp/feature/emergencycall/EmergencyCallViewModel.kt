/*
 * Maps each dialog action to a batch of one-off commands for the fragment. Both branches end with
 * the report tab. Only the confirming branch also asks for the dialer, listed before the tab
 * change.
 */
package com.cytetor.deafhelp.feature.emergencycall

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.navigation.BottomNavigationTab
import com.cytetor.deafhelp.feature.emergencycall.interaction.EmergencyCallViewAction
import com.cytetor.deafhelp.feature.emergencycall.interaction.EmergencyCallViewCommand

class EmergencyCallViewModel : InteractionViewModel<EmergencyCallViewCommand, EmergencyCallViewAction>() {
    override fun onAction(action: EmergencyCallViewAction) {
        when (action) {
            EmergencyCallViewAction.OnDialogPositiveButtonClicked ->
                postDisposableCommands(
                    EmergencyCallViewCommand.OpenDialer,
                    EmergencyCallViewCommand.ChangeBottomNavTab(BottomNavigationTab.REPORT)
                )

            EmergencyCallViewAction.OnDialogDismissed ->
                postDisposableCommands(
                    EmergencyCallViewCommand.ChangeBottomNavTab(BottomNavigationTab.REPORT)
                )
        }
    }
}
