/*
 * Exposes only the app-lock navigation action for this screen, obtained by delegating to
 * SettingsDirections.
 */
package com.cytetor.deafhelp.feature.settinglang;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.SettingsDirections;

public class SettingLanguageFragmentDirections {
  private SettingLanguageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return SettingsDirections.actionToAppLock();
  }
}
