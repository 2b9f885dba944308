/*
 * Holds the single required Report argument for the report warning screen and converts it between
 * a Bundle, a SavedStateHandle and this typed object. The value lives in a raw HashMap under the
 * key "report". fromBundle and fromSavedStateHandle read that key and reject a missing or null
 * value, while toBundle and toSavedStateHandle write it back under the same key. The nested
 * Builder fills its own map and hands it to the private map constructor, so every instance made
 * through fromBundle, fromSavedStateHandle or build carries a non-null report.
 */
package com.cytetor.deafhelp.feature.reportwarning;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cytetor.deafhelp.base.model.Report;

import java.io.Serializable;
import java.util.HashMap;

public class ReportWarningFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The only key ever stored is "report", and getReport reads it back with
   * an unchecked cast.
   */
  private final HashMap arguments = new HashMap();

  private ReportWarningFragmentArgs() {
  }

  /**
   * Copies the builder's map instead of sharing it, so later setReport calls on the same Builder
   * do not change an instance already built.
   */
  private ReportWarningFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportWarningFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportWarningFragmentArgs __result = new ReportWarningFragmentArgs();
    // Set before reading so the bundle can resolve the app's Report class when it unparcels or
    // deserializes the value. Without it the lookup may use a class loader that cannot find that
    // class.
    bundle.setClassLoader(ReportWarningFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("report")) {
      // Checks at run time which serialization interface Report implements. If it implements
      // neither, no Bundle could have carried it, so the read is refused.
      if (Parcelable.class.isAssignableFrom(Report.class) || Serializable.class.isAssignableFrom(Report.class)) {
        Report report = (Report) bundle.get("report");
        if (report == null) {
          throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("report", report);
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"report\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportWarningFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportWarningFragmentArgs __result = new ReportWarningFragmentArgs();
    if (savedStateHandle.contains("report")) {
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
  @NonNull
  public Report getReport() {
    return (Report) arguments.get("report");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("report")) {
      Report report = (Report) arguments.get("report");
      // Parcelable wins when Report implements both interfaces. The null test only routes a null
      // value into putParcelable, and it is never true for instances from fromBundle,
      // fromSavedStateHandle or the Builder, which all reject null.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ReportWarningFragmentArgs that = (ReportWarningFragmentArgs) object;
    // Key presence is compared first so that an absent key and a stored null do not count as
    // equal. The next check then compares the two reports with Report.equals.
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
    // Uses the same field as equals. With a report whose hashCode is 5 the result is 31 * 1 + 5 =
    // 36; without a report it is 31.
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportWarningFragmentArgs{"
        + "report=" + getReport()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so editing the builder leaves the original
     * untouched.
     */
    public Builder(@NonNull ReportWarningFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    @NonNull
    public ReportWarningFragmentArgs build() {
      ReportWarningFragmentArgs result = new ReportWarningFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReport(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Report getReport() {
      return (Report) arguments.get("report");
    }
  }
}
