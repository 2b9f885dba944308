/*
 * Shows a pattern lock screen that sends each finished pattern, turned into a string, and each
 * reset-password tap to the view model, then carries out the commands that come back.
 * renderCommand maps each command to one view change: clearing the pattern, turning haptic
 * feedback on or off, setting the label, making an accessibility announcement, opening the
 * reset-password dialog or restarting MainActivity. The binding is set in onViewCreated, and the
 * listeners and command handlers read it from then on.
 */
package com.cytetor.deafhelp.feature.unlockapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.databinding.FragmentUnlockAppBinding
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewAction
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand

class UnlockAppFragment : InteractionFragment<UnlockAppViewCommand, UnlockAppViewAction, UnlockAppViewModel>() {

    override val layoutRes = R.layout.fragment_unlock_app

    /**
     * Created lazily through the shared factory and scoped to this fragment, so the same instance
     * survives configuration changes.
     */
    override val viewModel: UnlockAppViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(UnlockAppViewModel::class.java)
    }

    private lateinit var binding: FragmentUnlockAppBinding

    override fun hasBottomNavigation() = false

    override fun isOnlyPortrait() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that has already been inflated instead of inflating a new one.
        binding = FragmentUnlockAppBinding.bind(view)
        setupListeners()
        disablePatternViewDoubleTapAccessibilityMessage()
    }

    /**
     * The when covers every command, and each one touches only the binding or navigation.
     */
    override fun renderCommand(command: UnlockAppViewCommand) {
        when(command) {
            UnlockAppViewCommand.ClearPattern -> binding.patternLockView.clearPattern()
            is UnlockAppViewCommand.SetPatternLockHapticFeedback -> binding.patternLockView.setEnableHapticFeedback(command.enabled)
            is UnlockAppViewCommand.RenderLabelText -> binding.patternLockLabel.setText(command.textRes)
            UnlockAppViewCommand.ShowHelpQuestionDialog -> showHelpQuestionDialog()
            UnlockAppViewCommand.RestartMainActivity -> restartMainActivity()
            is UnlockAppViewCommand.AnnounceForPatternAccessibility -> binding.patternLockView.announceForAccessibility(getString(command.textRes))
        }
    }

    private fun setupListeners() {
        binding.resetPassword.setOnClickListener { postAction(UnlockAppViewAction.OnResetPasswordClicked) }
        binding.patternLockView.addPatternLockListener(object : PatternLockViewListener {
            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                // The library's string encoding is what the view model compares against the stored
                // user pattern, so both sides must use the same conversion.
                val patternString = PatternLockUtils.patternToString(binding.patternLockView, pattern)
                postAction(UnlockAppViewAction.OnPatternLockCompleted(pattern = patternString))
            }

            // Only a finished pattern matters, so the start, progress and clear callbacks do
            // nothing.
            override fun onStarted() {}

            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}

            override fun onCleared() {}
        })
    }

    private fun disablePatternViewDoubleTapAccessibilityMessage() {
        // a non-clickable pattern view keeps the double-tap accessibility message from being announced
        binding.patternLockView.isClickable = false
    }

    /**
     * Starts a new MainActivity flagged as coming from the app lock, then finishes the current
     * activity so the lock screen is not left on the back stack.
     */
    private fun restartMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            putExtra(MainActivity.NAVIGATED_FROM_APP_LOCK_ARG, true)
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun showHelpQuestionDialog() {
        // Goes to the reset-password dialog through the generated navigation action for this
        // destination.
        val action = UnlockAppFragmentDirections.actionUnlockAppFragmentToResetPasswordDialogFragment()
        findNavController().safeNavigate(action)
    }
}
