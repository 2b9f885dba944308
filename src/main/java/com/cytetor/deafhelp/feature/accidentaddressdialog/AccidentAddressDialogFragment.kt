/*
 * Shows a dialog for entering an accident address, optionally prefilled from the navigation
 * argument, and works as a view layer over a view model: user events go out through postAction,
 * and commands come back through renderCommand. onViewCreated sets up the view in a fixed order:
 * it binds the views, hides the coordinate fields for hand-filled addresses, builds the validation
 * map, fills the fields, and only then attaches listeners. Because listeners are attached last,
 * prefilling the fields does not fire city or street change actions. When the view model sends the
 * final address, that address is copied into the report from the arguments and passed on to the
 * summary screen.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.dialogfragment.InteractionDialogFragment
import com.cytetor.deafhelp.base.extensions.addTextChangedListener
import com.cytetor.deafhelp.base.extensions.addTextFormatter
import com.cytetor.deafhelp.base.extensions.clearErrorOnTyping
import com.cytetor.deafhelp.base.extensions.inputText
import com.cytetor.deafhelp.base.extensions.requireAutoCompleteEditText
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.model.AccidentAddress
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.databinding.DialogAccidentAddressBinding
import com.cytetor.deafhelp.databinding.LayoutAddressInputsBinding
import com.cytetor.deafhelp.feature.accidentaddressdialog.interaction.AccidentAddressDialogViewAction
import com.cytetor.deafhelp.feature.accidentaddressdialog.interaction.AccidentAddressDialogViewCommand
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogInput
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogModel
import com.cytetor.deafhelp.feature.common.adapter.PlaceAdapter
import com.cytetor.deafhelp.feature.common.adapter.ProvinceAdapter
import com.cytetor.deafhelp.utils.NumericalMaskWatcher

class AccidentAddressDialogFragment :
    InteractionDialogFragment<AccidentAddressDialogViewCommand, AccidentAddressDialogViewAction, AccidentAddressDialogViewModel>() {

    override val layoutRes = R.layout.dialog_accident_address

    /**
     * Created on first access from viewModelFactory and scoped to this fragment, so it survives
     * configuration changes together with the fragment.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[AccidentAddressDialogViewModel::class.java]
    }

    private val args by navArgs<AccidentAddressDialogFragmentArgs>()

    /**
     * These adapters are lazy because requireContext only works once the fragment is attached.
     * City and street use separate PlaceAdapter instances, so each list can be refreshed on its
     * own.
     */
    private val provinceAdapter by lazy { ProvinceAdapter(requireContext()) }
    private val cityAdapter by lazy { PlaceAdapter(requireContext()) }
    private val streetAdapter by lazy { PlaceAdapter(requireContext()) }

    /**
     * Holds only the inputs that can show validation errors. renderValidations and the
     * clear-on-typing setup both read it, so it must be assigned before either of them runs.
     */
    private lateinit var inputs: Map<AccidentAddressDialogInput, TextInputLayout>
    private lateinit var bindingDialog: DialogAccidentAddressBinding
    private lateinit var bindingAddress: LayoutAddressInputsBinding

    // region lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bindings are bound to the same root view. One exposes the dialog buttons and the
        // other exposes the address fields.
        bindingDialog = DialogAccidentAddressBinding.bind(view)
        bindingAddress = LayoutAddressInputsBinding.bind(view)
        // mapInputs must run before setupInputs, because setupInputs iterates the lateinit inputs
        // map. fillInputs runs before the text listeners exist, so the prefilled text posts only
        // OnInputFilled.
        drawInputs()
        mapInputs()
        fillInputs()
        setupListeners()
        setupInputs()
    }

    // endregion

    // region viewModel

    override fun renderCommand(command: AccidentAddressDialogViewCommand) {
        when (command) {
            AccidentAddressDialogViewCommand.NavigateUp -> findNavController().navigateUp()
            is AccidentAddressDialogViewCommand.RenderValidations -> renderValidations(command.validations)
            is AccidentAddressDialogViewCommand.ShowErrorSnackbar -> showError(command.messageRes)
            is AccidentAddressDialogViewCommand.RenderProvinces -> provinceAdapter.refreshList(
                command.provinces
            )
            is AccidentAddressDialogViewCommand.NavigateToReportSummary -> navigateToReportSummary(
                command.address
            )
            is AccidentAddressDialogViewCommand.RenderCities -> cityAdapter.refreshList(command.cities)
            is AccidentAddressDialogViewCommand.RenderStreets -> streetAdapter.refreshList(command.streets)
        }
    }

    // endregion

    // region render

    private fun renderValidations(validations: List<FormValidation<AccidentAddressDialogInput>>) {
        validations.forEach { validation ->
            val input = inputs.getValue(validation.input)
            // A null errorRes both clears the message and turns off the error state, so a field
            // that now passes validation loses any earlier error.
            input.isErrorEnabled = validation.errorRes != null
            input.error = validation.errorRes?.let { getString(it) }
        }
    }

    // endregion

    // region setup

    private fun setupListeners() {
        bindingDialog.cancel.setOnClickListener {
            postAction(AccidentAddressDialogViewAction.OnCancelClicked)
        }
        bindingDialog.next.setOnClickListener {
            postAction(AccidentAddressDialogViewAction.OnNextClicked(getModelFromInputs()))
        }
    }

    private fun setupInputs() {
        bindingAddress.provinceInput.requireAutoCompleteEditText().setAdapter(provinceAdapter)
        bindingAddress.cityInput.requireAutoCompleteEditText().setAdapter(cityAdapter)
        bindingAddress.streetInput.requireAutoCompleteEditText().setAdapter(streetAdapter)
        // This action is posted both when the field gains focus and when it loses it, and it
        // carries the current form model each time.
        bindingAddress.provinceInput.requireAutoCompleteEditText().setOnFocusChangeListener { _, hasFocus ->
            postAction(AccidentAddressDialogViewAction.OnProvinceInputFocused(hasFocus, getModelFromInputs()))
        }
        bindingAddress.cityInput.addTextChangedListener { editable ->
            postAction(AccidentAddressDialogViewAction.OnCityInputChanged(editable.toString()))
        }
        // The current city text is sent along with each street edit, so street suggestions can be
        // looked up for that city.
        bindingAddress.streetInput.addTextChangedListener { editable ->
            postAction(
                AccidentAddressDialogViewAction.OnStreetInputChanged(
                    cityInput = bindingAddress.cityInput.inputText,
                    streetInput = editable.toString()
                )
            )
        }
        bindingAddress.postalCodeInput.addTextFormatter(NumericalMaskWatcher("##-###"))
        // Only the mapped inputs, city and postal code, clear their error when the user types.
        inputs.values.forEach { input ->
            input.clearErrorOnTyping()
        }
    }

    // endregion

    // region input related

    private fun drawInputs() {
        if (isHandFilledAddress()) {
            bindingAddress.latInput.visibility = View.GONE
            bindingAddress.lonInput.visibility = View.GONE
        }
    }

    private fun isHandFilledAddress(): Boolean {
        // With no address argument, the address counts as hand-filled. It also counts as
        // hand-filled when both coordinates are null. If only one coordinate is null, the
        // coordinate fields stay visible.
        val address = args.address ?: return true
        return address.latitude == null && address.longitude == null
    }

    private fun fillInputs() {
        args.address?.let { address ->
            bindingAddress.cityInput.inputText = address.city.orEmpty()
            bindingAddress.postalCodeInput.inputText = address.postalCode.orEmpty()
            bindingAddress.streetInput.inputText = address.street.orEmpty()
            bindingAddress.houseNumberInput.inputText = address.houseNumber.orEmpty()
            bindingAddress.apartmentNumberInput.inputText = address.apartmentNumber.orEmpty()
            bindingAddress.provinceInput.inputText = address.province.orEmpty()
            // String.format without a locale uses the default locale. For example, 52.2297 becomes
            // "52.22970", or "52,22970" in locales that use a decimal comma.
            bindingAddress.latInput.inputText = address.latitude?.let { String.format("%.5f", it) }.orEmpty()
            bindingAddress.lonInput.inputText = address.longitude?.let { String.format("%.5f", it) }.orEmpty()
            // This is posted only when an address argument exists, so an empty form sends no
            // initial model.
            postAction(AccidentAddressDialogViewAction.OnInputFilled(model = getModelFromInputs()))
        }
    }

    private fun mapInputs() {
        inputs = AccidentAddressDialogInput.values().associateWith { input ->
            when (input) {
                AccidentAddressDialogInput.CITY -> bindingAddress.cityInput
                AccidentAddressDialogInput.POSTAL_CODE -> bindingAddress.postalCodeInput
            }
        }
    }

    /**
     * Latitude and longitude come from the navigation argument, not from the text fields, so the
     * formatted coordinate text never flows back into the model.
     */
    private fun getModelFromInputs() = AccidentAddressDialogModel(
        city = bindingAddress.cityInput.inputText,
        postalCode = bindingAddress.postalCodeInput.inputText,
        street = bindingAddress.streetInput.inputText,
        houseNumber = bindingAddress.houseNumberInput.inputText,
        apartmentNumber = bindingAddress.apartmentNumberInput.inputText,
        province = bindingAddress.provinceInput.inputText,
        latitude = args.address?.latitude,
        longitude = args.address?.longitude
    )

    private fun navigateToReportSummary(address: AccidentAddress) {
        // copy keeps every other field of the report from the arguments and replaces only the
        // accident address.
        val report = args.report.copy(accidentAddress = address)
        findNavController().safeNavigate(
            AccidentAddressDialogFragmentDirections.actionAccidentAddressDialogFragmentToReportSummaryFragment(
                report
            )
        )
    }

    // endregion
}
