/*
 * Builds the settings list adapter from two delegates, one for plain items and one for items that
 * carry a state. Each delegate gets its own click callback, so the caller receives the matching
 * item type.
 */
package com.cytetor.deafhelp.feature.settings.adapter

import com.cytetor.deafhelp.base.ui.delegate.settingsitem.SettingsItem
import com.cytetor.deafhelp.base.ui.delegate.settingsitem.SettingsItemDelegate
import com.cytetor.deafhelp.base.ui.delegate.statefullsettingsitem.StatefulSettingsItem
import com.cytetor.deafhelp.base.ui.delegate.statefullsettingsitem.StatefulSettingsItemDelegate
import com.cytetor.deafhelp.base.ui.recyclerview.BaseListAdapter

class SettingsAdapter(
    onSettingsItemClicked: (SettingsItem) -> Unit,
    onStatefulSettingsItemClicked: (StatefulSettingsItem) -> Unit
) : BaseListAdapter(
    SettingsItemDelegate(onSettingsItemClicked),
    StatefulSettingsItemDelegate(onStatefulSettingsItemClicked)
)
