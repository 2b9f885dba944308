/*
 * Shows a pattern-lock screen. Each finished drawing is turned into a string and sent to the view
 * model as an action, and the commands it sends back are applied to the view. The view binding is
 * created in onViewCreated before listeners are attached, since every later step, including
 * command rendering, goes through it. The fragment keeps no pattern state of its own; a confirmed
 * pattern leaves here only as a navigation argument.
 */
package com.cytetor.deafhelp.feature.setsecuritypattern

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
import com.cytetor.deafhelp.base.extensions.showSnackbar
import com.cytetor.deafhelp.databinding.FragmentSetSecurityPatternBinding
import com.cytetor.deafhelp.feature.setsecuritypattern.interaction.SetSecurityPatternViewAction
import com.cytetor.deafhelp.feature.setsecuritypattern.interaction.SetSecurityPatternViewCommand

/**
 * Fragment for setting up security pattern.
 *
 * Displaying and managing pattern drawn by user.
 */
internal class SetSecurityPatternFragment :
    InteractionFragment<SetSecurityPatternViewCommand, SetSecurityPatternViewAction, SetSecurityPatternViewModel>() {

    /**
     * Lazy, so viewModelFactory is read only on first access rather than when the fragment object
     * is constructed.
     */
    override val viewModel: SetSecurityPatternViewModel by lazy { ViewModelProvider(this, viewModelFactory)[SetSecurityPatternViewModel::class.java] }
    override val layoutRes: Int = R.layout.fragment_set_security_pattern
    override fun hasBottomNavigation(): Boolean = false
    override fun isOnlyPortrait(): Boolean = true
    private lateinit var binding : FragmentSetSecurityPatternBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before setupListeners and the clickable change below,
        // because both of them read it.
        binding = FragmentSetSecurityPatternBinding.bind(view)
        setupListeners()
        disablePatternViewDoubleTapAccessibilityMessage()
    }

    /**
     * Each command maps to one view call. Labels take the string resource id directly, while
     * announcements need the text, so they resolve it with getString first.
     */
    override fun renderCommand(command: SetSecurityPatternViewCommand) {
        when (command) {
            SetSecurityPatternViewCommand.ClearPattern -> binding.patternLockView.clearPattern()
            is SetSecurityPatternViewCommand.SetPatternLockHapticFeedback ->
                binding.patternLockView.setEnableHapticFeedback(command.enabled)
            is SetSecurityPatternViewCommand.RenderLabelText -> binding.patternLockLabel.setText(command.textRes)
            is SetSecurityPatternViewCommand.AnnounceForPatternAccessibility ->
                binding.patternLockView.announceForAccessibility(getString(command.textRes))
            SetSecurityPatternViewCommand.NavigateUp -> findNavController().navigateUp()
            is SetSecurityPatternViewCommand.NavigateToHelpQuestion -> navigateToHelpQuestion(command.patternToSave)
            is SetSecurityPatternViewCommand.ShowSnackbar -> showSnackbar(command.messageRes)
        }
    }

    private fun setupListeners() {
        binding.patternLockView.addPatternLockListener(object: PatternLockViewListener {
            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                // The view is passed along with the dots for the conversion. The view model only
                // ever sees this string, so matching and saving depend on the conversion staying
                // the same.
                val patternString = PatternLockUtils.patternToString(binding.patternLockView, pattern)

                postAction(SetSecurityPatternViewAction.OnPatternLockCompleted(patternString))
            }

            // region empty callbacks
            override fun onCleared() {}
            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}
            override fun onStarted() {}
            // endregion
        })
    }

    private fun disablePatternViewDoubleTapAccessibilityMessage() {
        // A non-clickable view is not presented to accessibility services as an activatable
        // control; drawing is reported through the listener above, not through clicks.
        binding.patternLockView.isClickable = false
    }

    private fun navigateToHelpQuestion(patternToSave: String) {
        findNavController()
            .safeNavigate(
                SetSecurityPatternFragmentDirections.actionSetPatternFragmentToHelpQuestionFragment().apply {
                    // This screen stores nothing itself; the pattern reaches the help question
                    // destination only through this argument.
                    setPatternToSave(patternToSave)
                }
            )
    }
}
