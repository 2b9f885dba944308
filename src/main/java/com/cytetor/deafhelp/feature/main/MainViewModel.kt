/*
 * Implements double-press-to-exit for the first tab. A back press at the report graph's root
 * either shows a toast and records the time, or, when it comes soon enough after the last one,
 * posts a command to cancel that toast and close the app.
 */
package com.cytetor.deafhelp.feature.main

import android.widget.Toast
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.feature.main.interaction.MainViewAction
import com.cytetor.deafhelp.feature.main.interaction.MainViewCommand

class MainViewModel : InteractionViewModel<MainViewCommand, MainViewAction>() {

    companion object {
        private const val EXIT_TIME_INTERVAL = 1500
        private val FIRST_GRAPH_ID = R.id.report
    }

    private var backPressedTime: Long = 0

    /**
     * Example: a press at t=10000 stores the time, posts the toast and returns true. A press at
     * t=11000 gives 11500 > 11000, so it posts the close command and returns false. A null back
     * stack count never equals 0, so it falls through to false.
     */
    fun handleBackPress(graphId: Int, backStackEntryCount: Int?): Boolean {
        if (graphId == FIRST_GRAPH_ID && backStackEntryCount == 0) {
            if (backPressedTime + EXIT_TIME_INTERVAL > System.currentTimeMillis()) {
                postDisposableCommands(MainViewCommand.CancelToastAndCloseApp)
                return false
            } else {
                backPressedTime = System.currentTimeMillis()
                postDisposableCommands(MainViewCommand.ShowAndSaveToast(R.string.exit_app_toast, Toast.LENGTH_SHORT))
                return true
            }
        }
        return false
    }

    override fun onAction(action: MainViewAction) {
    }
}
