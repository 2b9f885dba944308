/*
 * Maps each context to the matching Dispatchers entry, resolved lazily on first access; the class
 * is open to subclassing.
 */
package com.cytetor.deafhelp.base.coroutine

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

open class DefaultCoroutineContextProvider : CoroutineContextProvider {

    override val main: CoroutineContext by lazy { Dispatchers.Main }

    override val io: CoroutineContext by lazy { Dispatchers.IO }

    override val default: CoroutineContext by lazy { Dispatchers.Default }
}
