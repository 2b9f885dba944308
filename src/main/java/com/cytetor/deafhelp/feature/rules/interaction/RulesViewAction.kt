/*
 * Defines the two actions the rules screen can send: accept or decline.
 */
package com.cytetor.deafhelp.feature.rules.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class RulesViewAction : ViewAction {

    object OnAcceptClicked : RulesViewAction()
    object OnDeclineClicked : RulesViewAction()
}
