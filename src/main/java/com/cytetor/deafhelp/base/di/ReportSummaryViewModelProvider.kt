/*
 * Creates a ReportSummaryViewModel for Kodein from two container-resolved formatters, first an
 * AddressFormatter and then a ReportFormatter.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.repportsummary.ReportSummaryViewModel
import com.cytetor.deafhelp.utils.AddressFormatter
import com.cytetor.deafhelp.utils.ReportFormatter
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object ReportSummaryViewModelProvider : Function1<NoArgBindingKodein<*>, ReportSummaryViewModel> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ReportSummaryViewModel =
            ReportSummaryViewModel(receiver.dkodein.Instance(TT(object : TypeReference<AddressFormatter>() {}), null), receiver.dkodein.Instance(TT(object : TypeReference<ReportFormatter>() {}), null))
}
