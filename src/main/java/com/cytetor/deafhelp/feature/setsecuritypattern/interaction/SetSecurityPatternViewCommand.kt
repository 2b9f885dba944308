/*
 * Lists what the pattern screen can be told to do: clear the pattern, toggle its haptics, announce
 * or show label text, show a snackbar, or navigate away.
 */
package com.cytetor.deafhelp.feature.setsecuritypattern.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand

sealed class SetSecurityPatternViewCommand : ViewCommand {
    object ClearPattern : SetSecurityPatternViewCommand()
    data class SetPatternLockHapticFeedback(val enabled: Boolean) : SetSecurityPatternViewCommand()
    data class AnnounceForPatternAccessibility(@StringRes val textRes: Int) :
        SetSecurityPatternViewCommand()

    data class RenderLabelText(@StringRes val textRes: Int) : SetSecurityPatternViewCommand()
    data class ShowSnackbar(@StringRes val messageRes: Int) : SetSecurityPatternViewCommand()
    object NavigateUp : SetSecurityPatternViewCommand()
    /**
     * Carries the entered pattern string on to the help-question destination instead of keeping it
     * here.
     */
    data class NavigateToHelpQuestion(val patternToSave: String) : SetSecurityPatternViewCommand()
}
