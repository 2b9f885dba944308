/*
 * Creates a ReportCategoryViewModel for Kodein and hands it the XmlCategoryParser resolved from
 * the container.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.reportcategory.ReportCategoryViewModel
import com.cytetor.deafhelp.utils.parser.XmlCategoryParser
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object ReportCategoryViewModelProvider : Function1<NoArgBindingKodein<*>, ReportCategoryViewModel> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ReportCategoryViewModel =
            ReportCategoryViewModel(receiver.dkodein.Instance(TT(object : TypeReference<XmlCategoryParser>() {}), null))
}
