/*
 * Extension functions on AppCompatActivity for showing toasts, looking up resources and hiding the
 * soft keyboard.
 */
package com.cytetor.deafhelp.base.extensions

import android.app.Activity
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

/**
 * Returns the toast it already showed, so the caller can cancel it early.
 */
fun AppCompatActivity.showToast(@StringRes textRes: Int, length: Int = Toast.LENGTH_LONG): Toast {
    val toast = Toast.makeText(this, getString(textRes), length)
    toast.show()

    return toast
}

/**
 * Gives a float in pixels scaled by display density, while getDimenPixel rounds the size to whole
 * pixels.
 */
fun AppCompatActivity.getDimen(@DimenRes dimenRes: Int) = resources.getDimension(dimenRes)

fun AppCompatActivity.getDimenPixel(@DimenRes dimenRes: Int) =
    resources.getDimensionPixelSize(dimenRes)

/**
 * The !! turns a null font result into a NullPointerException instead of returning a nullable
 * Typeface.
 */
fun AppCompatActivity.getFont(@FontRes fontRes: Int): Typeface = ResourcesCompat.getFont(this, fontRes)!!

fun AppCompatActivity.getInt(@IntegerRes intRes: Int) = resources.getInteger(intRes)

fun AppCompatActivity.hideSoftKeyboard() {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

    // With no focused view or no window token, the keyboard is left as it is.
    currentFocus?.let { view ->
        view.windowToken?.let {
            inputMethodManager.hideSoftInputFromWindow(it, 0)
        }

    }

}
