package com.cytetor.deafhelp.feature.emergencycall.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

/**
 * The two answers to the emergency-call dialog, which the fragment posts to its view model.
 */
sealed class EmergencyCallViewAction : ViewAction {
    object OnDialogPositiveButtonClicked : EmergencyCallViewAction()
    object OnDialogDismissed : EmergencyCallViewAction()
}
