/*
 * Exposes the app-lock navigation action for the emergency call screen by delegating to
 * EmergencyCallDirections; the class cannot be instantiated.
 */
package com.cytetor.deafhelp.feature.emergencycall;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.EmergencyCallDirections;

public class EmergencyCallFragmentDirections {
  private EmergencyCallFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return EmergencyCallDirections.actionToAppLock();
  }
}
