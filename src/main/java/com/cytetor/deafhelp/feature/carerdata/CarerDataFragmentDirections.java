/*
 * Supplies the carer data screen's actions: a move to the verification screen that carries no
 * arguments, and the app-lock action, which is taken from ReportDirections.
 */
package com.cytetor.deafhelp.feature.carerdata;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;

@SuppressWarnings("unused")
public class CarerDataFragmentDirections {
  private CarerDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCarerDataFragmentToVerificationFragment() {
    // Identified only by its resource action id, with an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_carerDataFragment_to_verificationFragment);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return ReportDirections.actionToAppLock();
  }
}
