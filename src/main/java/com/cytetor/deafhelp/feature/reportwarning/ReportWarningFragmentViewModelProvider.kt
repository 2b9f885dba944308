/*
 * Lazily gets ReportWarningViewModel scoped to the fragment itself, so it is dropped along with
 * that fragment.
 */
package com.cytetor.deafhelp.feature.reportwarning

import androidx.lifecycle.ViewModelProvider
import com.cytetor.deafhelp.base.component.fragment.BaseFragment

@Suppress("FunctionName")
fun ReportWarningFragmentViewModelProvider(fragment: BaseFragment): Lazy<ReportWarningViewModel> = lazy {
    ViewModelProvider(fragment, fragment.viewModelFactory).get(ReportWarningViewModel::class.java)
}
