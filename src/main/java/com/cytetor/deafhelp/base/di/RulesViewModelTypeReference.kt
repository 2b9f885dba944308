/*
 * Carries the RulesViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.rules.RulesViewModel
import org.kodein.di.TypeReference

class RulesViewModelTypeReference : TypeReference<RulesViewModel>()
