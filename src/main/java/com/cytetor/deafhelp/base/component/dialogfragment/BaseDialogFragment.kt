/*
 * Base dialog fragment that inflates layoutRes and stretches its window to full screen with a
 * transparent background. It resolves its ViewModelFactory and an ErrorHandler from Kodein. Its
 * view-model helpers scope instances either to this fragment or to the host activity, so state can
 * be shared with the activity.
 */
package com.cytetor.deafhelp.base.component.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cytetor.deafhelp.base.component.AlertDialogFactory
import com.cytetor.deafhelp.base.component.viewmodel.ViewLifecycleOwner
import com.cytetor.deafhelp.base.component.viewmodel.ViewModelFactory
import com.cytetor.deafhelp.base.error.ErrorHandler
import com.cytetor.deafhelp.base.navigation.OnFragmentInteractionListener
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

abstract class BaseDialogFragment : DialogFragment(),
    KodeinAware,
    OnFragmentInteractionListener,
    AlertDialogFactory,
    ViewLifecycleOwner {

    /**
     * Container comes from the androidx fragment delegate; both lazy lookups below resolve through
     * it.
     */
    override val kodein by kodein()

    val viewModelFactory by instance<ViewModelFactory>()
    /**
     * Used only by showError.
     */
    private val errorHandler by instance<ErrorHandler>()

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, so the window setup is
        // skipped in that case.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Transparent background plus full size lets the inflated layout define the visible
            // shape.
            window.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    abstract val layoutRes: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false)
    }

    /**
     * BaseActivity asks this only when this fragment is the first child of the navigation host;
     * false lets the back press continue.
     */
    override fun onBackPressIntercepted(): Boolean {
        return false
    }

    protected fun showError(@StringRes errorRes: Int) {
        // requireView throws if called before the view exists or after it is destroyed.
        errorHandler.showError(errorRes, requireView())
    }

    inline fun <reified T : ViewModel> viewModel() =
        lazy { ViewModelProvider(this, viewModelFactory).get(T::class.java) }

    inline fun <reified T : ViewModel> directViewModel(): T =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)

    /**
     * Scoped to the host activity, so the same type yields the instance shared with that activity;
     * requireActivity runs only on first access.
     */
    inline fun <reified T : ViewModel> activityViewModel() =
        lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(T::class.java) }

    /**
     * Needs the fragment to be attached at call time, since requireActivity throws otherwise.
     */
    inline fun <reified T : ViewModel> directActivityViewModel(): T =
        ViewModelProvider(requireActivity(), viewModelFactory).get(T::class.java)

}
