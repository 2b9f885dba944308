/*
 * Carries the HelpQuestionViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.helpquestion.HelpQuestionViewModel
import org.kodein.di.TypeReference

class HelpQuestionViewModelTypeReference : TypeReference<HelpQuestionViewModel>()
