/*
 * Drives the SMS-code verification screen. The fab sends the typed code to VerificationViewModel
 * as an action, and the view model answers with commands. renderCommand turns those commands into
 * navigation, an error dialog, the email app chooser or a hidden keyboard. A tappable email
 * address in the bottom label posts its own action the same way. The view binding is created in
 * onViewCreated before either setup method runs, since both of them use it.
 */
package com.cytetor.deafhelp.feature.verification

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.binaryfork.spanny.Spanny
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.hideSoftKeyboard
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.extensions.getInputText
import com.cytetor.deafhelp.databinding.FragmentVerificationBinding
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode
import com.cytetor.deafhelp.feature.verification.interaction.VerificationViewAction
import com.cytetor.deafhelp.feature.verification.interaction.VerificationViewCommand
import com.cytetor.deafhelp.utils.EmailCreator
import com.cytetor.deafhelp.utils.span.ClickableSpan
import com.cytetor.deafhelp.utils.span.FontTypefaceSpan

import org.kodein.di.generic.instance

class VerificationFragment: InteractionFragment<VerificationViewCommand, VerificationViewAction, VerificationViewModel>() {

    private lateinit var binding: FragmentVerificationBinding
    override val layoutRes: Int = R.layout.fragment_verification

    /**
     * Created on first use with the base class's viewModelFactory and scoped to this fragment.
     */
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(VerificationViewModel::class.java) }
    private val emailCreator: EmailCreator by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to come first, because both setup calls below read the lateinit binding.
        binding = FragmentVerificationBinding.bind(view)

        setupListeners()
        setupLabelWithEmail()
    }

    override fun renderCommand(command: VerificationViewCommand) {
        // Commands that carry data are matched by type and argument-free ones by equality. Any
        // other command is ignored.
        when {
            command is VerificationViewCommand.NavigateToAddress -> navigateToAddress(command.screenMode)
            // Wraps the email intent in a chooser so the user picks which app sends it.
            command is VerificationViewCommand.OpenEmailApp -> startActivity(Intent.createChooser(emailCreator.createEmailIntent(R.string.email_title), getString(R.string.send_email)))
            command == VerificationViewCommand.ShowWrongSmsCodeDialog -> showWrongCodeDialog()
            command == VerificationViewCommand.HideSoftKeyboard -> hideSoftKeyboard()
        }
    }

    private fun setupLabelWithEmail() {
        val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue))
        val boldSpan = FontTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold)!!)
        val clickableSpan = ClickableSpan { postAction(VerificationViewAction.OnEmailClicked) }

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.bottomLabel.movementMethod = LinkMovementMethod.getInstance()
        // Builds two lines of text, then appends the email address styled blue and bold and made
        // clickable.
        binding.bottomLabel.text = Spanny(getString(R.string.verification_text2))
                .append("\n")
                .append(getString(R.string.verification_text3))
                .append(" ")
                .append(getString(R.string.email_address), clickableSpan, boldSpan, color)
    }

    private fun setupListeners() {
        binding.fabNext.setOnClickListener {
            // The text is read when the fab is pressed, so the code is sent exactly as typed at
            // that moment. Checking happens in the view model.
            val inputText = binding.smsCodeInput.getInputText()
            postAction(VerificationViewAction.OnFabNextClicked(inputText))
        }
    }

    override fun hasBottomNavigation(): Boolean {
        return false
    }

    private fun showWrongCodeDialog() {
        showInformationDialog(R.string.error, R.string.verification_wrongPassword)
    }

    private fun navigateToAddress(screenMode: AddressScreenMode) {
        // Passes the screen mode from the command on as the navigation argument.
        val action = VerificationFragmentDirections.actionVerificationFragmentToAddressFragment(screenMode)
        findNavController().safeNavigate(action)
    }

}
