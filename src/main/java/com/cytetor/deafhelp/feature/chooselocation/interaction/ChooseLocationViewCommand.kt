/*
 * Lists the commands sent to the choose-location screen, either to render list rows or to
 * navigate, with the navigation commands passing the Report on.
 */
package com.cytetor.deafhelp.feature.chooselocation.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg

sealed class ChooseLocationViewCommand : ViewCommand {
    data class RenderItems(val items: List<BaseDelegateItem>) : ChooseLocationViewCommand()

    data class NavigateToMapFragment(val report: Report) : ChooseLocationViewCommand()

    /**
     * accidentAddress is nullable, so the dialog can be opened without an address argument.
     */
    data class NavigateToAccidentAddressDialog(
        val report: Report,
        val accidentAddress: AccidentAddressDialogArg?,
    ) : ChooseLocationViewCommand()

    object NavigateUp : ChooseLocationViewCommand()
}
