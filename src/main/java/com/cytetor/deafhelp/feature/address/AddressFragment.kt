/*
 * Shows the saved addresses in a list and forwards every user gesture to AddressViewModel as an
 * AddressViewAction. renderCommand applies the commands the view model sends back: it replaces
 * list contents, reveals the toolbar, title or next button, and navigates. The screen mode from
 * the navigation args drives two things. Locally, it decides whether the bottom navigation shows.
 * It is also sent to the view model on view creation, which replies with the visibility commands
 * for that mode. Leaving through the next button also tells the activity-scoped
 * AppLockActivityViewModel that registration has ended.
 */
package com.cytetor.deafhelp.feature.address

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.databinding.FragmentAddressBinding
import com.cytetor.deafhelp.feature.address.adapter.AddressAdapter
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode
import com.cytetor.deafhelp.feature.address.interaction.AddressViewAction
import com.cytetor.deafhelp.feature.address.interaction.AddressViewCommand
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.utils.AddressFormatter
import org.kodein.di.generic.instance

class AddressFragment : InteractionFragment<AddressViewCommand, AddressViewAction, AddressViewModel>() {
    /**
     * The when is exhaustive without an else, so a new AddressScreenMode value must get a branch
     * here. Bottom navigation appears only when the screen is opened from settings.
     */
    override fun hasBottomNavigation(): Boolean = when (args.screenMode) {
        AddressScreenMode.SETTINGS -> true
        AddressScreenMode.REGISTRATION -> false
    }

    override val layoutRes: Int get() = R.layout.fragment_address
    /**
     * Scoped to this fragment through the shared factory, so it is created on first access and
     * survives configuration changes with the fragment.
     */
    override val viewModel: AddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java)
    }

    private lateinit var binding: FragmentAddressBinding
    /**
     * Scoped to the activity, so the registration-end call below reaches the same instance the
     * activity and other fragments obtain.
     */
    private val appLockViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AppLockActivityViewModel::class.java)
    }
    private val addressFormatter: AddressFormatter by instance()

    private val args: AddressFragmentArgs by navArgs()

    /**
     * Built lazily because addressFormatter comes from dependency injection; item taps route to
     * onAddressClick.
     */
    private val listAdapter by lazy {
        AddressAdapter(
            onAddressClick = ::onAddressClick,
            addressFormatter = addressFormatter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before any command arrives, since every branch of
        // renderCommand except the navigation ones writes to it.
        binding = FragmentAddressBinding.bind(view)
        val screenMode = args.screenMode
        // The view model answers this action with the mode-specific visibility commands.
        postAction(AddressViewAction.OnViewCreated(screenMode))
        setupToolbar()
        setupRecycler()
        setupButtonsListeners()
    }

    override fun renderCommand(command: AddressViewCommand) {
        when (command) {
            is AddressViewCommand.RenderItems -> {
                // RenderItems carries the full list from each database emission, and submitList
                // diffs it against the current one.
                listAdapter.submitList(command.items)
            }

            is AddressViewCommand.NavigateToAddressDialog -> {
                navigateToAddressDialog(command.address)
            }

            is AddressViewCommand.NavigateUp -> {
                findNavController().navigateUp()
            }
            is AddressViewCommand.NavigateToReportCategory -> navigateToReportCategory()

            // These three branches only ever make views visible and never hide them.
            AddressViewCommand.ShowToolbar -> {
                binding.apply {
                    toolbar.visibility = View.VISIBLE
                }
            }
            AddressViewCommand.ShowTitle -> {
                binding.apply {
                    title.visibility = View.VISIBLE
                }
            }
            AddressViewCommand.ShowFabButton -> {
                binding.apply {
                    fabNext.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onAddressClick(address: AddressEntry) {
        postAction(
            AddressViewAction.OnAddressClicked(address)
        )
    }

    private fun setupButtonsListeners() {
        binding.apply {
            fabNext.setOnClickListener {
                postAction(AddressViewAction.OnFabNextClicked)
            }
            addNewAddress.setOnClickListener {
                postAction(AddressViewAction.OnAddNewAddressClicked)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            postAction(AddressViewAction.OnLeftToolbarIconClicked)
        }
    }

    private fun setupRecycler() {
        binding.addressRecycler.adapter = listAdapter
    }

    private fun navigateToReportCategory() {
        // Called before navigating, so the end of the registration chain is recorded even if the
        // navigation is skipped.
        appLockViewModel.onRegistrationChainEnd()
        findNavController().safeNavigate(R.id.action_addressFragment_to_reportCategoryFragment)
    }

    /**
     * A null address comes from the add-new button; a non-null one comes from tapping an existing
     * list item.
     */
    private fun navigateToAddressDialog(address: AddressEntry?) {
        findNavController().safeNavigate(
            AddressFragmentDirections.actionAddressFragmentToAddressDialogFragment().apply {
                setAddress(address)
            }
        )
    }
}
