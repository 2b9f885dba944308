/*
 * Produces navigation directions from the verification screen: an app-lock action borrowed from
 * ReportDirections, and an address action carrying one required screenMode argument. The argument
 * sits in a private map until navigation calls getArguments, which converts it into a Bundle.
 * setScreenMode can replace it before then. Equality and hashing use the stored mode and the fixed
 * action id, so two actions with equal modes are interchangeable.
 */
package com.cytetor.deafhelp.feature.verification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode;

import java.io.Serializable;
import java.util.HashMap;

public class VerificationFragmentDirections {
  private VerificationFragmentDirections() {
  }

  @NonNull
  public static ActionVerificationFragmentToAddressFragment actionVerificationFragmentToAddressFragment(
      @NonNull AddressScreenMode screenMode) {
    return new ActionVerificationFragmentToAddressFragment(screenMode);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return ReportDirections.actionToAppLock();
  }

  public static class ActionVerificationFragmentToAddressFragment implements NavDirections {
    /**
     * Keyed by argument name. Only the constructor and setScreenMode write to it, and both reject
     * null, so it always holds a non-null screenMode.
     */
    private final HashMap arguments = new HashMap();

    private ActionVerificationFragmentToAddressFragment(@NonNull AddressScreenMode screenMode) {
      // The annotation does not stop a null at runtime, so this check fails fast here rather than
      // later when the Bundle is built.
      if (screenMode == null) {
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenMode", screenMode);
    }

    @NonNull
    public ActionVerificationFragmentToAddressFragment setScreenMode(
        @NonNull AddressScreenMode screenMode) {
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
      if (arguments.containsKey("screenMode")) {
        AddressScreenMode screenMode = (AddressScreenMode) arguments.get("screenMode");
        // Chooses the Bundle encoding from the type's interfaces: Parcelable first, then
        // Serializable. Because the stored mode is never null, the outcome depends only on what
        // AddressScreenMode implements.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressScreenMode getScreenMode() {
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
      ActionVerificationFragmentToAddressFragment that = (ActionVerificationFragmentToAddressFragment) object;
      // Both maps always contain the key, so equality effectively rests on the mode's own equals
      // and the constant action id.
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
      // Standard 31-multiplier fold. For example, a mode hashing to 5 gives 31*1+5 = 36, then
      // 36*31 plus the action id.
      result = 31 * result + (getScreenMode() != null ? getScreenMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerificationFragmentToAddressFragment(actionId=" + getActionId() + "){"
          + "screenMode=" + getScreenMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_verificationFragment_to_addressFragment;
    }
  }
}
