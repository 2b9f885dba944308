/*
 * Sealed set of one-shot commands sent to the verification view, covering navigation to the
 * address screen with a chosen mode and the dialog, email-app and keyboard side effects.
 */
package com.cytetor.deafhelp.feature.verification.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode

sealed class VerificationViewCommand : ViewCommand {
    data class NavigateToAddress(
        val screenMode: AddressScreenMode
    ) : VerificationViewCommand()

    object OpenEmailApp : VerificationViewCommand()
    object ShowWrongSmsCodeDialog : VerificationViewCommand()
    object HideSoftKeyboard : VerificationViewCommand()
}
