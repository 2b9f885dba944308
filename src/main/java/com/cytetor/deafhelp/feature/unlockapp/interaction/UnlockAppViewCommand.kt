/*
 * Sealed set of commands for the unlock screen: clear the pattern, toggle its haptic feedback,
 * announce or show text, open the help dialog, or restart the main activity.
 */
package com.cytetor.deafhelp.feature.unlockapp.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand

sealed class UnlockAppViewCommand : ViewCommand {
    object ClearPattern : UnlockAppViewCommand()
    /**
     * Holds a string resource id, not resolved text.
     */
    data class AnnounceForPatternAccessibility(@StringRes val textRes: Int) : UnlockAppViewCommand()
    data class SetPatternLockHapticFeedback(val enabled: Boolean) : UnlockAppViewCommand()
    data class RenderLabelText(@StringRes val textRes: Int) : UnlockAppViewCommand()
    object ShowHelpQuestionDialog : UnlockAppViewCommand()
    object RestartMainActivity : UnlockAppViewCommand()
}
