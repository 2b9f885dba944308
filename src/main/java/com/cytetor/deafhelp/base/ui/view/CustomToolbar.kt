/*
 * Lays out a toolbar row with a left icon, a title and a right icon by inflating
 * view_custom_toolbar into this ConstraintLayout and keeping its binding. At construction, XML
 * attributes choose each icon, the title, the icons' accessibility descriptions and whether both
 * icons get the shared tint. Anything left unset is made INVISIBLE rather than GONE, so the row
 * keeps its space. Icon taps go to two nullable callbacks that callers assign later, so a tap
 * before assignment does nothing. The public setters then change text, drawables, visibility and
 * accessibility directly on the bound views.
 */
package com.cytetor.deafhelp.base.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.extensions.getColor
import com.cytetor.deafhelp.base.extensions.getString
import com.cytetor.deafhelp.databinding.ViewCustomToolbarBinding

class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set in init right after inflation; every setter reaches the child views through it.
     */
    lateinit var binding: ViewCustomToolbarBinding

    /**
     * Called by the left icon's click listener and set through setOnLeftActionClick, while the
     * right callback is assigned directly.
     */
    private var onLeftActionClick: (() -> Unit)? = null
    var onRightActionClick: (() -> Unit)? = null

    init {
        binding =
            ViewCustomToolbarBinding.bind(inflate(context, R.layout.view_custom_toolbar, this))
        val constraints = ConstraintSet()
        constraints.clone(this)
        // Attributes are read only when the view is built from XML; when attrs is null, no icon,
        // title, tint, description or click listener is applied here.
        attrs?.apply {
            context.obtainStyledAttributes(
                attrs, R.styleable.CustomToolbar, 0, 0
            ).apply {
                // A resource id of 0 means the attribute was absent, and each branch below tests
                // for that.
                val leftActionIcon = getResourceId(R.styleable.CustomToolbar_leftIcon, 0)
                val leftActionDescription = getResourceId(R.styleable.CustomToolbar_leftIconDescription, 0)
                val righActionIcon = getResourceId(R.styleable.CustomToolbar_rightIcon, 0)
                val rightActionDescription = getResourceId(R.styleable.CustomToolbar_rightIconDescription, 0)
                // Tinting defaults to on, so both icons are tinted unless tintAllIcons is
                // explicitly false.
                val tintAllIcons = getBoolean(R.styleable.CustomToolbar_tintAllIcons, true)
                val title = getResourceId(R.styleable.CustomToolbar_toolbarTitle, 0)
                if (leftActionIcon != 0) {
                    binding.leftActionIcon.setImageDrawable(
                        context.getDrawable(leftActionIcon)
                    )
                } else {
                    binding.leftActionIcon.visibility = View.INVISIBLE
                }

                if (righActionIcon != 0)
                    binding.rightActionIcon.setImageDrawable(
                        context.getDrawable(
                            righActionIcon
                        )
                    )
                else {
                    binding.rightActionIcon.visibility = View.INVISIBLE
                }
                if (title != 0) {
                    binding.toolbarTitle.text = context.getString(title)

                } else {
                    binding.toolbarTitle.visibility = View.INVISIBLE
                }

                // The Int overloads are used here, so a missing description (0) marks the icon as
                // not important for accessibility.
                setLeftIconDescription(leftActionDescription)
                setRightIconDescription(rightActionDescription)

                if (tintAllIcons) {
                    // The color comes through the imported getColor extension with a color
                    // resource id, not the two-argument TypedArray read.
                    val iconColor = getColor(R.color.toolbarIconColor)
                    binding.leftActionIcon.setColorFilter(iconColor)
                    binding.rightActionIcon.setColorFilter(iconColor)
                }
                // The listeners read the callback fields at tap time, so callbacks assigned after
                // construction still take effect.
                binding.leftActionIcon.setOnClickListener {
                    onLeftActionClick?.invoke()
                }
                binding.rightActionIcon.setOnClickListener {
                    onRightActionClick?.invoke()
                }

                // The qualified this is needed because inside apply the receiver is the
                // TypedArray.
                constraints.applyTo(this@CustomToolbar)
                // Recycling returns the TypedArray, so it must not be read after this call.
                recycle()
            }
        }
    }

    fun setOnLeftActionClick(action: () -> Unit) {
        onLeftActionClick = action
    }

    /**
     * Both title overloads also make the title visible, undoing the INVISIBLE set in init when no
     * toolbarTitle attribute was given.
     */
    fun setToolbarTitle(@StringRes titleId: Int) {
        binding.toolbarTitle.text = getString(titleId)
        binding.toolbarTitle.visibility = View.VISIBLE
    }

    fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
        binding.toolbarTitle.visibility = View.VISIBLE
    }

    fun setLeftActionVisible(visible: Boolean) {
        // Hiding uses INVISIBLE, so the icon keeps its place and the title does not shift.
        binding.leftActionIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setRightActionVisible(visible: Boolean) {
        binding.rightActionIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The resource overloads also force the icon visible.
     */
    fun setLeftActionIcon(@DrawableRes iconRes: Int) {
        binding.leftActionIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        binding.leftActionIcon.visibility = View.VISIBLE
    }

    fun setRightActionIcon(@DrawableRes iconRes: Int) {
        binding.rightActionIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        binding.rightActionIcon.visibility = View.VISIBLE
    }

    /**
     * Unlike the resource overload, this leaves visibility unchanged, so an icon hidden in init
     * stays hidden until setLeftActionVisible(true).
     */
    fun setLeftActionIcon(drawable: Drawable) {
        binding.leftActionIcon.setImageDrawable(drawable)
    }

    fun setRightActionIcon(drawable: Drawable) {
        binding.rightActionIcon.setImageDrawable(drawable)
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE and GONE, gives false.
     */
    fun isLeftActionVisible() = binding.leftActionIcon.visibility == View.VISIBLE

    fun isRightActionVisible() = binding.rightActionIcon.visibility == View.VISIBLE

    /**
     * A null description only turns accessibility off; the previous contentDescription stays on
     * the view.
     */
    fun setLeftIconDescription(description: String?) {
        description?.let {
            binding.leftActionIcon.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.leftActionIcon.contentDescription = it
        } ?: let {
            binding.leftActionIcon.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Resource id 0 is the no-description case, matching the default read in init.
     */
    fun setLeftIconDescription(@StringRes resId: Int) {
        if (resId != 0) {
            binding.leftActionIcon.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.leftActionIcon.contentDescription = getString(resId)
        } else {
            binding.leftActionIcon.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Mirrors the left-side description setters for the right icon.
     */
    fun setRightIconDescription(description: String?) {
        description?.let {
            binding.rightActionIcon.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.rightActionIcon.contentDescription = it
        } ?: let {
            binding.rightActionIcon.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setRightIconDescription(@StringRes resId: Int) {
        if (resId != 0) {
            binding.rightActionIcon.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.rightActionIcon.contentDescription = getString(resId)
        } else {
            binding.rightActionIcon.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
