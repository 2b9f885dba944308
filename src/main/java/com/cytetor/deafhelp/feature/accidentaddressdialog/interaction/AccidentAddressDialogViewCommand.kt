/*
 * Defines the closed set of instructions the accident address dialog can receive as ViewCommand
 * subtypes: render validation results or lists of provinces, cities and streets, show an error
 * snackbar, or navigate up or to the report summary.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.model.AccidentAddress
import com.cytetor.deafhelp.base.model.Province
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogInput

sealed class AccidentAddressDialogViewCommand : ViewCommand {

    data class RenderValidations(
        val validations: List<FormValidation<AccidentAddressDialogInput>>
    ) : AccidentAddressDialogViewCommand()

    object NavigateUp : AccidentAddressDialogViewCommand()

    data class ShowErrorSnackbar(@StringRes val messageRes: Int) : AccidentAddressDialogViewCommand()

    data class RenderProvinces(val provinces: List<Province>) : AccidentAddressDialogViewCommand()

    /**
     * Cities are plain strings, unlike provinces, which use the Province model.
     */
    data class RenderCities(val cities: List<String>) : AccidentAddressDialogViewCommand()

    data class RenderStreets(val streets: List<String>) : AccidentAddressDialogViewCommand()

    data class NavigateToReportSummary(val address: AccidentAddress) : AccidentAddressDialogViewCommand()
}
