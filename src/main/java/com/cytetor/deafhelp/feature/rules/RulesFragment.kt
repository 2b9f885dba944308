/*
 * Shows the rules screen where the user accepts or declines the rules. Button clicks become
 * actions posted to RulesViewModel, which answers with commands handled in renderCommand. On view
 * creation it marks the start of the registration chain on the activity-scoped
 * AppLockActivityViewModel and blocks back presses. Accepting goes straight to the report category
 * screen when verification is already complete, ending the chain first. Otherwise it goes to the
 * registration data screen. Declining finishes the activity.
 */
package com.cytetor.deafhelp.feature.rules

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.databinding.FragmentRulesBinding
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.rules.interaction.RulesViewAction
import com.cytetor.deafhelp.feature.rules.interaction.RulesViewCommand

class RulesFragment : InteractionFragment<RulesViewCommand, RulesViewAction, RulesViewModel>() {

    override val layoutRes: Int = R.layout.fragment_rules

    private lateinit var binding: FragmentRulesBinding

    override val viewModel: RulesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RulesViewModel::class.java)
    }

    /**
     * Requested from the activity rather than the fragment, so this is the same instance any
     * fragment of this activity gets from the provider.
     */
    private val appLockViewModel: AppLockActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AppLockActivityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupListeners, which reads the buttons from it.
        binding = FragmentRulesBinding.bind(view)

        appLockViewModel.onRegistrationChainStart()
        setupListeners()

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // disable back press
            }
        }
        // Tied to the fragment's lifecycle, so the empty handler swallows back presses only while
        // this screen is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun renderCommand(command: RulesViewCommand) {
        when (command) {
            is RulesViewCommand.NavigateToRegistrationData -> navigateToRegistrationData()
            RulesViewCommand.FinishActivity -> requireActivity().finish()
        }
    }

    override fun hasBottomNavigation(): Boolean = false

    private fun navigateToRegistrationData() {
        // The register-term change and chain end run only on this path, before leaving for the
        // report category screen.
        if (appLockViewModel.isVerificationComplete()) {
            appLockViewModel.onChangeRegisterTerm()
            appLockViewModel.onRegistrationChainEnd()
            findNavController().safeNavigate(RulesFragmentDirections.actionRulesFragmentToReportCategoryFragment())
        } else {
            findNavController().safeNavigate(RulesFragmentDirections.actionRulesFragmentToRegistrationDataFragment())
        }
    }

    private fun setupListeners() {
        binding.accept.setOnClickListener { postAction(RulesViewAction.OnAcceptClicked) }
        binding.decline.setOnClickListener { postAction(RulesViewAction.OnDeclineClicked) }
    }
}
