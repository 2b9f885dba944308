/*
 * Defines the two commands the rules screen reacts to: go to registration data or finish.
 */
package com.cytetor.deafhelp.feature.rules.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand

sealed class RulesViewCommand : ViewCommand {

    object NavigateToRegistrationData : RulesViewCommand()
    object FinishActivity : RulesViewCommand()
}
