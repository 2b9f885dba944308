/*
 * Shows the message of one history entry and sends the tap on the toolbar's left action through
 * the view model, which answers with a NavigateUp command. The message comes from the navigation
 * arguments, not from the view model. The binding is created from the view in onViewCreated and
 * must exist before setupToolbar or the text assignment runs.
 */
package com.cytetor.deafhelp.feature.history.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.databinding.FragmentHistoryDetailsBinding
import com.cytetor.deafhelp.feature.history.details.interaction.HistoryDetailsViewAction
import com.cytetor.deafhelp.feature.history.details.interaction.HistoryDetailsViewCommand

class HistoryDetailsFragment :
    InteractionFragment<HistoryDetailsViewCommand, HistoryDetailsViewAction, HistoryDetailsViewModel>() {

    private lateinit var binding: FragmentHistoryDetailsBinding
    override val layoutRes: Int = R.layout.fragment_history_details
    /**
     * Created on first access with the inherited factory and scoped to this fragment.
     */
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(HistoryDetailsViewModel::class.java) }
    private val args: HistoryDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryDetailsBinding.bind(view)
        setupToolbar()
        binding.message.setText(args.historyItem.message)
    }

    /**
     * NavigateUp is the only command, and it pops back through the navigation controller.
     */
    override fun renderCommand(command: HistoryDetailsViewCommand) {
        when (command) {
            HistoryDetailsViewCommand.NavigateUp -> findNavController().navigateUp()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            postAction(HistoryDetailsViewAction.OnToolbarLeftIconClicked)
        }
    }
}
