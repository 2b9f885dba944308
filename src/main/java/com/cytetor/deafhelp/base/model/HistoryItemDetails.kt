/*
 * Pairs a display name with a required drawable resource id.
 */
package com.cytetor.deafhelp.base.model

import androidx.annotation.DrawableRes

data class HistoryItemDetails(
    val name: String,
    @DrawableRes val iconId: Int
)
