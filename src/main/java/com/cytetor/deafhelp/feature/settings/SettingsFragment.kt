/*
 * Runs the settings screen: it shows a list of settings rows and a delete-account button, turns
 * every tap into an action posted to SettingsViewModel, and carries out the commands that come
 * back through renderCommand. Those commands navigate, open dialogs, launch the SMS or email app,
 * or restart the app. Confirmation dialogs do not act on their own: their positive buttons post
 * follow-up actions, so each step goes back through the view model. The binding is set in
 * onViewCreated before any listener or command can use it.
 */
package com.cytetor.deafhelp.feature.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.extensions.showSnackbar
import com.cytetor.deafhelp.base.ui.delegate.settingsitem.SettingsItem
import com.cytetor.deafhelp.base.ui.delegate.statefullsettingsitem.StatefulSettingsItem
import com.cytetor.deafhelp.databinding.FragmentSettingsBinding
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.main.MainActivity
import com.cytetor.deafhelp.feature.settings.adapter.SettingsAdapter
import com.cytetor.deafhelp.feature.settings.interaction.SettingsViewAction
import com.cytetor.deafhelp.feature.settings.interaction.SettingsViewCommand
import com.cytetor.deafhelp.utils.EmailCreator
import com.cytetor.deafhelp.utils.messages.SmsSender
import org.kodein.di.generic.instance

class SettingsFragment : InteractionFragment<SettingsViewCommand, SettingsViewAction, SettingsViewModel>() {

    private lateinit var binding: FragmentSettingsBinding
    override val layoutRes = R.layout.fragment_settings

    /**
     * This view model is scoped to this fragment's ViewModelStore, unlike appLockViewModel, which
     * is shared with the host activity.
     */
    override val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }
    /**
     * This view model is obtained from the activity's store, so onSmsAppOpened reaches the
     * instance the whole hosting activity shares.
     */
    private val appLockViewModel: AppLockActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AppLockActivityViewModel::class.java)
    }
    private val smsSender: SmsSender by instance()
    private val emailCreator: EmailCreator by instance()

    /**
     * The adapter is created lazily, once per fragment, so it outlives the fragment's view and
     * keeps its submitted list when the view is rebuilt. Both callbacks send only the tapped
     * item's direction to the view model.
     */
    private val listAdapter by lazy {
        SettingsAdapter(
            ::onSettingsItemClicked,
            ::onStatefulSettingsItemClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(view)
        setupRecyclerView()
        setupListeners()
        // The action is posted only after the binding, adapter and click listener are in place, so
        // any command it triggers finds them ready.
        postAction(SettingsViewAction.OnViewCreated)
    }

    override fun renderCommand(command: SettingsViewCommand) {
        // The when covers every command. Commands without data are matched by equality, and those
        // that carry data are matched by type.
        when (command) {
            is SettingsViewCommand.RenderItems -> listAdapter.submitList(command.items)
            is SettingsViewCommand.NavigateToAddAddress -> navigateToAddAddress(command.doneDirection)
            is SettingsViewCommand.NavigateToUserData -> navigateToUserData()
            SettingsViewCommand.NavigateToLockPattern -> navigateToLockPattern()
            SettingsViewCommand.NavigateToHelpQuestion -> navigateToHelpQuestion()
            is SettingsViewCommand.OpenEmailApp -> openEmailApp()
            SettingsViewCommand.ShowAboutAppDialog -> showAboutAppDialog()
            SettingsViewCommand.ShowRulesDialog -> showRulesDialog()
            SettingsViewCommand.ShowPrivacyPolicyDialog -> showPrivacyPolicyDialog()
            SettingsViewCommand.ShowDeleteAccountConfirmationDialog -> showDeleteAccountDialog()
            SettingsViewCommand.ShowSmsSentDialog -> showSmsSendDialog()
            is SettingsViewCommand.OpenSmsApp -> {
                // The activity-scoped lock view model is told before the SMS app is launched with
                // the command's number resource and message.
                appLockViewModel.onSmsAppOpened()
                smsSender.openSmsApp(requireContext(), command.numberRes, command.message)
            }
            is SettingsViewCommand.RestartApp -> {
                // A new MainActivity is started and the current activity is finished, so pressing
                // back does not return to the old settings screen.
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
            }
            is SettingsViewCommand.ShowSnackbar -> showSnackbar(command.textRes)
        }
    }

    private fun showSmsSendDialog() {
        // Only the positive click reports back to the view model. Dismissing the dialog posts
        // nothing.
        showSmsSentDialog(requireContext(), {
            postAction(SettingsViewAction.OnSmsSentDialogPositiveClicked)
        })
    }

    private fun showDeleteAccountDialog() {
        showDialog(
            title = getString(R.string.settings_delete_account),
            message = getString(R.string.settings_delete_acc_dialog_content),
            positiveButtonLabel = getString(R.string.delete),
            negativeButtonLabel = getString(R.string.cancel),
            positiveCallback = {
                postAction(SettingsViewAction.OnDeleteAccountDialogPositiveClicked)
            }
        )
    }

    private fun showAboutAppDialog() {
        // The version text comes from the literal passed into app_version_name. A blank line
        // separates it from the about text.
        showInformationDialog(
            title = getString(R.string.settings_about),
            message = getString(R.string.app_version_name, "3.4.4") + "\n\n" + getString(R.string.about_content)
        )
    }

    private fun showPrivacyPolicyDialog() {
        showInformationDialog(R.string.rodo_title, R.string.rodo_content)
    }

    private fun showRulesDialog() {
        showInformationDialog(R.string.settings_rules, R.string.rules_content)
    }

    private fun openEmailApp() {
        // The email intent is always wrapped in a chooser titled with send_email, so the user
        // picks the mail app each time.
        startActivity(
            Intent.createChooser(
                emailCreator.createEmailIntent(R.string.email_title_opinion),
                getString(R.string.send_email)
            )
        )
    }

    private fun setupListeners() {
        binding.deleteAccount.setOnClickListener {
            postAction(SettingsViewAction.OnDeleteAccountClicked)
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // The divider goes onto the RecyclerView of the view that was just bound. A rebuilt
            // view gets a new RecyclerView, so dividers do not pile up.
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            // The existing lazy adapter is attached here, so a rebuilt view shows the last
            // submitted list.
            adapter = listAdapter
        }
    }

    private fun onSettingsItemClicked(item: SettingsItem) {
        // Only direction is forwarded, and the view model decides what each direction leads to.
        // Plain and stateful rows produce the same action.
        postAction(SettingsViewAction.OnSettingsItemClicked(item.direction))
    }

    private fun onStatefulSettingsItemClicked(item: StatefulSettingsItem) {
        postAction(SettingsViewAction.OnSettingsItemClicked(item.direction))
    }

    private fun navigateToAddAddress(screenMode: AddressScreenMode) {
        // Directions come from the generated navigation class. Of the four routes, only the
        // address route takes an argument, the screen mode.
        val direction = SettingsFragmentDirections.actionSettingsFragmentToAddressFragment(screenMode)
        // Every route out of this screen goes through safeNavigate rather than calling navigate
        // directly.
        findNavController().safeNavigate(direction)
    }

    private fun navigateToUserData() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToUserDataFragment()
        findNavController().safeNavigate(direction)
    }

    private fun navigateToLockPattern() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToSetPatternFragment()
        findNavController().safeNavigate(direction)
    }

    private fun navigateToHelpQuestion() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToHelpQuestionFragment()
        findNavController().safeNavigate(direction)
    }
}
