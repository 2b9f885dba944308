/*
 * Value-compared settings row model: a string-resource title plus a SettingsDirection that reaches
 * the click callback with the item.
 */
package com.cytetor.deafhelp.base.ui.delegate.settingsitem

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.model.SettingsDirection
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

data class SettingsItem(
    override val id: Long,
    @StringRes val titleRes: Int,
    val direction: SettingsDirection
) : BaseDelegateItem
