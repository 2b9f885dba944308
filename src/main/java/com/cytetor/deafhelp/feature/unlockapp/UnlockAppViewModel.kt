/*
 * Decides what happens when an unlock pattern is drawn. The pattern string is compared with the
 * one in appStorage: a match sends RestartMainActivity, and a mismatch shows the error text on the
 * label and announces the same text. In both cases the drawn pattern is cleared after
 * PATTERN_CLEAR_DELAY. At construction, haptic feedback is set from whether the device has a
 * vibrator. A reset-password tap sends the command that opens the help dialog.
 */
package com.cytetor.deafhelp.feature.unlockapp

import androidx.lifecycle.viewModelScope
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewAction
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand.AnnounceForPatternAccessibility
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand.ClearPattern
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand.RenderLabelText
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand.RestartMainActivity
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand.SetPatternLockHapticFeedback
import com.cytetor.deafhelp.feature.unlockapp.interaction.UnlockAppViewCommand.ShowHelpQuestionDialog
import com.cytetor.deafhelp.utils.AppStorage
import com.cytetor.deafhelp.utils.VibratorChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnlockAppViewModel(
    private val appStorage: AppStorage,
    vibratorChecker: VibratorChecker,
    private val coroutineContextProvider: CoroutineContextProvider
) : InteractionViewModel<UnlockAppViewCommand, UnlockAppViewAction>() {

    init {
        // Sent once, when the view model is created, so the view gets the setting before any
        // pattern is drawn.
        postCommands(SetPatternLockHapticFeedback(vibratorChecker.hasVibrator))
    }

    override fun onAction(action: UnlockAppViewAction) {
        when (action) {
            is UnlockAppViewAction.OnPatternLockCompleted -> {
                // Scheduled before the comparison, so both branches clear the pattern. A pattern
                // finished at time t is cleared at about t + 200 ms.
                clearPatternAfterDelay()
                // Plain string equality against the stored pattern; any difference counts as a
                // wrong pattern.
                if (action.pattern == appStorage.userPattern) {
                    postDisposableCommands(RestartMainActivity)
                } else {
                    postCommands(
                        RenderLabelText(R.string.draw_pattern_to_unlock_error),
                        // we need this announcement for Talkback users
                        AnnounceForPatternAccessibility(R.string.draw_pattern_to_unlock_error),
                    )
                }
            }
            UnlockAppViewAction.OnResetPasswordClicked -> postDisposableCommands(ShowHelpQuestionDialog)
        }
    }

    private fun clearPatternAfterDelay() {
        // Runs in viewModelScope on the provider's main context, so a pending clear is cancelled
        // if the view model is cleared before the delay ends.
        viewModelScope.launch(coroutineContextProvider.main) {
            delay(PATTERN_CLEAR_DELAY)
            postDisposableCommands(ClearPattern)
        }
    }

    companion object {
        /**
         * In milliseconds, because delay takes milliseconds.
         */
        const val PATTERN_CLEAR_DELAY = 200L
    }
}
