/*
 * Shows the saved history as a vertical list with dividers and turns view-model commands into UI
 * changes. The layout is bound in onViewCreated, then renderCommand switches between the list and
 * the empty-state text, or opens the details screen. Item taps leave as OnHistoryItemClicked
 * actions. Navigation happens only when the view model answers with NavigateToHistoryDetails, so
 * each click takes one round trip through the view model.
 */
package com.cytetor.deafhelp.feature.history.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.model.HistoryItem
import com.cytetor.deafhelp.databinding.FragmentHistoryListBinding
import com.cytetor.deafhelp.feature.history.list.adapter.HistoryAdapter
import com.cytetor.deafhelp.feature.history.list.interaction.HistoryListViewAction
import com.cytetor.deafhelp.feature.history.list.interaction.HistoryListViewCommand
import androidx.lifecycle.ViewModelProvider

class HistoryListFragment :
    InteractionFragment<HistoryListViewCommand, HistoryListViewAction, HistoryListViewModel>() {

    /**
     * renderCommand reads this, so it must be bound before any command is rendered, or the
     * lateinit access throws.
     */
    private lateinit var binding: FragmentHistoryListBinding

    override val layoutRes = R.layout.fragment_history_list

    /**
     * Obtained lazily through ViewModelProvider with the inherited factory, so this fragment gets
     * back the same instance across configuration changes.
     */
    override val viewModel: HistoryListViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(HistoryListViewModel::class.java)
    }

    /**
     * Created on first use; each row tap is forwarded to onHistoryItemClick.
     */
    private val listAdapter: HistoryAdapter by lazy {
        HistoryAdapter { onHistoryItemClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryListBinding.bind(view)
        setupRecyclerView()
    }

    override fun renderCommand(command: HistoryListViewCommand) {
        when (command) {
            is HistoryListViewCommand.RenderItems -> {
                binding.recyclerView.visibility = View.VISIBLE
                // Hides the empty text in case an earlier ShowEmptyListText made it visible.
                binding.historyEmptyText.visibility = View.GONE
                listAdapter.submitList(command.items)
            }
            is HistoryListViewCommand.ShowEmptyListText -> {
                binding.historyEmptyText.visibility = View.VISIBLE
            }
            is HistoryListViewCommand.NavigateToHistoryDetails -> {
                navigateToHistoryDetails(command.historyItem)
            }
        }
    }

    private fun onHistoryItemClick(clickedItem: HistoryItem) {
        postAction(HistoryListViewAction.OnHistoryItemClicked(clickedItem))
    }

    private fun navigateToHistoryDetails(item: HistoryItem) {
        findNavController().safeNavigate(
            HistoryListFragmentDirections.actionHistoryFragmentToHistoryDetailsFragment(
                item
            )
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = listAdapter
        }
    }
}
