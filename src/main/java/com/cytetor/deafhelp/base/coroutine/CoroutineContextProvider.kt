/*
 * Supplies the coroutine contexts for main-thread, IO and background CPU work.
 */
package com.cytetor.deafhelp.base.coroutine

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {
    val main: CoroutineContext
    val io: CoroutineContext
    val default: CoroutineContext
}
