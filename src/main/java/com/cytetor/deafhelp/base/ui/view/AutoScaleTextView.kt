/*
 * Configures uniform autosizing once, in the constructor.
 */
package com.cytetor.deafhelp.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * TextView whose text size shrinks to fit its bounds.
 */
class AutoScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The maximum is the text size set at inflation, turned into sp, e.g. 48 px at
        // scaledDensity 3 gives 16; sizes under 8 sp are raised to 8 so max never falls below min;
        // step is 1 sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, MIN_TEXT_SIZE_SP, maxOf(MIN_TEXT_SIZE_SP, (textSize / resources.displayMetrics.scaledDensity).toInt()),
            1, TypedValue.COMPLEX_UNIT_SP
        )
    }

    private companion object {
        const val MIN_TEXT_SIZE_SP = 8
    }
}
