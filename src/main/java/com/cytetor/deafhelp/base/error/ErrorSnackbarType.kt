/*
 * Pairs the background and text color resources used for error snackbars.
 */
package com.cytetor.deafhelp.base.error

import androidx.annotation.ColorRes
import com.cytetor.deafhelp.R

enum class ErrorSnackbarType(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int) {
    ERROR(R.color.error, R.color.white);
}
