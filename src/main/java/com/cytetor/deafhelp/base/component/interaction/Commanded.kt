/*
 * Links a view to its interaction view model, whose commands the view renders one at a time.
 */
package com.cytetor.deafhelp.base.component.interaction

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel

interface Commanded<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>> {
    val viewModel: VM
    fun renderCommand(command: VC)
}
