/*
 * Internal type token for SetSecurityPatternViewModel that keeps its full type for Kodein lookups
 * within this module.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.setsecuritypattern.SetSecurityPatternViewModel
import org.kodein.di.TypeReference

internal class SetSecurityPatternViewModelTypeReference : TypeReference<SetSecurityPatternViewModel>()
