/*
 * Holds the required "report" argument, a Report, for the choose-location screen. Both readers,
 * fromBundle and fromSavedStateHandle, throw IllegalArgumentException when the key is missing or
 * holds null. The Builder demands a non-null report in its constructor and its setter. So every
 * instance made through these paths holds a non-null report. toBundle and toSavedStateHandle write
 * the value back under the same "report" key, and equals and hashCode compare only that value.
 */
package com.cytetor.deafhelp.feature.chooselocation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cytetor.deafhelp.base.model.Report;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ChooseLocationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "report" is the only key, and every path that creates an instance puts
   * it in.
   */
  private final HashMap arguments = new HashMap();

  private ChooseLocationFragmentArgs() {
  }

  private ChooseLocationFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseLocationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseLocationFragmentArgs __result = new ChooseLocationFragmentArgs();
    // Sets the class loader so the bundle can rebuild a Report instance when the value is read
    // below.
    bundle.setClassLoader(ChooseLocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("report")) {
      // The test is on Report's declared class, so it gives the same result for every bundle.
      if (Parcelable.class.isAssignableFrom(Report.class) || Serializable.class.isAssignableFrom(Report.class)) {
        Report report = (Report) bundle.get("report");
        // A key that is present but holds null is rejected just like a missing key, because there
        // is no default to fall back on.
        if (report == null) {
          throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("report", report);
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without "report" no instance can be made; a Bundle from ChooseLocationFragmentDirections
      // actions carries it, because their getArguments writes this same key.
      throw new IllegalArgumentException("Required argument \"report\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseLocationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChooseLocationFragmentArgs __result = new ChooseLocationFragmentArgs();
    if (savedStateHandle.contains("report")) {
      // The generic get is cast to Report on assignment, so a stored value of another type fails
      // here with ClassCastException.
      Report report = savedStateHandle.get("report");
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("report", report);
    } else {
      throw new IllegalArgumentException("Required argument \"report\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("ResourceType")
  @NonNull
  public Report getReport() {
    // Never null for instances made through this class's factories or its Builder.
    return (Report) arguments.get("report");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true given the rule above, so there is no else branch writing a null placeholder as
    // an optional argument would.
    if (arguments.containsKey("report")) {
      Report report = (Report) arguments.get("report");
      // Which branch runs depends only on Report's declared type: Parcelable goes through
      // putParcelable, otherwise Serializable goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(Report.class) || report == null) {
        __result.putParcelable("report", (Parcelable) Parcelable.class.cast(report));
      } else if (Serializable.class.isAssignableFrom(Report.class)) {
        __result.putSerializable("report", (Serializable) Serializable.class.cast(report));
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("report")) {
      Report report = (Report) arguments.get("report");
      if (Parcelable.class.isAssignableFrom(Report.class) || report == null) {
        __result.set("report", (Parcelable) Parcelable.class.cast(report));
      } else if (Serializable.class.isAssignableFrom(Report.class)) {
        __result.set("report", (Serializable) Serializable.class.cast(report));
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChooseLocationFragmentArgs that = (ChooseLocationFragmentArgs) object;
    // Because "report" is always present, this test passes for instances made here, and equality
    // comes down to Report.equals.
    if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
      return false;
    }
    if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a report whose hash is h, the result is 31 * 1 + h = 31 + h.
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChooseLocationFragmentArgs{"
        + "report=" + getReport()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The only way to start a Builder without an existing instance, so a Builder never lacks the
     * "report" key.
     */
    public Builder(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChooseLocationFragmentArgs original) {
      // Copies the mapping from an existing instance, which already holds a non-null report.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChooseLocationFragmentArgs build() {
      ChooseLocationFragmentArgs result = new ChooseLocationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReport(@NonNull Report report) {
      // Rejects null so that a later build still yields a non-null report.
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @SuppressLint("ResourceType")
    @NonNull
    public Report getReport() {
      return (Report) arguments.get("report");
    }
  }
}
