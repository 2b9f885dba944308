/*
 * Carries the single required argument of the address screen, an AddressScreenMode under the key
 * "screenMode", and converts it between a Bundle, a SavedStateHandle and a typed object. Both read
 * methods throw IllegalArgumentException when the key is missing or its value is null, so every
 * instance they return holds a non-null mode. The write methods store the mode as Parcelable when
 * its class implements it and as Serializable otherwise, and the nested Builder copies its map
 * into each new instance.
 */
package com.cytetor.deafhelp.feature.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cytetor.deafhelp.feature.address.args.AddressScreenMode;

import java.io.Serializable;
import java.util.HashMap;

public class AddressFragmentArgs implements NavArgs {
  /**
   * Holds at most the one entry "screenMode"; getScreenMode casts whatever is stored to
   * AddressScreenMode.
   */
  private final HashMap arguments = new HashMap();

  private AddressFragmentArgs() {
  }

  private AddressFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changes made to a Builder after build do not reach the instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    // Gives the bundle this class's loader so an app-defined Parcelable mode can be rebuilt when
    // it is read.
    bundle.setClassLoader(AddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screenMode")) {
      // Fails with UnsupportedOperationException if the mode class is neither Parcelable nor
      // Serializable, before the value is cast.
      if (!Parcelable.class.isAssignableFrom(AddressScreenMode.class) && !Serializable.class.isAssignableFrom(AddressScreenMode.class)) {
        throw new UnsupportedOperationException(AddressScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AddressScreenMode screenMode = (AddressScreenMode) bundle.get("screenMode");
      if (screenMode == null) {
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenMode", screenMode);
    } else {
      throw new IllegalArgumentException("Required argument \"screenMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static AddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    // No class loader or type guard here, as the handle hands back the stored object; the same
    // missing and null rules as fromBundle apply.
    if (savedStateHandle.contains("screenMode")) {
      AddressScreenMode screenMode = savedStateHandle.get("screenMode");
      if (screenMode == null) {
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenMode", screenMode);
    } else {
      throw new IllegalArgumentException("Required argument \"screenMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public AddressScreenMode getScreenMode() {
    return (AddressScreenMode) arguments.get("screenMode");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes nothing when the key is absent, leaving an empty bundle rather than a null entry;
    // every instance made by the read methods or the Builder holds the key, so for those this
    // branch is always taken.
    if (arguments.containsKey("screenMode")) {
      AddressScreenMode screenMode = (AddressScreenMode) arguments.get("screenMode");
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

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("screenMode")) {
      AddressScreenMode screenMode = (AddressScreenMode) arguments.get("screenMode");
      if (Parcelable.class.isAssignableFrom(AddressScreenMode.class) || screenMode == null) {
        __result.set("screenMode", (Parcelable) Parcelable.class.cast(screenMode));
      } else if (Serializable.class.isAssignableFrom(AddressScreenMode.class)) {
        __result.set("screenMode", (Serializable) Serializable.class.cast(screenMode));
      } else {
        throw new UnsupportedOperationException(AddressScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AddressFragmentArgs that = (AddressFragmentArgs) object;
    if (arguments.containsKey("screenMode") != that.arguments.containsKey("screenMode")) {
      return false;
    }
    // Together with the key check above, two instances are equal only when both modes are equal
    // under AddressScreenMode.equals.
    if (getScreenMode() != null ? !getScreenMode().equals(that.getScreenMode()) : that.getScreenMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a mode whose hashCode is 7 gives 31*1+7 = 38.
    result = 31 * result + (getScreenMode() != null ? getScreenMode().hashCode() : 0);
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "AddressFragmentArgs{"
        + "screenMode=" + getScreenMode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, so setScreenMode can change the mode without
     * affecting that instance.
     */
    public Builder(@NonNull AddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AddressScreenMode screenMode) {
      if (screenMode == null) {
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenMode", screenMode);
    }

    @NonNull
    public AddressFragmentArgs build() {
      AddressFragmentArgs result = new AddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setScreenMode(@NonNull AddressScreenMode screenMode) {
      if (screenMode == null) {
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenMode", screenMode);
      return this;
    }

    @NonNull
    public AddressScreenMode getScreenMode() {
      return (AddressScreenMode) arguments.get("screenMode");
    }
  }
}
