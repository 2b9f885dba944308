/*
 * Wraps the actionToAppLock action id in argument-free NavDirections for use by a NavController.
 */
package com.cytetor.deafhelp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingsDirections {
  private SettingsDirections() {}

  public static NavDirections actionToAppLock() {
    return new ActionOnlyNavDirections(R.id.actionToAppLock);
  }
}
