/*
 * Activity base that binds a Commanded view model's two command streams to renderCommand once the
 * base layout exists, and forwards view actions to the view model.
 */
package com.cytetor.deafhelp.base.component.activity

import android.os.Bundle
import com.cytetor.deafhelp.base.component.interaction.Commanded
import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel

abstract class InteractionActivity<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>> :
    BaseActivity(), Commanded<VC, VA, VM> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emission is a collection of commands, rendered in order; both streams share the
        // same rendering path.
        viewModel.viewCommands.observeBy { commands -> commands.forEach { renderCommand(it) } }
        viewModel.disposableViewCommands.observeBy { commands ->
            commands.forEach { renderCommand(it) }
        }
    }

    /**
     * Actions go straight to the view model, which decides what commands follow.
     */
    fun postAction(action: VA) = viewModel.onAction(action)
}
