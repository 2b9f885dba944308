/*
 * Creates a ReportWarningViewModel for Kodein by resolving a HistoryDao, an SmsSender and a
 * CoroutineContextProvider from the container.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider
import com.cytetor.deafhelp.feature.database.dao.HistoryDao
import com.cytetor.deafhelp.feature.reportwarning.ReportWarningViewModel
import com.cytetor.deafhelp.utils.messages.SmsSender
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object ReportWarningViewModelProvider : Function1<NoArgBindingKodein<*>, ReportWarningViewModel> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ReportWarningViewModel =
            ReportWarningViewModel(receiver.dkodein.Instance(TT(object : TypeReference<HistoryDao>() {}), null), receiver.dkodein.Instance(TT(object : TypeReference<SmsSender>() {}), null), receiver.dkodein.Instance(TT(object : TypeReference<CoroutineContextProvider>() {}), null))
}
