/*
 * Holds the single optional "address" argument, an AddressEntry, for the address dialog in a
 * name-keyed map. fromBundle and fromSavedStateHandle read the value in, and they store null under
 * the key when it is absent, so every instance they create has the key. toBundle and
 * toSavedStateHandle write the value back out under the same "address" key. The Builder fills its
 * own map, and build copies that map into a new instance. equals and hashCode look only at the
 * address, but equals also compares whether the key is present.
 */
package com.cytetor.deafhelp.feature.addressdialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cytetor.deafhelp.feature.database.entity.AddressEntry;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class AddressDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "address" is the only key this class reads or writes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which then fill the map themselves.
   */
  private AddressDialogFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later Builder changes do not reach
   * an instance that is already built.
   */
  private AddressDialogFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddressDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressDialogFragmentArgs __result = new AddressDialogFragmentArgs();
    // Sets the class loader so the bundle can rebuild an AddressEntry instance when the value is
    // read below.
    bundle.setClassLoader(AddressDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      // The test is on the declared class, not on the value, so it gives the same answer for every
      // bundle; if AddressEntry were neither Parcelable nor Serializable, every call with the key
      // present would throw here.
      if (Parcelable.class.isAssignableFrom(AddressEntry.class) || Serializable.class.isAssignableFrom(AddressEntry.class)) {
        // A key that is present but holds null gives a null address here, the same result as an
        // absent key.
        AddressEntry address = (AddressEntry) bundle.get("address");
        __result.arguments.put("address", address);
      } else {
        throw new UnsupportedOperationException(AddressEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so containsKey("address") is true afterwards.
      __result.arguments.put("address", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddressDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressDialogFragmentArgs __result = new AddressDialogFragmentArgs();
    // Unlike fromBundle, there is no class-loader step and no type test; the stored value is taken
    // as it is.
    if (savedStateHandle.contains("address")) {
      AddressEntry address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      __result.arguments.put("address", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("ResourceType")
  @NonNull
  public AddressEntry getAddress() {
    // Returns null when the argument was absent or null, for example after fromBundle on an empty
    // Bundle.
    return (AddressEntry) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("address")) {
      AddressEntry address = (AddressEntry) arguments.get("address");
      // A null address takes the Parcelable branch whatever AddressEntry implements, so a null
      // value is always written with putParcelable.
      if (Parcelable.class.isAssignableFrom(AddressEntry.class) || address == null) {
        __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(AddressEntry.class)) {
        __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(AddressEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for a Builder-made instance where setAddress was never called; the key is
      // still written with null, so a later fromBundle sees it as present.
      __result.putSerializable("address", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("address")) {
      AddressEntry address = (AddressEntry) arguments.get("address");
      // Same branch choice as toBundle: a null address or a Parcelable type goes in as Parcelable,
      // anything else as Serializable.
      if (Parcelable.class.isAssignableFrom(AddressEntry.class) || address == null) {
        __result.set("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(AddressEntry.class)) {
        __result.set("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(AddressEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AddressDialogFragmentArgs that = (AddressDialogFragmentArgs) object;
    // Key presence counts here: an instance from a Builder with no setAddress call differs from
    // one read from an empty Bundle, even though both return null from getAddress.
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
    // Key presence is left out, so the two null-address cases above both hash to 31 * 1 + 0 = 31
    // while equals tells them apart.
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddressDialogFragmentArgs{"
        + "address=" + getAddress()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddressDialogFragmentArgs original) {
      // Copies the source map, so the key's presence, including an explicit null, carries over.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddressDialogFragmentArgs build() {
      AddressDialogFragmentArgs result = new AddressDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAddress(AddressEntry address) {
      // Accepts null and stores it, which marks the key as present.
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @SuppressLint("ResourceType")
    @NonNull
    public AddressEntry getAddress() {
      return (AddressEntry) arguments.get("address");
    }
  }
}
