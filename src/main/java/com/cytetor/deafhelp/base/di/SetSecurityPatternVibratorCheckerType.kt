/*
 * Captures VibratorChecker, which is resolved as SetSecurityPatternViewModel's second argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.VibratorChecker

import org.kodein.di.TypeReference

class SetSecurityPatternVibratorCheckerType : TypeReference<VibratorChecker>()
