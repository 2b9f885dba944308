@file:JvmName("RStringKt")

package com.cytetor.deafhelp.base.string

/**
 * String becomes literal text; Int is treated as a string resource id.
 */
fun String.toStrRes() = RString.plain(this)
fun Int.toStrRes() = RString.res(this)
