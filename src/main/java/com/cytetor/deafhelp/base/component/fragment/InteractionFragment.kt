/*
 * Gives full-screen fragments the same command and action loop that the dialog base uses. Once the
 * view exists, both the regular and the disposable command streams are observed, and each command
 * they deliver goes to renderCommand. postAction forwards user actions to the ViewModel's
 * onAction.
 */
package com.cytetor.deafhelp.base.component.fragment

import android.os.Bundle
import android.view.View
import com.cytetor.deafhelp.base.component.interaction.Commanded
import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel

/**
 * Базовый Fragment, базирующийся на MVI
 */
abstract class InteractionFragment<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>> : BaseFragment(), Commanded<VC, VA, VM> {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A single emission may carry several commands, and they are rendered one at a time in
        // their order.
        viewModel.viewCommands.observeBy { it.forEach { command -> renderCommand(command) } }
        viewModel.disposableViewCommands.observeBy { it.forEach { command -> renderCommand(command) } }
    }

    /**
     * Сообщить ViewModel'е о каком-то действии юзера
     */
    fun postAction(action: VA) {
        viewModel.onAction(action)
    }

}
