/*
 * Captures AppStorage, which is resolved as VerificationViewModel's first argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.utils.AppStorage

import org.kodein.di.TypeReference

class VerificationAppStorageType : TypeReference<AppStorage>()
