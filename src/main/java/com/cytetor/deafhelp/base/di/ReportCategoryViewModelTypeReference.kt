/*
 * Carries the full ReportCategoryViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.reportcategory.ReportCategoryViewModel
import org.kodein.di.TypeReference

class ReportCategoryViewModelTypeReference : TypeReference<ReportCategoryViewModel>()
