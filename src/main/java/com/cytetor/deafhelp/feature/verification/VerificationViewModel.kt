/*
 * Checks the SMS code the user entered and decides what the screen does next. A match with the PIN
 * from VerificationCodeUtils marks verification as done in AppStorage and moves on to address
 * entry in registration mode. A mismatch asks for the wrong-code dialog. A tap on the email
 * address only requests the email app.
 */
package com.cytetor.deafhelp.feature.verification

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode
import com.cytetor.deafhelp.feature.verification.interaction.VerificationViewAction
import com.cytetor.deafhelp.feature.verification.interaction.VerificationViewCommand
import com.cytetor.deafhelp.feature.verification.utils.VerificationCodeUtils
import com.cytetor.deafhelp.utils.AppStorage

class VerificationViewModel(private val appStorage: AppStorage,
                            private val verificationCodeUtils: VerificationCodeUtils) : InteractionViewModel<VerificationViewCommand, VerificationViewAction>() {

    override fun onAction(action: VerificationViewAction) {
        when {
            action is VerificationViewAction.OnFabNextClicked -> {
                verifySmsCode(action.code)
            }
            action == VerificationViewAction.OnEmailClicked -> {
                postDisposableCommands(VerificationViewCommand.OpenEmailApp)
            }
        }
    }

    private fun verifySmsCode(code: String) {

        if (isCodeCorrect(code)) {
            // Both flags are set before the commands are posted, so storage already records a
            // finished verification by the time navigation is requested.
            appStorage.verificationComplete = true
            appStorage.changeRegisterTerm = true
            postDisposableCommands(VerificationViewCommand.HideSoftKeyboard, VerificationViewCommand.NavigateToAddress(AddressScreenMode.REGISTRATION))
        } else {
            postDisposableCommands(VerificationViewCommand.ShowWrongSmsCodeDialog)
        }
    }

    private fun isCodeCorrect(passwordToCheck: String): Boolean {
        // Plain string equality, so surrounding spaces or any other difference from the calculated
        // PIN counts as a wrong code.
        return passwordToCheck == verificationCodeUtils.calculatePinNumber()
    }

}
