/*
 * Data-class settings row with a title, a SettingsDirection and an isEnabled flag; items differing
 * only in the flag are unequal.
 */
package com.cytetor.deafhelp.base.ui.delegate.statefullsettingsitem

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.model.SettingsDirection
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

data class StatefulSettingsItem(
    override val id: Long,
    @StringRes val titleRes: Int,
    val isEnabled: Boolean,
    val direction: SettingsDirection
) : BaseDelegateItem
