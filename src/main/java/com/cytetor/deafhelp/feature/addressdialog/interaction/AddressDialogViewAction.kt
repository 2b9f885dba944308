/*
 * Defines the closed set of events the address dialog view can report; since the class is sealed,
 * a `when` over it can be exhaustive with no else branch. Events carry an optional existing entry,
 * the current form model, a focus flag, or raw city and street text.
 */
package com.cytetor.deafhelp.feature.addressdialog.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogModel
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

sealed class AddressDialogViewAction : ViewAction {

    /**
     * The entry is nullable, so any handler must also cover the case where none is given.
     */
    data class OnViewCreated(val address: AddressEntry?) : AddressDialogViewAction()
    object OnCancelClicked : AddressDialogViewAction()
    data class OnAddAddressClicked(val model: AddressDialogModel) : AddressDialogViewAction()
    data class OnSaveAddressClicked(val model: AddressDialogModel) : AddressDialogViewAction()
    data class OnDeleteAddressClicked(val model: AddressDialogModel) : AddressDialogViewAction()
    data class OnCityInputChanged(val cityInput: String) : AddressDialogViewAction()
    /**
     * Carries the city text alongside the street text, so both inputs arrive in one event.
     */
    data class OnStreetInputChanged(val cityInput: String, val streetInput: String) : AddressDialogViewAction()
    data class OnProvinceInputFocused(val hasFocus: Boolean, val model: AddressDialogModel) : AddressDialogViewAction()
    data class OnInputFilled(val model: AddressDialogModel) : AddressDialogViewAction()
}
