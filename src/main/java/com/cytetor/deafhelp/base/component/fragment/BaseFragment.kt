/*
 * Provides the common base for screens. It handles Kodein injection, inflation of layoutRes, an
 * optional portrait lock and the host activity's bottom navigation, set again on every resume. It
 * also shows errors through the injected ErrorHandler and builds ViewModels with the injected
 * factory. The ViewModel helpers come in direct and lazy forms, each scoped either to this
 * fragment or to its activity. The activity-scoped ones depend on requireActivity, which throws if
 * the fragment is not attached, so the lazy variants must be first read only after attachment.
 */
package com.cytetor.deafhelp.base.component.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cytetor.deafhelp.base.component.AlertDialogFactory
import com.cytetor.deafhelp.base.component.viewmodel.ViewLifecycleOwner
import com.cytetor.deafhelp.base.component.viewmodel.ViewModelFactory
import com.cytetor.deafhelp.base.error.ErrorHandler
import com.cytetor.deafhelp.base.navigation.HasBottomNavigation
import com.cytetor.deafhelp.base.navigation.OnFragmentInteractionListener
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

abstract class BaseFragment : Fragment(), KodeinAware, OnFragmentInteractionListener, AlertDialogFactory, ViewLifecycleOwner {

    /**
     * The closest Kodein is found through the fragment's context, so the instance() properties
     * below resolve only once the fragment is attached.
     */
    override val kodein: Kodein by kodein()
    /**
     * Фабрика viewModel'ей
     */
    val viewModelFactory: ViewModelFactory by instance()
    private val errorHandler: ErrorHandler by instance()

    @get:LayoutRes
    abstract val layoutRes: Int

    protected open fun isOnlyPortrait() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isOnlyPortrait()) {
            // This sets the orientation of the whole host activity, not just this fragment's view.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? HasBottomNavigation)?.setBottomNavigationVisibility(hasBottomNavigation())
    }

    /**
     * Если true, то отображаем BottomNavigation view и работаем с ним,
     * иначе скрываем
     */
    protected open fun hasBottomNavigation(): Boolean = true

    /**
     * Если true, то Fragment не пропустит клик на кнопку назад
     */
    override fun onBackPressIntercepted(): Boolean = false

    /**
     * Показать ошибку
     */
    protected fun showError(@StringRes errorRes: Int) {
        errorHandler.showError(errorRes)
    }

    /**
     * Получить ViewModel (фрагменно-ограниченную)
     */
    inline fun <reified T : ViewModel> directViewModel(): T =
            ViewModelProvider(this, viewModelFactory).get(T::class.java)

    /**
     * Получить ViewModel (активити-ограниченную)
     */
    inline fun <reified T : ViewModel> directActivityViewModel(): T =
            ViewModelProvider(requireActivity(), viewModelFactory).get(T::class.java)

    /**
     * Получить ViewModel (фрагменно-ограниченную)
     */
    inline fun <reified T : ViewModel> viewModel(): Lazy<T> = lazy {
        // ViewModelProvider returns the instance already in this fragment's store for class T if
        // there is one, so repeated calls share it. lazy only delays that lookup to the first
        // read.
        ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    /**
     * Получить ViewModel (активити-ограниченную)
     */
    inline fun <reified T : ViewModel> activityViewModel(): Lazy<T> = lazy {
        // This is stored in the activity's store, so every fragment of that activity asking for
        // the same class gets one shared instance.
        ViewModelProvider(requireActivity(), viewModelFactory).get(T::class.java)
    }

}
