/*
 * Carries the required, non-null historyItem argument for the history details screen and converts
 * it between a Bundle, a SavedStateHandle and this map-backed object. Both factories and both
 * Builder setters reject a missing or null item with IllegalArgumentException, so a successfully
 * built instance always holds it. Writing back uses putParcelable or putSerializable depending on
 * which interface HistoryItem implements, checked in that order.
 */
package com.cytetor.deafhelp.feature.history.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cytetor.deafhelp.base.model.HistoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryDetailsFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to the item; only the key historyItem is used.
   */
  private final HashMap arguments = new HashMap();

  private HistoryDetailsFragmentArgs() {
  }

  private HistoryDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryDetailsFragmentArgs __result = new HistoryDetailsFragmentArgs();
    // Set before reading so the parcelled item can be rebuilt with this app's class loader.
    bundle.setClassLoader(HistoryDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("historyItem")) {
      HistoryItem historyItem;
      // The check runs on the class, not on the stored value, so an unsupported HistoryItem type
      // fails with UnsupportedOperationException whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(HistoryItem.class) || Serializable.class.isAssignableFrom(HistoryItem.class)) {
        // bundle.get returns whatever object was stored under the key; the cast throws
        // ClassCastException if that object is not a HistoryItem.
        historyItem = (HistoryItem) bundle.get("historyItem");
      } else {
        throw new UnsupportedOperationException(HistoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (historyItem == null) {
        throw new IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("historyItem", historyItem);
    } else {
      // There is no default value, so a bundle without the key is rejected instead of producing an
      // empty instance.
      throw new IllegalArgumentException("Required argument \"historyItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HistoryDetailsFragmentArgs __result = new HistoryDetailsFragmentArgs();
    if (savedStateHandle.contains("historyItem")) {
      HistoryItem historyItem;
      // Unlike fromBundle, this skips the Parcelable/Serializable check and takes the value as
      // stored in the handle.
      historyItem = savedStateHandle.get("historyItem");
      if (historyItem == null) {
        throw new IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("historyItem", historyItem);
    } else {
      throw new IllegalArgumentException("Required argument \"historyItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public HistoryItem getHistoryItem() {
    return (HistoryItem) arguments.get("historyItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Never false for an instance from the factories or the Builder, since each one guarantees the
    // key. If it were false, the bundle would stay empty.
    if (arguments.containsKey("historyItem")) {
      HistoryItem historyItem = (HistoryItem) arguments.get("historyItem");
      // A null item would also take this branch, but the null checks on every write path keep null
      // from reaching here.
      if (Parcelable.class.isAssignableFrom(HistoryItem.class) || historyItem == null) {
        __result.putParcelable("historyItem", Parcelable.class.cast(historyItem));
      } else if (Serializable.class.isAssignableFrom(HistoryItem.class)) {
        __result.putSerializable("historyItem", Serializable.class.cast(historyItem));
      } else {
        throw new UnsupportedOperationException(HistoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("historyItem")) {
      HistoryItem historyItem = (HistoryItem) arguments.get("historyItem");
      if (Parcelable.class.isAssignableFrom(HistoryItem.class) || historyItem == null) {
        // Mirrors toBundle, storing the item under the same key with the same choice of interface.
        __result.set("historyItem", Parcelable.class.cast(historyItem));
      } else if (Serializable.class.isAssignableFrom(HistoryItem.class)) {
        __result.set("historyItem", Serializable.class.cast(historyItem));
      } else {
        throw new UnsupportedOperationException(HistoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    HistoryDetailsFragmentArgs that = (HistoryDetailsFragmentArgs) object;
    if (arguments.containsKey("historyItem") != that.arguments.containsKey("historyItem")) {
      return false;
    }
    // Delegates to HistoryItem.equals, so equality is only as deep as that class defines it.
    if (getHistoryItem() != null ? !getHistoryItem().equals(that.getHistoryItem()) : that.getHistoryItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null item contributes 0, giving 31. Otherwise the result is 31 plus the item's hash.
    result = 31 * result + (getHistoryItem() != null ? getHistoryItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryDetailsFragmentArgs{"
        + "historyItem=" + getHistoryItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull HistoryItem historyItem) {
      if (historyItem == null) {
        throw new IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("historyItem", historyItem);
    }

    /**
     * Copies the original's map, so setters on this builder leave original unchanged.
     */
    public Builder(@NonNull HistoryDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HistoryDetailsFragmentArgs build() {
      HistoryDetailsFragmentArgs result = new HistoryDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHistoryItem(@NonNull HistoryItem historyItem) {
      // This null check keeps the builder's guarantee that build always yields a non-null item.
      if (historyItem == null) {
        throw new IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("historyItem", historyItem);
      return this;
    }

    @NonNull
    public HistoryItem getHistoryItem() {
      return (HistoryItem) arguments.get("historyItem");
    }
  }
}
