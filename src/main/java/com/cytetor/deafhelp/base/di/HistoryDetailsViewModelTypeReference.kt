/*
 * Carries the full HistoryDetailsViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.history.details.HistoryDetailsViewModel
import org.kodein.di.TypeReference

class HistoryDetailsViewModelTypeReference : TypeReference<HistoryDetailsViewModel>()
