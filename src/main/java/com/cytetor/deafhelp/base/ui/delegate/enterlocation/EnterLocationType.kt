/*
 * Lists the ways a location can be entered, each with the icon, title string and color resources
 * that EnterLocationDelegate shows.
 */
package com.cytetor.deafhelp.base.ui.delegate.enterlocation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cytetor.deafhelp.R

enum class EnterLocationType(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @ColorRes val backgroundColor: Int
) {
    /**
     * Both entries use the gray color and differ only in icon and title.
     */
    FROM_MAP(
        iconRes = R.drawable.loc_pin,
        titleRes = R.string.map_address_name,
        backgroundColor = R.color.gray
    ),
    MANUALLY(
        iconRes = R.drawable.loc_keyboard,
        titleRes = R.string.enter_manually,
        backgroundColor = R.color.gray
    )
}
