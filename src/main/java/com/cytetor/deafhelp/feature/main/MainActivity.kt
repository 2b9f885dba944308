/*
 * Hosts the bottom navigation, with one nav graph per tab, and sends back presses to
 * MainViewModel, which may answer with an exit toast or a close command rendered here.
 * AppLockActivityViewModel is told in onCreate whether the app was just unlocked, and is then
 * asked on every resume whether to redirect to the rules or app lock screen. Bottom navigation is
 * set up in onCreate on a fresh start and in onRestoreInstanceState after recreation, so
 * navController stays null until one of those has run.
 */
package com.cytetor.deafhelp.feature.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.activity.InteractionActivity
import com.cytetor.deafhelp.base.extensions.setupWithNavController
import com.cytetor.deafhelp.base.extensions.showToast
import com.cytetor.deafhelp.base.navigation.HasBottomNavigation
import com.cytetor.deafhelp.databinding.ActivityMainBinding
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel
import com.cytetor.deafhelp.feature.main.interaction.MainViewAction
import com.cytetor.deafhelp.feature.main.interaction.MainViewCommand
import com.cytetor.deafhelp.utils.GraphNavigator

class MainActivity : InteractionActivity<MainViewCommand, MainViewAction, MainViewModel>(),
    HasBottomNavigation {

    companion object {
        const val NAVIGATED_FROM_APP_LOCK_ARG = "NAVIGATED_FROM_APP_LOCK_ARG"
    }

    private lateinit var binding: ActivityMainBinding
    override val layoutRes = R.layout.activity_main
    override val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }
    private val bottomNavViewModel: BottomNavActivityViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(BottomNavActivityViewModel::class.java)
    }
    private val appLockViewModel: AppLockActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AppLockActivityViewModel::class.java)
    }
    private var navController: LiveData<NavController>? = null
    private var exitToast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to the view tree already placed in the content frame instead of inflating a second
        // copy.
        binding = ActivityMainBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The extra defaults to false when the activity was not started from the lock screen.
        val isUnlockedFromAppLock = intent.getBooleanExtra(NAVIGATED_FROM_APP_LOCK_ARG, false)
        appLockViewModel.onActivityCreated(isUnlockedFromAppLock)
        // After recreation, setup is skipped here because onRestoreInstanceState runs later and
        // does it.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        disableAutoFill()
        observeBottomNavTab()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background can redirect to the lock or
        // rules screen.
        navigateToProperScreen()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun renderCommand(command: MainViewCommand) {
        when (command) {
            is MainViewCommand.ShowAndSaveToast -> {
                // Keeps the toast so a later CancelToastAndCloseApp can cancel it.
                exitToast = showToast(command.message, command.duration).apply { show() }
            }
            MainViewCommand.CancelToastAndCloseApp -> {
                // Cancels the toast first so it does not stay on screen after the activity
                // finishes.
                exitToast?.cancel()
                finish()
            }
        }
    }

    /**
     * Returns false while no nav controller is set. Otherwise it returns handleBackPress's answer,
     * which is true only when a first exit press was consumed to show the toast.
     */
    override fun onBackPressIntercepted(): Boolean {
        navController?.value?.let {
            return viewModel.handleBackPress(it.graph.id, getBackStackEntryCount())
        }
        return false
    }

    override fun setBottomNavigationVisibility(visible: Boolean) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun observeBottomNavTab() {
        // Each tab id emitted by the view model becomes the selected bottom navigation item.
        bottomNavViewModel.bottomNavigationTab.observeBy { binding.bottomNavigation.selectedItemId = it }
    }

    /**
     * Counts entries pushed inside the nav host's child fragment manager, meaning screens opened
     * within the current tab. It is null if the nav host fragment is not found.
     */
    private fun getBackStackEntryCount(): Int? {
        return supportFragmentManager
            .findFragmentById(R.id.navHostContainer)
            ?.childFragmentManager
            ?.backStackEntryCount
    }

    private fun setupBottomNavigation() {
        // Each graph backs one bottom navigation tab.
        val navGraphDestinations = listOf(
            R.navigation.report,
            R.navigation.emergency_call,
            R.navigation.history,
            R.navigation.settings
        )
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigationView.apply {
            menu.findItem(R.id.report).setTitle(R.string.tab1_raport)
        }
        // Saved so that back handling can read the current graph from the LiveData's value.
        navController = bottomNavigationView.setupWithNavController(
            navGraphDestinations,
            supportFragmentManager,
            R.id.navHostContainer,
            intent
        )
    }

    private fun navigateToProperScreen() {
        when (appLockViewModel.getNextDirection()) {
            AppLockActivityViewModel.NavigateTo.RULES -> {
                GraphNavigator.navigate(this, R.id.rulesFragment)
            }
            AppLockActivityViewModel.NavigateTo.APP_LOCK -> {
                GraphNavigator.navigate(this, R.id.actionToAppLock)
            }
            else -> { /* no action */
            }
        }
    }

    private fun disableAutoFill() {
        // Excludes the whole window, including all child views, from autofill.
        window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }
}
