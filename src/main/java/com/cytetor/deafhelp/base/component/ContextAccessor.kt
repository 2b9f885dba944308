/*
 * Lets dialog helpers get a Context, either optionally or as required.
 */
package com.cytetor.deafhelp.base.component

import android.content.Context

interface ContextAccessor {

    fun getContext(): Context?

    fun requireContext(): Context
}
