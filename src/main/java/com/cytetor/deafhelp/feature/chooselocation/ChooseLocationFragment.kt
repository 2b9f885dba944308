/*
 * Shows the location choices for a report and carries out what ChooseLocationViewModel decides
 * about them. onViewCreated binds the layout, then wires the toolbar and attaches the list
 * adapter. Taps on list rows come back through onEnterLocationClicked or onAddressClicked, which
 * post actions carrying the report from the navigation arguments. renderCommand handles each reply
 * from the view model: it either fills the list or moves to another screen. binding must be set
 * before either setup method runs, because both read it.
 */
package com.cytetor.deafhelp.feature.chooselocation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.base.ui.delegate.enterlocation.EnterLocation
import com.cytetor.deafhelp.databinding.FragmentChooseLocationBinding
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg
import com.cytetor.deafhelp.feature.chooselocation.adapter.ChooseLocationAdapter
import com.cytetor.deafhelp.feature.chooselocation.interaction.ChooseLocationViewAction
import com.cytetor.deafhelp.feature.chooselocation.interaction.ChooseLocationViewCommand
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.utils.AddressFormatter
import org.kodein.di.generic.instance

class ChooseLocationFragment :
    InteractionFragment<ChooseLocationViewCommand, ChooseLocationViewAction, ChooseLocationViewModel>() {

    override val layoutRes: Int = R.layout.fragment_choose_location

    /**
     * Built lazily on first access, through the factory supplied by the base fragment, so it is
     * created only when the base class or this fragment first touches it.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChooseLocationViewModel::class.java)
    }

    private val addressFormatter: AddressFormatter by instance()

    private val args: ChooseLocationFragmentArgs by navArgs()
    /**
     * Created once on first access; the two function references are how row taps reach this
     * fragment.
     */
    private val listAdapter: ChooseLocationAdapter
            by lazy { ChooseLocationAdapter(::onEnterLocationClicked, ::onAddressClicked, addressFormatter) }
    /**
     * Set only in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChooseLocationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupToolbar and setupRecyclerView, since both use binding.
        binding = FragmentChooseLocationBinding.bind(view)
        setupToolbar()
        setupRecyclerView()
    }

    override fun renderCommand(command: ChooseLocationViewCommand) {
        // NavigateUp is matched as a single object, while the other commands are matched by type
        // and carry data.
        when (command) {
            is ChooseLocationViewCommand.RenderItems -> listAdapter.submitList(command.items)
            is ChooseLocationViewCommand.NavigateToMapFragment -> navigateToMap(command.report)
            is ChooseLocationViewCommand.NavigateToAccidentAddressDialog ->
                navigateToAccidentAddressDialog(command.report, command.accidentAddress)
            ChooseLocationViewCommand.NavigateUp -> findNavController().navigateUp()
        }
    }

    private fun onEnterLocationClicked(enterLocation: EnterLocation) {
        // Only the option's type is forwarded, so the row's numeric id never reaches the view
        // model; the report always comes from the arguments this screen was opened with.
        postAction(ChooseLocationViewAction.OnEnterLocationClicked(args.report, enterLocation.type))
    }

    private fun onAddressClicked(address: AddressEntry) {
        postAction(ChooseLocationViewAction.OnAddressClicked(args.report, address))
    }

    private fun setupRecyclerView() {
        binding.locationRecycler.adapter = listAdapter
    }

    /**
     * accidentAddress is null for manual entry, leaving the dialog without a prefilled address;
     * apply sets it on the directions before navigating.
     */
    private fun navigateToAccidentAddressDialog(report: Report, accidentAddress: AccidentAddressDialogArg?) {
        findNavController().safeNavigate(
            ChooseLocationFragmentDirections.actionChooseLocationFragmentToAccidentAddressDialogFragment(report)
                .apply { setAddress(accidentAddress) }
        )
    }

    private fun navigateToMap(report: Report) {
        findNavController().safeNavigate(
            ChooseLocationFragmentDirections.actionChooseLocationFragmentToLocationMapFragment(report)
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick { postAction(ChooseLocationViewAction.OnLeftToolbarIconClicked) }
    }

}
