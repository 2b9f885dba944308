/*
 * Base activity that inflates the subclass's layoutRes in onCreate and lazily resolves a
 * ViewModelFactory from the Kodein container. It routes back presses to the first fragment in the
 * navigation host, then to the activity's own hook, then to the default handling. Its view-model
 * helpers build providers scoped to this activity.
 */
package com.cytetor.deafhelp.base.component.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.AlertDialogFactory
import com.cytetor.deafhelp.base.component.viewmodel.ViewLifecycleOwner
import com.cytetor.deafhelp.base.component.viewmodel.ViewModelFactory
import com.cytetor.deafhelp.base.navigation.OnFragmentInteractionListener
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

abstract class BaseActivity : AppCompatActivity(), KodeinAware, AlertDialogFactory,
    ViewLifecycleOwner {

    /**
     * Resolved from the Android context; viewModelFactory below is looked up through this
     * container.
     */
    override val kodein by kodein()

    override fun getContext(): Context = this

    override fun requireContext(): Context = this

    override fun getViewLifecycleOwner(): LifecycleOwner = this

    /**
     * Lazy delegate, so the factory is looked up on first access, not at construction.
     */
    val viewModelFactory by instance<ViewModelFactory>()

    abstract val layoutRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutRes is read here, so it must not depend on state that a subclass sets up after
        // calling super.onCreate.
        setContentView(layoutRes)
    }

    /**
     * Back handling stops at the first handler that returns true: if the current fragment returns
     * false and the activity hook returns true, nothing else happens.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() =
        when {
            (currentFragment as? OnFragmentInteractionListener)?.onBackPressIntercepted() == true -> Unit
            onBackPressIntercepted() -> Unit
            else -> super.onBackPressed()
        }

    /**
     * Override and return true to consume the back press; the default lets it continue.
     */
    open fun onBackPressIntercepted(): Boolean {
        return false
    }

    // First fragment shown inside the navigation host container
    protected val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.navHostContainer)
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()

    /**
     * Deferred until first read; because the provider uses this activity as the store, repeated
     * calls for the same type return one instance.
     */
    inline fun <reified T : ViewModel> viewModel() =
        lazy { ViewModelProvider(this, viewModelFactory).get(T::class.java) }

    /**
     * Resolves right away, so it reads viewModelFactory at call time, unlike viewModel().
     */
    inline fun <reified T : ViewModel> directViewModel(): T =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)

}
