/*
 * Defines the closed set of user events the accident address dialog can emit, as ViewAction
 * subtypes that each carry the input text or model snapshot they need.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogModel

sealed class AccidentAddressDialogViewAction : ViewAction {

    data class OnProvinceInputFocused(val hasFocus: Boolean, val model: AccidentAddressDialogModel) : AccidentAddressDialogViewAction()

    data class OnCityInputChanged(val cityInput: String) : AccidentAddressDialogViewAction()

    /**
     * Carries the city text along with the street text, so one street event holds both fields
     * together.
     */
    data class OnStreetInputChanged(val cityInput: String, val streetInput: String) : AccidentAddressDialogViewAction()

    data class OnNextClicked(
        val model: AccidentAddressDialogModel
    ) : AccidentAddressDialogViewAction()

    data class OnInputFilled(
        val model: AccidentAddressDialogModel
    ) : AccidentAddressDialogViewAction()

    object OnCancelClicked : AccidentAddressDialogViewAction()
}
