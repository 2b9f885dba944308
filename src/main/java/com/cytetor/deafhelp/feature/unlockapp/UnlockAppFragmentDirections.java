/*
 * Builds, through a static factory on a class that cannot be instantiated, an argument-free
 * NavDirections for the action id leading to the reset-password dialog.
 */
package com.cytetor.deafhelp.feature.unlockapp;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;

public class UnlockAppFragmentDirections {
  private UnlockAppFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUnlockAppFragmentToResetPasswordDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_unlockAppFragment_to_resetPasswordDialogFragment);
  }
}
