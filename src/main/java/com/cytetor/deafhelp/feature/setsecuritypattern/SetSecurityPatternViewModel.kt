/*
 * Runs a two-step pattern setup: a drawing must be at least 3 characters long, is held as the
 * first attempt, and is then compared with the next drawing. Every completed drawing also
 * schedules its own clearing from the view. The only state is previouslyDrawnPattern, and a
 * too-short or mismatching drawing resets it, so the user starts over. On a match, the pattern is
 * either saved here or handed to the help question screen, depending on whether a help question is
 * already stored.
 */
package com.cytetor.deafhelp.feature.setsecuritypattern

import androidx.lifecycle.viewModelScope
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider
import com.cytetor.deafhelp.feature.setsecuritypattern.interaction.SetSecurityPatternViewAction
import com.cytetor.deafhelp.feature.setsecuritypattern.interaction.SetSecurityPatternViewCommand
import com.cytetor.deafhelp.utils.AppStorage
import com.cytetor.deafhelp.utils.VibratorChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel of [SetSecurityPatternFragment]
 */
internal class SetSecurityPatternViewModel(
    private val appStorage: AppStorage,
    vibratorChecker: VibratorChecker,
    private val coroutineContextProvider: CoroutineContextProvider
) : InteractionViewModel<SetSecurityPatternViewCommand, SetSecurityPatternViewAction>() {

    init {
        postCommands(SetSecurityPatternViewCommand.SetPatternLockHapticFeedback(vibratorChecker.hasVibrator))
    }

    /**
     * Null means the next valid drawing is a first attempt, and non-null holds the attempt
     * awaiting confirmation. It is not reset after a successful match.
     */
    private var previouslyDrawnPattern: String? = null

    override fun onAction(action: SetSecurityPatternViewAction) {
        when (action) {
            is SetSecurityPatternViewAction.OnPatternLockCompleted -> {
                // Scheduled before the checks, so the drawing is cleared whatever the outcome,
                // including early returns.
                clearPatternAfterDelay()
                checkPattern(action.pattern)
            }
        }
    }

    private fun checkPattern(pattern: String) {
        // Each failing check posts its own label and announcement, then stops. Example: "0123" is
        // stored as the first attempt; "0124" fails the match and resets, so the next drawing
        // counts as a first attempt again.
        if (!checkPatternLength(pattern)) return
        else if (!checkIfPatternWasRepeated(pattern)) return
        else if (!checkIfPatternsMatches(pattern)) return
        else if (!isHelpQuestionSet()) postDisposableCommands(
            SetSecurityPatternViewCommand.NavigateToHelpQuestion(
                previouslyDrawnPattern!!
            )
        )
        else {
            // pytanie pomocnicze jest już ustawione, nie ma potrzeby go ustawiać
            savePattern(pattern)
            // Reached only when a help question is already stored, so the pattern is saved right
            // away instead of being passed on.
            postDisposableCommands(
                SetSecurityPatternViewCommand.ShowSnackbar(R.string.snackbar_pattern_changed),
                SetSecurityPatternViewCommand.NavigateUp
            )
        }
    }

    private fun savePattern(pattern: String) {
        appStorage.userPattern = pattern
        appStorage.userPatternStatus = true
    }

    private fun isHelpQuestionSet(): Boolean = appStorage.userHelpQuestion.isNotEmpty()

    /**
     * A string shorter than 3 characters, such as "01", also discards any stored first attempt, so
     * even a short second drawing restarts setup.
     */
    private fun checkPatternLength(pattern: String): Boolean =
        if (pattern.length < PATTERN_MIN_LENGTH) {
            previouslyDrawnPattern = null
            postCommands(
                SetSecurityPatternViewCommand.RenderLabelText(R.string.draw_pattern_error_short),
                SetSecurityPatternViewCommand.AnnounceForPatternAccessibility(R.string.draw_pattern_error_short)
            )
            false
        } else true

    private fun checkIfPatternWasRepeated(pattern: String): Boolean =
        if (previouslyDrawnPattern == null) {
            previouslyDrawnPattern = pattern
            postCommands(
                SetSecurityPatternViewCommand.RenderLabelText(R.string.draw_pattern_again),
                SetSecurityPatternViewCommand.AnnounceForPatternAccessibility(R.string.draw_pattern_again)
            )
            false
        } else true

    private fun checkIfPatternsMatches(pattern: String) =
        if (pattern == previouslyDrawnPattern) true
        else {
            previouslyDrawnPattern = null
            postCommands(
                SetSecurityPatternViewCommand.RenderLabelText(R.string.draw_pattern_error_notmatch),
                SetSecurityPatternViewCommand.AnnounceForPatternAccessibility(R.string.draw_pattern_error_notmatch)
            )
            false
        }

    private fun clearPatternAfterDelay() {
        // Tied to viewModelScope, so a pending clear is cancelled if the view model is cleared
        // within the delay.
        viewModelScope.launch(coroutineContextProvider.main) {
            delay(PATTERN_CLEAR_DELAY)
            postDisposableCommands(SetSecurityPatternViewCommand.ClearPattern)
        }
    }

    companion object {
        const val PATTERN_CLEAR_DELAY = 200L
        private const val PATTERN_MIN_LENGTH = 3
    }
}
