/*
 * Builds navigation actions leaving the address screen: one opens the address dialog with an
 * optional AddressEntry under "address" and the id
 * action_addressFragment_to_addressDialogFragment, and actionToAppLock returns
 * SettingsDirections.actionToAppLock unchanged. The action object starts with an empty private map
 * and turns it into a Bundle only when getArguments is called.
 */
package com.cytetor.deafhelp.feature.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.SettingsDirections;
import com.cytetor.deafhelp.feature.database.entity.AddressEntry;

import java.io.Serializable;
import java.util.HashMap;

public class AddressFragmentDirections {
  private AddressFragmentDirections() {
  }

  @NonNull
  public static ActionAddressFragmentToAddressDialogFragment actionAddressFragmentToAddressDialogFragment(
      ) {
    return new ActionAddressFragmentToAddressDialogFragment();
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return SettingsDirections.actionToAppLock();
  }

  public static class ActionAddressFragmentToAddressDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddressFragmentToAddressDialogFragment() {
    }

    @NonNull
    public ActionAddressFragmentToAddressDialogFragment setAddress(
        @Nullable AddressEntry address) {
      // Null is accepted; once called, the "address" key exists even when its value is null.
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A never-set address and an explicitly null one both end up as a null "address" entry, so
      // the dialog receives the same bundle in either case.
      if (arguments.containsKey("address")) {
        AddressEntry address = (AddressEntry) arguments.get("address");
        if (Parcelable.class.isAssignableFrom(AddressEntry.class) || address == null) {
          __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(AddressEntry.class)) {
          __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(AddressEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("address", null);
      }
      return __result;
    }

    @Nullable
    public AddressEntry getAddress() {
      // HashMap.get returns null for an absent key, so this is null both before setAddress and
      // after setAddress(null).
      return (AddressEntry) arguments.get("address");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddressFragmentToAddressDialogFragment that = (ActionAddressFragmentToAddressDialogFragment) object;
      // The key check makes an action given setAddress(null) unequal to one where setAddress was
      // never called, although both hash alike and both give the same bundle.
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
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
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      // Example: a null address gives 31*(31*1+0)+actionId = 961+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionAddressFragmentToAddressDialogFragment(actionId=" + getActionId() + "){"
          + "address=" + getAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addressFragment_to_addressDialogFragment;
    }
  }
}
