/*
 * Holds the one required Report argument for the location map screen and moves it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read the value
 * and reject a missing or null report. toBundle and toSavedStateHandle write it back, as a
 * Parcelable when Report implements Parcelable and otherwise as a Serializable. Builder makes a
 * new instance from a report or from an existing instance, and the instance copies its map, so
 * later builder changes do not reach instances already built.
 */
package com.cytetor.deafhelp.feature.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cytetor.deafhelp.base.model.Report;

import java.io.Serializable;
import java.util.HashMap;

public class LocationMapFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. Every instance made by the shown factories or by Builder
   * holds a non-null "report".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. Only the two static readers use this constructor, and each one fills in
   * "report" or throws.
   */
  private LocationMapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LocationMapFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the builder's map can change afterwards without altering this
    // instance. The Report object itself is shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationMapFragmentArgs __result = new LocationMapFragmentArgs();
    // Sets this class's loader on the Bundle so a parcelled Report can be rebuilt with the app's
    // classes.
    bundle.setClassLoader(LocationMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("report")) {
      // Rejects a Report type that can be stored in neither form before any read is tried.
      if (!Parcelable.class.isAssignableFrom(Report.class)
          && !Serializable.class.isAssignableFrom(Report.class)) {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value stored under "report" that is not a Report fails here with ClassCastException.
      Report report = (Report) bundle.get("report");
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("report", report);
    } else {
      throw new IllegalArgumentException("Required argument \"report\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocationMapFragmentArgs __result = new LocationMapFragmentArgs();
    if (savedStateHandle.contains("report")) {
      // Unlike fromBundle, this sets no class loader and makes no type check; the handle's stored
      // object is cast as it is.
      Report report = (Report) savedStateHandle.get("report");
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
  public Report getReport() {
    return (Report) arguments.get("report");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("report")) {
      Report report = (Report) arguments.get("report");
      // A Parcelable Report goes through putParcelable, and the null test sends a null report
      // there as well. The Serializable branch is reached only when Report is not Parcelable.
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
      // Uses the same branch order as toBundle, so both targets store the report in the same form.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LocationMapFragmentArgs that = (LocationMapFragmentArgs) object;
    // Compares whether each side holds the key first, then compares the reports with
    // Report.equals, treating two nulls as equal.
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
    // Starts from 1 and multiplies by 31, so a null report gives 31 and a report with hash h gives
    // 31 + h.
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationMapFragmentArgs{"
        + "report=" + getReport()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LocationMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Report report) {
      // @NonNull is not enforced at run time, so this explicit check is what rejects null with
      // IllegalArgumentException.
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    @NonNull
    public LocationMapFragmentArgs build() {
      // The constructor copies this map, so the builder stays usable for more builds and for
      // setReport calls.
      LocationMapFragmentArgs result = new LocationMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReport(@NonNull Report report) {
      // Keeps the same rule as the constructor, so a builder never holds a null report.
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Report getReport() {
      return (Report) arguments.get("report");
    }
  }
}
