/*
 * Provides the help question screen's navigation actions: a plain action to settings that carries
 * no arguments, and an app-lock action delegated to SettingsDirections.
 */
package com.cytetor.deafhelp.feature.helpquestion;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.SettingsDirections;

public class HelpQuestionFragmentDirections {
  private HelpQuestionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHelpQuestionFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpQuestionFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return SettingsDirections.actionToAppLock();
  }
}
