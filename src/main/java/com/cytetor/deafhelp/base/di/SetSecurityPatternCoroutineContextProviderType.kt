/*
 * Captures CoroutineContextProvider, the same type that LocationMapCoroutineContextProviderType
 * captures.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider

import org.kodein.di.TypeReference

class SetSecurityPatternCoroutineContextProviderType : TypeReference<CoroutineContextProvider>()
