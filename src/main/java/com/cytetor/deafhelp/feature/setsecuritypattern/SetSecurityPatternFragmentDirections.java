/*
 * Builds the navigation actions that leave the security pattern screen: one to the help question
 * screen carrying an optional pattern string, and an app-lock action taken from
 * SettingsDirections. The pattern is set through a chained setter into a map, and getArguments
 * copies it into the Bundle that navigation reads along with the action id.
 */
package com.cytetor.deafhelp.feature.setsecuritypattern;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.SettingsDirections;

import java.util.HashMap;

public class SetSecurityPatternFragmentDirections {
  private SetSecurityPatternFragmentDirections() {
  }

  @NonNull
  public static ActionSetPatternFragmentToHelpQuestionFragment actionSetPatternFragmentToHelpQuestionFragment(
      ) {
    return new ActionSetPatternFragmentToHelpQuestionFragment();
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    // Delegates so this screen shares the app-lock action defined by SettingsDirections.
    return SettingsDirections.actionToAppLock();
  }

  public static class ActionSetPatternFragmentToHelpQuestionFragment implements NavDirections {
    /**
     * Holds patternToSave; the key appears only once setPatternToSave runs, even if it was given
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSetPatternFragmentToHelpQuestionFragment() {
    }

    @NonNull
    public ActionSetPatternFragmentToHelpQuestionFragment setPatternToSave(
        @Nullable String patternToSave) {
      this.arguments.put("patternToSave", patternToSave);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The key is always written, null when unset, so the receiving screen reads patternToSave as
      // present in either case.
      Bundle __result = new Bundle();
      if (arguments.containsKey("patternToSave")) {
        String patternToSave = (String) arguments.get("patternToSave");
        __result.putString("patternToSave", patternToSave);
      } else {
        __result.putString("patternToSave", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_setPatternFragment_to_helpQuestionFragment;
    }

    @Nullable
    public String getPatternToSave() {
      return (String) arguments.get("patternToSave");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetPatternFragmentToHelpQuestionFragment that = (ActionSetPatternFragmentToHelpQuestionFragment) object;
      // Comparing key presence makes an explicit null pattern unequal to one never set.
      if (arguments.containsKey("patternToSave") != that.arguments.containsKey("patternToSave")) {
        return false;
      }
      if (getPatternToSave() != null ? !getPatternToSave().equals(that.getPatternToSave()) : that.getPatternToSave() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null pattern the value goes 31 then 961 plus the action id; for a pattern with hash
      // h it is 961 + 31h + actionId.
      result = 31 * result + (getPatternToSave() != null ? getPatternToSave().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetPatternFragmentToHelpQuestionFragment(actionId=" + getActionId() + "){"
          + "patternToSave=" + getPatternToSave()
          + "}";
    }
  }
}
