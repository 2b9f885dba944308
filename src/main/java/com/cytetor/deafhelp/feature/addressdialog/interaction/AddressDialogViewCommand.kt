/*
 * Defines the closed set of instructions sent back to the address dialog view: leaving it,
 * switching button sets, setting title and snackbar text, showing validation results, and
 * rendering province, city and street lists.
 */
package com.cytetor.deafhelp.feature.addressdialog.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.model.Province
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogInput

sealed class AddressDialogViewCommand: ViewCommand {

    object NavigateUp : AddressDialogViewCommand()
    data class RenderValidations(val validations: List<FormValidation<AddressDialogInput>>) : AddressDialogViewCommand()
    data class UpdateDialogTitle(@StringRes val titleRes: Int) : AddressDialogViewCommand()
    object ShowAddAddressButtons : AddressDialogViewCommand()
    object ShowEditAddressButtons : AddressDialogViewCommand()
    data class ShowErrorSnackbar(@StringRes val messageRes: Int) : AddressDialogViewCommand()
    data class RenderProvinces(val provinces: List<Province>) : AddressDialogViewCommand()
    data class RenderCities(val cities: List<String>) : AddressDialogViewCommand()
    data class RenderStreets(val streets: List<String>) : AddressDialogViewCommand()
}
