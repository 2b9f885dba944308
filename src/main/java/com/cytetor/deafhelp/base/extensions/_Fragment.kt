/*
 * Fragment shortcuts that reach the host activity or the fragment's resources; the activity-based
 * ones throw through requireActivity once the fragment is detached.
 */
package com.cytetor.deafhelp.base.extensions

import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cytetor.deafhelp.R
import com.google.android.material.snackbar.Snackbar

fun Fragment.showSnackbar(@StringRes textRes: Int) {
    // The activity's layout must contain a view with id rootView to anchor the snackbar.
    Snackbar.make(requireActivity().findViewById(R.id.rootView), textRes, Snackbar.LENGTH_SHORT).show()
}

fun Fragment.hideSoftKeyboard() = (requireActivity() as AppCompatActivity).hideSoftKeyboard()

fun Fragment.getDimenPixel(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

fun Fragment.getInt(@IntegerRes intRes: Int) = resources.getInteger(intRes)
