/*
 * Shows a dialog that asks the stored help question and passes the user's answer to its view
 * model. Button clicks become ResetPasswordDialogViewActions sent through postAction. The view
 * model replies with commands, which renderCommand turns into question text, an input error,
 * navigation up or a restart of MainActivity. The view binding is created in onViewCreated, and
 * the question and error handlers both read it.
 */
package com.cytetor.deafhelp.feature.resetpassworddialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.dialogfragment.InteractionDialogFragment
import com.cytetor.deafhelp.base.extensions.clearErrorOnTyping
import com.cytetor.deafhelp.base.extensions.getInputText
import com.cytetor.deafhelp.databinding.DialogResetPasswordBinding
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewAction
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewAction.OnCancelClicked
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewAction.OnResetClicked
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.NavigateUp
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.RenderInputError
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.RenderQuestion
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.RestartMainActivity

class ResetPasswordDialogFragment : InteractionDialogFragment<ResetPasswordDialogViewCommand, ResetPasswordDialogViewAction, ResetPasswordDialogViewModel>() {

    override val layoutRes: Int = R.layout.dialog_reset_password
    private lateinit var binding: DialogResetPasswordBinding

    /**
     * ViewModelProvider returns the instance already scoped to this fragment if one exists, so the
     * view model and the question it posts at construction survive configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResetPasswordDialogViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must happen before any question or error command is rendered, because renderCommand
        // reads the lateinit binding, and reading it while unset throws
        // UninitializedPropertyAccessException.
        binding = DialogResetPasswordBinding.bind(view)
        setupListeners()
    }

    override fun renderCommand(command: ResetPasswordDialogViewCommand) {
        when (command) {
            is RenderQuestion -> binding.resetPasswordQuestion.setText(command.question)
            NavigateUp -> findNavController().navigateUp()
            RestartMainActivity -> restartMainActivity()
            is RenderInputError -> binding.resetPasswordInput.setError(getString(command.textRes))
        }
    }

    private fun setupListeners() {
        binding.cancel.setOnClickListener { postAction(OnCancelClicked) }
        // The answer is read at click time rather than while typing, so OnResetClicked carries
        // whatever the field holds at that moment.
        binding.reset.setOnClickListener {
            val inputText = binding.resetPasswordInput.getInputText()
            postAction(OnResetClicked(inputText))
        }
        binding.resetPasswordInput.clearErrorOnTyping()
    }

    private fun restartMainActivity() {
        // Starts a fresh MainActivity flagged with the app-lock extra, then finishes the host
        // activity so that back does not return to this dialog.
        startActivity(Intent(this.requireContext(), MainActivity::class.java).apply {
            putExtra(MainActivity.NAVIGATED_FROM_APP_LOCK_ARG, true)
        })
        this.requireActivity().finish()
    }
}
