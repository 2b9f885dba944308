/*
 * Offers the single action out of the address dialog, the app-lock action, by passing on the
 * directions built by SettingsDirections.
 */
package com.cytetor.deafhelp.feature.addressdialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.SettingsDirections;

@SuppressWarnings("unused")
public class AddressDialogFragmentDirections {
  private AddressDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return SettingsDirections.actionToAppLock();
  }
}
