/*
 * Builds the navigation action from the location map screen to the accident address dialog, and
 * reuses the shared app-lock action. The factory requires a non-null Report, and a chained setter
 * can add an optional AccidentAddressDialogArg. getArguments turns both values into a Bundle,
 * choosing putParcelable or putSerializable by whether each type implements Parcelable. Navigation
 * pairs that Bundle with the id from getActionId.
 */
package com.cytetor.deafhelp.feature.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;
import com.cytetor.deafhelp.base.model.Report;
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg;

import java.io.Serializable;
import java.util.HashMap;

public class LocationMapFragmentDirections {
  private LocationMapFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionToAppLock() {
    // Delegates to ReportDirections, giving the same app-lock action as that class.
    return ReportDirections.actionToAppLock();
  }

  @NonNull
  @CheckResult
  public static ActionLocationMapFragmentToAccidentAddressDialogFragment actionLocationMapFragmentToAccidentAddressDialogFragment(
      @NonNull Report report) {
    // A null report makes the constructor throw IllegalArgumentException, so no action exists
    // without a report.
    return new ActionLocationMapFragmentToAccidentAddressDialogFragment(report);
  }

  @SuppressWarnings("unused")
  public static class ActionLocationMapFragmentToAccidentAddressDialogFragment implements NavDirections {
    /**
     * Always holds "report" after construction. "address" appears only once setAddress is called,
     * even if it is called with null.
     */
    private final HashMap arguments = new HashMap();

    private ActionLocationMapFragmentToAccidentAddressDialogFragment(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLocationMapFragmentToAccidentAddressDialogFragment setReport(@NonNull Report report) {
      // Keeps the constructor's non-null rule, so "report" can never be replaced with null.
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLocationMapFragmentToAccidentAddressDialogFragment setAddress(
        @Nullable AccidentAddressDialogArg address) {
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("report")) {
        Report report = (Report) arguments.get("report");
        // Parcelable takes priority over Serializable. A null report would also go through
        // putParcelable, but the checks above keep it non-null.
        if (Parcelable.class.isAssignableFrom(Report.class) || report == null) {
          __result.putParcelable("report", (Parcelable) Parcelable.class.cast(report));
        } else if (Serializable.class.isAssignableFrom(Report.class)) {
          __result.putSerializable("report", (Serializable) Serializable.class.cast(report));
        } else {
          throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // When setAddress was never called, the key is still written as a null Serializable, so the
      // dialog always finds "address".
      if (arguments.containsKey("address")) {
        AccidentAddressDialogArg address = (AccidentAddressDialogArg) arguments.get("address");
        // Because of the null test, an address set to null falls into this branch and is stored as
        // a null Parcelable.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_locationMapFragment_to_accidentAddressDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public Report getReport() {
      return (Report) arguments.get("report");
    }

    @SuppressWarnings("unchecked")
    public AccidentAddressDialogArg getAddress() {
      return (AccidentAddressDialogArg) arguments.get("address");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLocationMapFragmentToAccidentAddressDialogFragment that = (ActionLocationMapFragmentToAccidentAddressDialogFragment) object;
      if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
        return false;
      }
      if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
        return false;
      }
      // An address set to null and one never set compare unequal here, although both reach the
      // Bundle as null.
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
      // Combines report, address and action id in that order with the multiplier 31. A null
      // address contributes 0.
      result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed values come from the toString methods of Report and AccidentAddressDialogArg.
      return "ActionLocationMapFragmentToAccidentAddressDialogFragment(actionId=" + getActionId() + "){"
          + "report=" + getReport()
          + ", address=" + getAddress()
          + "}";
    }
  }
}
