package com.cytetor.deafhelp.feature.reportwarning

import androidx.lifecycle.ViewModelProvider
import com.cytetor.deafhelp.base.component.fragment.BaseFragment
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel

// Scoped to the host activity so the view model is shared across fragments
@Suppress("FunctionName")
fun ReportWarningActivityViewModelProvider(fragment: BaseFragment): Lazy<AppLockActivityViewModel> = lazy {
    // Resolved lazily, since requireActivity throws if the fragment is not attached. Here it is
    // first touched when a command is rendered.
    ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(AppLockActivityViewModel::class.java)
}
