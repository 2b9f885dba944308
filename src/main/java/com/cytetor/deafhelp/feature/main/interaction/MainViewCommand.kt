/*
 * Sealed ViewCommand hierarchy, so a `when` over these commands can be exhaustive without an else
 * branch.
 */
package com.cytetor.deafhelp.feature.main.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand

sealed class MainViewCommand: ViewCommand {
    data class ShowAndSaveToast(
        val message: Int,
        val duration: Int,
    ): MainViewCommand()

    /**
     * Declared as an object because it carries no data.
     */
    object CancelToastAndCloseApp: MainViewCommand()
}
