/*
 * Builds the actions the choose-location screen can take. Each of the two factory methods returns
 * an action object that requires a non-null Report and keeps its arguments in a name-keyed map.
 * When navigation calls getArguments, that map is turned into a Bundle under the same keys. The
 * action to the accident address dialog also carries an optional "address" value, which is written
 * as null when it was never set. The app-lock action is taken from ReportDirections. Each action's
 * equals and hashCode include its resource action id as well as its arguments.
 */
package com.cytetor.deafhelp.feature.chooselocation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;
import com.cytetor.deafhelp.base.model.Report;
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ChooseLocationFragmentDirections {
  private ChooseLocationFragmentDirections() {
  }

  @NonNull
  public static ActionChooseLocationFragmentToLocationMapFragment actionChooseLocationFragmentToLocationMapFragment(
      @NonNull Report report) {
    // A null report makes the action's constructor throw IllegalArgumentException, so the caller
    // fails here and not at the destination.
    return new ActionChooseLocationFragmentToLocationMapFragment(report);
  }

  @NonNull
  public static ActionChooseLocationFragmentToAccidentAddressDialogFragment actionChooseLocationFragmentToAccidentAddressDialogFragment(
      @NonNull Report report) {
    return new ActionChooseLocationFragmentToAccidentAddressDialogFragment(report);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    // Passes on the app-lock action defined by ReportDirections.
    return ReportDirections.actionToAppLock();
  }

  public static class ActionChooseLocationFragmentToLocationMapFragment implements NavDirections {
    /**
     * Holds only "report", set by the constructor and replaceable through setReport, so the key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseLocationFragmentToLocationMapFragment(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChooseLocationFragmentToLocationMapFragment setReport(@NonNull Report report) {
      // The null check keeps the rule that the stored report is never null.
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("report")) {
        Report report = (Report) arguments.get("report");
        // Report's declared type alone decides whether the value goes in as Parcelable or as
        // Serializable.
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
    @SuppressLint("ResourceType")
    @NonNull
    public Report getReport() {
      return (Report) arguments.get("report");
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
      ActionChooseLocationFragmentToLocationMapFragment that = (ActionChooseLocationFragmentToLocationMapFragment) object;
      if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
        return false;
      }
      if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
        return false;
      }
      // getClass already matched and the id is fixed for this class, so equality rests on the
      // report.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
      // With a report hash h and an action id a, the result is 31 * (31 + h) + a, with int
      // overflow wrapping around.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseLocationFragmentToLocationMapFragment(actionId=" + getActionId() + "){"
          + "report=" + getReport()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseLocationFragment_to_locationMapFragment;
    }
  }

  public static class ActionChooseLocationFragmentToAccidentAddressDialogFragment implements NavDirections {
    /**
     * Always holds "report"; holds "address" only after setAddress has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseLocationFragmentToAccidentAddressDialogFragment(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChooseLocationFragmentToAccidentAddressDialogFragment setReport(
        @NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChooseLocationFragmentToAccidentAddressDialogFragment setAddress(
        AccidentAddressDialogArg address) {
      // Accepts null; once this has been called, even with null, the key counts as present in
      // equals.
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
        if (Parcelable.class.isAssignableFrom(Report.class) || report == null) {
          __result.putParcelable("report", (Parcelable) Parcelable.class.cast(report));
        } else if (Serializable.class.isAssignableFrom(Report.class)) {
          __result.putSerializable("report", (Serializable) Serializable.class.cast(report));
        } else {
          throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // When setAddress was never called, the else branch still writes the key with null, so the
      // destination Bundle has "address" in both cases.
      if (arguments.containsKey("address")) {
        AccidentAddressDialogArg address = (AccidentAddressDialogArg) arguments.get("address");
        // A null address takes the putParcelable path whatever AccidentAddressDialogArg
        // implements.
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

    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    @NonNull
    public Report getReport() {
      return (Report) arguments.get("report");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    @NonNull
    public AccidentAddressDialogArg getAddress() {
      // Returns null when the address was never set or was set to null.
      return (AccidentAddressDialogArg) arguments.get("address");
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
      ActionChooseLocationFragmentToAccidentAddressDialogFragment that = (ActionChooseLocationFragmentToAccidentAddressDialogFragment) object;
      if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
        return false;
      }
      if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
        return false;
      }
      // An action where setAddress(null) was called does not equal one where it never was,
      // although both return null from getAddress and both getArguments Bundles carry a null
      // "address".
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
      result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
      // With report hash r, address hash d (0 when null) and action id a, the result is 31 * (31 *
      // (31 + r) + d) + a; whether the address key is present is not hashed.
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseLocationFragmentToAccidentAddressDialogFragment(actionId=" + getActionId() + "){"
          + "report=" + getReport()
          + ", address=" + getAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the accident address dialog.
      return R.id.action_chooseLocationFragment_to_accidentAddressDialogFragment;
    }
  }
}
