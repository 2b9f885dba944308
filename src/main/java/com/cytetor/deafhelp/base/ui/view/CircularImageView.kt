/*
 * Uses one oval GradientDrawable as background and recolours it in place.
 */
package com.cytetor.deafhelp.base.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView drawn on a filled circle whose colour is set with setColor.
 */
class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The oval is a true circle only when the view is square.
     */
    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        background = circle
    }

    /**
     * Changes the fill alone; the image drawn on top is untouched.
     */
    fun setColor(@ColorInt color: Int) {
        circle.setColor(color)
    }
}
