/*
 * Captures the full ResetPasswordDialogViewModel type so Kodein can bind and look it up despite
 * generic erasure.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.resetpassworddialog.ResetPasswordDialogViewModel
import org.kodein.di.TypeReference

class ResetPasswordDialogViewModelTypeReference : TypeReference<ResetPasswordDialogViewModel>()
