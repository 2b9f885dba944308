/*
 * Turns rules-screen clicks into commands for RulesFragment: accepting requests navigation onward
 * to registration, and declining requests that the activity finish.
 */
package com.cytetor.deafhelp.feature.rules

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.feature.rules.interaction.RulesViewAction
import com.cytetor.deafhelp.feature.rules.interaction.RulesViewCommand

class RulesViewModel : InteractionViewModel<RulesViewCommand, RulesViewAction>() {

    /**
     * Any action other than these two falls through and posts no command.
     */
    override fun onAction(action: RulesViewAction) {
        if (action == RulesViewAction.OnAcceptClicked) {
            postDisposableCommands(RulesViewCommand.NavigateToRegistrationData)
        } else if (action == RulesViewAction.OnDeclineClicked) {
            postDisposableCommands(RulesViewCommand.FinishActivity)
        }
    }
}
