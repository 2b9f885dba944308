/*
 * Shows a yes/no dialog that cannot be cancelled when the view is created, and turns each button
 * tap into an action for the view model. It then carries out the commands the view model sends
 * back. Confirming opens the phone dialer with the number filled in. Both buttons move the bottom
 * navigation, whose view model is shared with the activity, to the report tab.
 */
package com.cytetor.deafhelp.feature.emergencycall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.navigation.BottomNavigationTab
import com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel
import com.cytetor.deafhelp.feature.emergencycall.interaction.EmergencyCallViewAction
import com.cytetor.deafhelp.feature.emergencycall.interaction.EmergencyCallViewCommand

class EmergencyCallFragment :
    InteractionFragment<EmergencyCallViewCommand, EmergencyCallViewAction, EmergencyCallViewModel>() {

    companion object {
        private const val EMERGENCY_NUMBER = "112"
        private const val DIALER_PREFIX = "tel"
    }

    /**
     * Lazy, so the provider lookup waits until first use instead of running at construction.
     */
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(EmergencyCallViewModel::class.java) }
    override val layoutRes = R.layout.fragment_emergency_call
    /**
     * Scoped to the activity, so the tab set here reaches the host screen; requireActivity throws
     * if it is first read before attach.
     */
    private val bottomNavViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(BottomNavActivityViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showCall112Dialog()
    }

    override fun renderCommand(command: EmergencyCallViewCommand) {
        when (command) {
            is EmergencyCallViewCommand.ChangeBottomNavTab -> {
                bottomNavViewModel.setBottomNavigationTab(command.tab)
                // Only the report tab also navigates, by deep link; a failed navigation is ignored
                // and the tab change stays.
                if (command.tab == BottomNavigationTab.REPORT) {
                    try {
                        findNavController().navigate(Uri.parse("myapp://reportCategory"))
                    } catch (e: Exception) {
                    }
                }
            }

            EmergencyCallViewCommand.OpenDialer -> {
                // ACTION_DIAL only fills in the dialer and lets the user place the call.
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.fromParts(DIALER_PREFIX, EMERGENCY_NUMBER, null)
                }
                startActivity(callIntent)
            }
        }
    }

    /**
     * With cancelable false, back press or outside taps cannot close the dialog without a choice.
     */
    private fun showCall112Dialog() =
        showYesNoDialog(
            titleRes = R.string.call_112_dialog_title,
            positiveCallback = { postAction(EmergencyCallViewAction.OnDialogPositiveButtonClicked) },
            messageRes = R.string.call_112_dialog_content,
            negativeCallback = { postAction(EmergencyCallViewAction.OnDialogDismissed) },
            cancelable = false
        )

}
