/*
 * Carries the VerificationViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.verification.VerificationViewModel
import org.kodein.di.TypeReference

class VerificationViewModelTypeReference : TypeReference<VerificationViewModel>()
