/*
 * Captures VerificationCodeUtils, which is resolved as VerificationViewModel's second argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.verification.utils.VerificationCodeUtils

import org.kodein.di.TypeReference

class VerificationCodeUtilsType : TypeReference<VerificationCodeUtils>()
