/*
 * Exposes the app-lock navigation action by delegating to SettingsDirections, so this screen
 * reuses that shared action instead of declaring its own id.
 */
package com.cytetor.deafhelp.feature.userdata;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.SettingsDirections;

public class UserDataFragmentDirections {
  private UserDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return SettingsDirections.actionToAppLock();
  }
}
