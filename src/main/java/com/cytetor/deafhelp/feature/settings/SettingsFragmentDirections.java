/*
 * Builds the navigation actions that leave the settings screen. There are three argument-free ones
 * (language, pattern, user data), one to the address screen that needs an AddressScreenMode, and
 * one to the help question screen with an optional pattern string. The app-lock action comes from
 * SettingsDirections. Each argument-carrying type keeps its values in a map that getArguments
 * turns into a Bundle. The address action is built with its mode and refuses null, so the mode is
 * always present.
 */
package com.cytetor.deafhelp.feature.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.SettingsDirections;
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsFragmentToAddressFragment actionSettingsFragmentToAddressFragment(
      @NonNull AddressScreenMode screenMode) {
    // The screen mode is required up front; the constructor rejects null, so no address action
    // exists without one.
    return new ActionSettingsFragmentToAddressFragment(screenMode);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSettingLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingLanguageFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSetPatternFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_setPatternFragment);
  }

  @NonNull
  public static ActionSettingsFragmentToHelpQuestionFragment actionSettingsFragmentToHelpQuestionFragment(
      ) {
    return new ActionSettingsFragmentToHelpQuestionFragment();
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToUserDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_userDataFragment);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return SettingsDirections.actionToAppLock();
  }

  public static class ActionSettingsFragmentToAddressFragment implements NavDirections {
    /**
     * Holds the single screenMode entry, which the constructor already puts, so the key is present
     * from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToAddressFragment(@NonNull AddressScreenMode screenMode) {
      // Checked at runtime because the @NonNull annotation alone does not stop a caller from
      // passing null.
      if (screenMode == null) {
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenMode", screenMode);
    }

    @NonNull
    public ActionSettingsFragmentToAddressFragment setScreenMode(@NonNull AddressScreenMode screenMode) {
      // Same check as the constructor, keeping the stored mode non-null after any update.
      if (screenMode == null) {
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenMode", screenMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the help-question action, nothing is written when the key is missing, but here the
      // key is always present because the constructor puts it.
      if (arguments.containsKey("screenMode")) {
        AddressScreenMode screenMode = (AddressScreenMode) arguments.get("screenMode");
        // The branch is picked from the declared type: Parcelable if AddressScreenMode implements
        // it, otherwise Serializable, otherwise an UnsupportedOperationException. The null test
        // alone could route a null value to putParcelable, which cannot happen since null is
        // refused on entry.
        if (Parcelable.class.isAssignableFrom(AddressScreenMode.class) || screenMode == null) {
          __result.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(screenMode));
        } else if (Serializable.class.isAssignableFrom(AddressScreenMode.class)) {
          __result.putSerializable("screenMode", (Serializable) Serializable.class.cast(screenMode));
        } else {
          throw new UnsupportedOperationException(AddressScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_settingsFragment_to_addressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressScreenMode getScreenMode() {
      // Marked @NonNull because both the constructor and the setter refuse null.
      return (AddressScreenMode) arguments.get("screenMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToAddressFragment that = (ActionSettingsFragmentToAddressFragment) object;
      // Every instance stores screenMode, so this check always passes and equality rests on the
      // mode value and action id.
      if (arguments.containsKey("screenMode") != that.arguments.containsKey("screenMode")) {
        return false;
      }
      if (getScreenMode() != null ? !getScreenMode().equals(that.getScreenMode()) : that.getScreenMode() != null) {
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
      // For a mode with hash h: 31*1 + h = 31 + h, then 31*(31 + h) + actionId = 961 + 31h +
      // actionId.
      result = 31 * result + (getScreenMode() != null ? getScreenMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToAddressFragment(actionId=" + getActionId() + "){"
          + "screenMode=" + getScreenMode()
          + "}";
    }
  }

  public static class ActionSettingsFragmentToHelpQuestionFragment implements NavDirections {
    /**
     * Optional patternToSave argument; its key exists only once setPatternToSave runs, even with
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToHelpQuestionFragment() {
    }

    @NonNull
    public ActionSettingsFragmentToHelpQuestionFragment setPatternToSave(
        @Nullable String patternToSave) {
      this.arguments.put("patternToSave", patternToSave);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes patternToSave, with null when unset, so the destination sees the key either
      // way.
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
      return R.id.action_settingsFragment_to_helpQuestionFragment;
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
      ActionSettingsFragmentToHelpQuestionFragment that = (ActionSettingsFragmentToHelpQuestionFragment) object;
      // An explicit null and an unset pattern compare unequal here, yet they hash the same because
      // hashCode treats both as 0.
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
      result = 31 * result + (getPatternToSave() != null ? getPatternToSave().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToHelpQuestionFragment(actionId=" + getActionId() + "){"
          + "patternToSave=" + getPatternToSave()
          + "}";
    }
  }
}
