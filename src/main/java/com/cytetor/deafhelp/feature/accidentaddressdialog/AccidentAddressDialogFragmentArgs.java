/*
 * Carries the two arguments of the accident address dialog, a required Report under the key
 * "report" and an optional AccidentAddressDialogArg under "address", and converts them between a
 * Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read and
 * check the keys, the getters read one private map, and toBundle and toSavedStateHandle write it
 * back out, using Parcelable when the class implements it and Serializable otherwise. The nested
 * Builder fills its own map and hands a copy to each new instance, so later builder calls do not
 * change instances already built.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cytetor.deafhelp.base.model.Report;

import java.io.Serializable;
import java.util.HashMap;

public class AccidentAddressDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to value; the getters cast on read, so only a Report may be stored
   * under "report" and only an AccidentAddressDialogArg or null under "address", or those casts
   * fail.
   */
  private final HashMap arguments = new HashMap();

  private AccidentAddressDialogFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, which keeps a Builder's later setters
   * from reaching an instance it already built; the values themselves are shared, not copied.
   */
  private AccidentAddressDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AccidentAddressDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccidentAddressDialogFragmentArgs __result = new AccidentAddressDialogFragmentArgs();
    // The bundle needs this class's loader to rebuild app-defined Parcelable classes such as
    // Report when the values are read below.
    bundle.setClassLoader(AccidentAddressDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("report")) {
      // Rejects a Report class that can be stored neither as Parcelable nor as Serializable,
      // before the cast below is attempted.
      if (!Parcelable.class.isAssignableFrom(Report.class) && !Serializable.class.isAssignableFrom(Report.class)) {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Report report = (Report) bundle.get("report");
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("report", report);
    } else {
      throw new IllegalArgumentException("Required argument \"report\" is missing and does not have an android:defaultValue");
    }
    // A missing "address" is allowed and stored as null, so after fromBundle the map always holds
    // the "address" key; this matters to equals, which compares key presence as well as value.
    if (bundle.containsKey("address")) {
      if (!Parcelable.class.isAssignableFrom(AccidentAddressDialogArg.class) && !Serializable.class.isAssignableFrom(AccidentAddressDialogArg.class)) {
        throw new UnsupportedOperationException(AccidentAddressDialogArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AccidentAddressDialogArg address = (AccidentAddressDialogArg) bundle.get("address");
      __result.arguments.put("address", address);
    } else {
      __result.arguments.put("address", null);
    }
    return __result;
  }

  @NonNull
  public static AccidentAddressDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccidentAddressDialogFragmentArgs __result = new AccidentAddressDialogFragmentArgs();
    // Same checks as fromBundle without the class loader and type guards, since the handle returns
    // the stored objects; a missing or null "report" throws IllegalArgumentException.
    if (savedStateHandle.contains("report")) {
      Report report = savedStateHandle.get("report");
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("report", report);
    } else {
      throw new IllegalArgumentException("Required argument \"report\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("address")) {
      AccidentAddressDialogArg address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      __result.arguments.put("address", null);
    }
    return __result;
  }

  @NonNull
  public Report getReport() {
    return (Report) arguments.get("report");
  }

  @Nullable
  public AccidentAddressDialogArg getAddress() {
    return (AccidentAddressDialogArg) arguments.get("address");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("report")) {
      Report report = (Report) arguments.get("report");
      // The null test sends a null report through putParcelable, so a null value never reaches the
      // Serializable branch or the exception.
      if (Parcelable.class.isAssignableFrom(Report.class) || report == null) {
        __result.putParcelable("report", (Parcelable) Parcelable.class.cast(report));
      } else if (Serializable.class.isAssignableFrom(Report.class)) {
        __result.putSerializable("report", (Serializable) Serializable.class.cast(report));
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("address")) {
      AccidentAddressDialogArg address = (AccidentAddressDialogArg) arguments.get("address");
      if (Parcelable.class.isAssignableFrom(AccidentAddressDialogArg.class) || address == null) {
        __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(AccidentAddressDialogArg.class)) {
        __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(AccidentAddressDialogArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("address", null);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, writing into a fresh SavedStateHandle with set instead of
    // Bundle puts.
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
    if (arguments.containsKey("address")) {
      AccidentAddressDialogArg address = (AccidentAddressDialogArg) arguments.get("address");
      if (Parcelable.class.isAssignableFrom(AccidentAddressDialogArg.class) || address == null) {
        __result.set("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(AccidentAddressDialogArg.class)) {
        __result.set("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(AccidentAddressDialogArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("address", null);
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
    AccidentAddressDialogFragmentArgs that = (AccidentAddressDialogFragmentArgs) object;
    // Two instances differ if one holds a key the other lacks, even when both values read as null;
    // for example args from fromBundle with no address (key present, value null) differ from args
    // built by Builder(report) alone (key absent), though both hash the same.
    if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
      return false;
    }
    if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
      return false;
    }
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a report whose hashCode is 5 and a null address give 31*(31*1+5)+0 = 1116.
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "AccidentAddressDialogFragmentArgs{"
        + "report=" + getReport()
        + ", address=" + getAddress()
        + "}";
  }

  /**
   * Builder(report) starts with only "report" set, while Builder(original) copies every key of an
   * existing instance, so a setter can change one value and keep the rest.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    public Builder(@NonNull AccidentAddressDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AccidentAddressDialogFragmentArgs build() {
      // The private constructor copies this map, so the builder can be reused after build without
      // changing the returned instance.
      AccidentAddressDialogFragmentArgs result = new AccidentAddressDialogFragmentArgs(arguments);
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

    @NonNull
    public Builder setAddress(@Nullable AccidentAddressDialogArg address) {
      // Unlike setReport, accepts null; after this call the "address" key exists even when its
      // value is null.
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    public Report getReport() {
      return (Report) arguments.get("report");
    }

    @Nullable
    public AccidentAddressDialogArg getAddress() {
      return (AccidentAddressDialogArg) arguments.get("address");
    }
  }
}
