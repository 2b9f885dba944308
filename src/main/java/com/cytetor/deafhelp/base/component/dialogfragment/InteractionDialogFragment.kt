/*
 * Connects a dialog fragment to its InteractionViewModel. After the view is created, it subscribes
 * with observeBy to the regular and the disposable command streams and passes each delivered
 * command to renderCommand. postAction sends user actions the other way, into the model's
 * onAction.
 */
package com.cytetor.deafhelp.base.component.dialogfragment

import android.os.Bundle
import android.view.View
import com.cytetor.deafhelp.base.component.interaction.Commanded
import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel

abstract class InteractionDialogFragment<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>> : BaseDialogFragment(), Commanded<VC, VA, VM> {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission is a collection, so a batch of commands is rendered one by one in the
        // order it holds.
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
