/*
 * A dialog for adding, editing or deleting a saved address, built on two view bindings over one
 * view. It maps the validated text fields and the icon radio buttons into lookup maps and
 * pre-fills the fields when an address arrives in the navigation arguments. Each click, focus
 * change or text change is sent to the view model as an action, most of them carrying a model read
 * from the current field text. The view model answers with commands that renderCommand applies to
 * the views and the suggestion adapters. In onViewCreated, mapInputs and setupRadioButtons must
 * run before fillInputs, because fillInputs reads radioButtons and builds a model through
 * getCheckedRadioButton.
 */
package com.cytetor.deafhelp.feature.addressdialog

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.dialogfragment.InteractionDialogFragment
import com.cytetor.deafhelp.base.extensions.addTextChangedListener
import com.cytetor.deafhelp.base.extensions.addTextFormatter
import com.cytetor.deafhelp.base.extensions.clearErrorOnTyping
import com.cytetor.deafhelp.base.extensions.getInputText
import com.cytetor.deafhelp.base.extensions.requireAutoCompleteEditText
import com.cytetor.deafhelp.base.extensions.setInputText
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.databinding.DialogAddressBinding
import com.cytetor.deafhelp.databinding.LayoutAddressInputsBinding
import com.cytetor.deafhelp.feature.addressdialog.interaction.AddressDialogViewAction
import com.cytetor.deafhelp.feature.addressdialog.interaction.AddressDialogViewCommand
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogInput
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogModel
import com.cytetor.deafhelp.feature.common.adapter.PlaceAdapter
import com.cytetor.deafhelp.feature.common.adapter.ProvinceAdapter
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.utils.NumericalMaskWatcher

class AddressDialogFragment : InteractionDialogFragment<AddressDialogViewCommand, AddressDialogViewAction, AddressDialogViewModel>() {

    override val layoutRes: Int = R.layout.dialog_address

    /**
     * Created on first access through the factory supplied by the base class, and scoped to this
     * fragment.
     */
    override val viewModel: AddressDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressDialogViewModel::class.java)
    }

    private lateinit var bindingDialog: DialogAddressBinding
    private lateinit var bindingLayout: LayoutAddressInputsBinding

    private val args: AddressDialogFragmentArgs by navArgs()

    private val provinceAdapter by lazy { ProvinceAdapter(requireContext()) }
    private val cityAdapter by lazy { PlaceAdapter(requireContext()) }
    private val streetAdapter by lazy { PlaceAdapter(requireContext()) }
    private val latitudeAdapter by lazy { PlaceAdapter(requireContext()) }

    private lateinit var inputs: Map<AddressDialogInput, TextInputLayout>
    private lateinit var radioButtons: Map<AddressEntry.AddressIcon, RadioButton>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingDialog = DialogAddressBinding.bind(view)
        bindingLayout = LayoutAddressInputsBinding.bind(view)
        // Passes the address argument, which may be null, before any field is filled, so the view
        // model learns the starting address first.
        postAction(AddressDialogViewAction.OnViewCreated(args.address))

        mapInputs()
        setupRadioButtons()
        fillInputs()
        setupListeners()
        setupInputs()
    }


    /**
     * Applies one command from the view model; the add and edit button groups are only made
     * visible here, never hidden again.
     */
    override fun renderCommand(command: AddressDialogViewCommand) {
        when (command) {
            AddressDialogViewCommand.NavigateUp -> findNavController().navigateUp()
            is AddressDialogViewCommand.RenderValidations -> renderValidations(command.validations)
            AddressDialogViewCommand.ShowAddAddressButtons -> bindingDialog.addAddressGroup.isVisible = true
            AddressDialogViewCommand.ShowEditAddressButtons -> bindingDialog.editAddressGroup.isVisible = true
            is AddressDialogViewCommand.ShowErrorSnackbar -> showError(command.messageRes)
            is AddressDialogViewCommand.UpdateDialogTitle -> bindingDialog.dialogTitle.setText(command.titleRes)
            is AddressDialogViewCommand.RenderProvinces -> provinceAdapter.refreshList(command.provinces)
            is AddressDialogViewCommand.RenderCities -> cityAdapter.refreshList(command.cities)
            is AddressDialogViewCommand.RenderStreets -> streetAdapter.refreshList(command.streets)
        }
    }


    private fun fillInputs() {
        args.address?.let { address ->
            bindingDialog.nameInput.setInputText(address.name)
            bindingLayout.cityInput.setInputText(address.city)
            bindingLayout.postalCodeInput.setInputText(address.postalCode)
            bindingLayout.streetInput.setInputText(address.street.orEmpty())
            bindingLayout.houseNumberInput.setInputText(address.houseNumber)
            bindingLayout.apartmentNumberInput.setInputText(address.apartmentNumber.orEmpty())
            bindingLayout.provinceInput.setInputText(address.province.orEmpty())
            // getValue cannot miss, because setupRadioButtons maps every AddressIcon constant; it
            // throws if setupRadioButtons has not run yet.
            radioButtons.getValue(address.icon).isChecked = true

            // Sent only after every field and the icon are set, so the view model receives the
            // complete pre-filled address as one model.
            postAction(AddressDialogViewAction.OnInputFilled(getModelFromInputs()))
        } ?: run {
            // With no address to edit, HOME is checked by default so that getCheckedRadioButton
            // always finds a checked button.
            bindingDialog.radioHome.isChecked = true
        }
    }


    private fun renderValidations(validations: List<FormValidation<AddressDialogInput>>) {
        validations.forEach {
            inputs.getValue(it.input).run {
                // A null errorRes marks the input as valid, so its error text is cleared and the
                // error area is switched off.
                isErrorEnabled = it.errorRes != null
                error = it.errorRes?.let(::getString)
            }
        }
    }


    private fun setupListeners() {
        bindingDialog.cancel.setOnClickListener {
            postAction(AddressDialogViewAction.OnCancelClicked)
        }
        bindingDialog.addAddress.setOnClickListener {
            postAction(AddressDialogViewAction.OnAddAddressClicked(getModelFromInputs()))
        }
        bindingDialog.save.setOnClickListener {
            postAction(AddressDialogViewAction.OnSaveAddressClicked(getModelFromInputs()))
        }
        bindingDialog.delete.setOnClickListener {
            postAction(AddressDialogViewAction.OnDeleteAddressClicked(getModelFromInputs()))
        }
    }


    private fun setupInputs() {
        bindingLayout.provinceInput.requireAutoCompleteEditText().setAdapter(provinceAdapter)
        bindingLayout.cityInput.requireAutoCompleteEditText().setAdapter(cityAdapter)
        bindingLayout.streetInput.requireAutoCompleteEditText().setAdapter(streetAdapter)

        // Fires both when focus is gained and when it is lost, each time with a fresh snapshot of
        // all fields.
        bindingLayout.provinceInput.requireAutoCompleteEditText().setOnFocusChangeListener { _, hasFocus ->
            postAction(AddressDialogViewAction.OnProvinceInputFocused(hasFocus, getModelFromInputs()))
        }

        // Formats postal code digits to the two-then-three grouping of this mask as they are
        // typed.
        bindingLayout.postalCodeInput.addTextFormatter(NumericalMaskWatcher("##-###"))

        bindingLayout.cityInput.addTextChangedListener {
            postAction(AddressDialogViewAction.OnCityInputChanged(it.toString()))
        }
        bindingLayout.streetInput.addTextChangedListener {
            // The current city text is sent along, so street suggestions can depend on the city
            // already entered.
            postAction(AddressDialogViewAction.OnStreetInputChanged(cityInput = bindingLayout.cityInput.getInputText(), it.toString()))
        }

        // The coordinate fields are never shown; getModelFromInputs takes latitude and longitude
        // from the argument instead.
        bindingLayout.latInput.isVisible = false
        bindingLayout.lonInput.isVisible = false

        // Only the five mapped inputs get this behaviour; the street and apartment fields are not
        // in the map.
        inputs.values.forEach(TextInputLayout::clearErrorOnTyping)
    }


    private fun mapInputs() {
        // The when is an expression, so it must cover every AddressDialogInput constant. A new
        // constant without a branch stops compilation, which keeps getValue in renderValidations
        // from throwing.
        inputs = AddressDialogInput.values().map { input ->
            when (input) {
                AddressDialogInput.NAME -> input to bindingDialog.nameInput
                AddressDialogInput.CITY -> input to bindingLayout.cityInput
                AddressDialogInput.POSTAL_CODE -> input to bindingLayout.postalCodeInput
                AddressDialogInput.HOUSE_NUMBER -> input to bindingLayout.houseNumberInput
                AddressDialogInput.PROVINCE -> input to bindingLayout.provinceInput
            }
        }.toMap()
    }

    private fun setupRadioButtons() {
        radioButtons = AddressEntry.AddressIcon.values().map { icon ->
            when (icon) {
                AddressEntry.AddressIcon.HOME -> icon to bindingDialog.radioHome
                AddressEntry.AddressIcon.WORK -> icon to bindingDialog.radioWork
                AddressEntry.AddressIcon.OTHER -> icon to bindingDialog.radioOther
            }
        }.toMap()

        // Keep the radio buttons mutually exclusive
        radioButtons.values.forEach { radioButton ->
            radioButton.setOnClickListener {
                // Clicking a RadioButton checks it, so after any click exactly the clicked button
                // stays checked and the other two are cleared.
                radioButtons.values.filter { it != radioButton }.forEach {
                    it.isChecked = false
                }
            }
        }
    }


    private fun getModelFromInputs(): AddressDialogModel {
        // Id 0L is used when adding a new address; in edit mode the existing id is kept so the
        // same entry is saved or deleted.
        return AddressDialogModel(
            args.address?.id ?: 0L,
            name = bindingDialog.nameInput.getInputText(),
            city = bindingLayout.cityInput.getInputText(),
            postalCode = bindingLayout.postalCodeInput.getInputText(),
            street = bindingLayout.streetInput.getInputText(),
            houseNumber = bindingLayout.houseNumberInput.getInputText(),
            apartmentNumber = bindingLayout.apartmentNumberInput.getInputText(),
            province = bindingLayout.provinceInput.getInputText(),
            icon = getCheckedRadioButton(),
            latitude = args.address?.latitude,
            longitude = args.address?.longitude
        )
    }


    /**
     * first() throws NoSuchElementException when no button is checked. If several are checked, the
     * icon that comes first in enum order wins, because toMap keeps insertion order.
     */
    private fun getCheckedRadioButton() = radioButtons.filterValues { it.isChecked }.keys.first()
}
