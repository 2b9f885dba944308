/*
 * Exposes the app-lock navigation action for the history details screen by delegating to
 * HistoryDirections; the class cannot be instantiated.
 */
package com.cytetor.deafhelp.feature.history.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.HistoryDirections;

public class HistoryDetailsFragmentDirections {
  private HistoryDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return HistoryDirections.actionToAppLock();
  }
}
