/*
 * Holds the optional patternToSave string argument for the help question screen and converts it
 * between a Bundle, a SavedStateHandle and this map-backed object. Both factory methods always
 * store the key, putting null when it is absent, so later containsKey checks are true for
 * instances built from them. Instances from the Builder hold the key only after setPatternToSave.
 * Equality and hashing compare only the pattern value, after a presence check on the key.
 */
package com.cytetor.deafhelp.feature.helpquestion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HelpQuestionFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Holding the key with a null value is not the same as lacking the key,
   * and equals tells the two apart.
   */
  private final HashMap arguments = new HashMap();

  private HelpQuestionFragmentArgs() {
  }

  private HelpQuestionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpQuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelpQuestionFragmentArgs __result = new HelpQuestionFragmentArgs();
    // Set before reading so the bundle can unparcel its values using this app's classes.
    bundle.setClassLoader(HelpQuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("patternToSave")) {
      String patternToSave;
      patternToSave = bundle.getString("patternToSave");
      __result.arguments.put("patternToSave", patternToSave);
    } else {
      // A missing key is recorded as an explicit null, so getPatternToSave returns null and the
      // key still counts as present.
      __result.arguments.put("patternToSave", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpQuestionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HelpQuestionFragmentArgs __result = new HelpQuestionFragmentArgs();
    if (savedStateHandle.contains("patternToSave")) {
      String patternToSave;
      patternToSave = savedStateHandle.get("patternToSave");
      __result.arguments.put("patternToSave", patternToSave);
    } else {
      __result.arguments.put("patternToSave", null);
    }
    return __result;
  }

  @Nullable
  public String getPatternToSave() {
    return (String) arguments.get("patternToSave");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("patternToSave")) {
      String patternToSave = (String) arguments.get("patternToSave");
      __result.putString("patternToSave", patternToSave);
    } else {
      // Writes null when the key is absent, so the resulting bundle always contains patternToSave.
      __result.putString("patternToSave", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("patternToSave")) {
      String patternToSave = (String) arguments.get("patternToSave");
      __result.set("patternToSave", patternToSave);
    } else {
      __result.set("patternToSave", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HelpQuestionFragmentArgs that = (HelpQuestionFragmentArgs) object;
    // An instance from an empty Builder lacks the key, while one from fromBundle without the key
    // holds null. These compare unequal even though both getters return null.
    if (arguments.containsKey("patternToSave") != that.arguments.containsKey("patternToSave")) {
      return false;
    }
    if (getPatternToSave() != null ? !getPatternToSave().equals(that.getPatternToSave()) : that.getPatternToSave() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same 31-based scheme as equals but skips the presence check, so the two unequal
    // cases above share the hash 31 (31 * 1 + 0).
    result = 31 * result + (getPatternToSave() != null ? getPatternToSave().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HelpQuestionFragmentArgs{"
        + "patternToSave=" + getPatternToSave()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the map, so later setter calls on this builder leave original unchanged.
     */
    public Builder(@NonNull HelpQuestionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HelpQuestionFragmentArgs build() {
      HelpQuestionFragmentArgs result = new HelpQuestionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPatternToSave(@Nullable String patternToSave) {
      this.arguments.put("patternToSave", patternToSave);
      return this;
    }

    @Nullable
    public String getPatternToSave() {
      return (String) arguments.get("patternToSave");
    }
  }
}
