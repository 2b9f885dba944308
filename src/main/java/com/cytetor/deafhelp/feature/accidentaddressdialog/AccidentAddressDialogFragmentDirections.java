/*
 * Builds navigation actions leaving the accident address dialog: one carries a non-null Report to
 * the report summary screen under the id
 * action_accidentAddressDialogFragment_to_reportSummaryFragment, and actionToAppLock returns
 * ReportDirections.actionToAppLock unchanged. The action object keeps the report in a private map
 * and turns it into a Bundle only when getArguments is called.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;
import com.cytetor.deafhelp.base.model.Report;

import java.io.Serializable;
import java.util.HashMap;

public class AccidentAddressDialogFragmentDirections {
  private AccidentAddressDialogFragmentDirections() {
  }

  @NonNull
  public static ActionAccidentAddressDialogFragmentToReportSummaryFragment actionAccidentAddressDialogFragmentToReportSummaryFragment(
      @NonNull Report report) {
    return new ActionAccidentAddressDialogFragmentToReportSummaryFragment(report);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return ReportDirections.actionToAppLock();
  }

  public static class ActionAccidentAddressDialogFragmentToReportSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory, which throws
     * IllegalArgumentException on a null report before any navigation takes place.
     */
    private ActionAccidentAddressDialogFragmentToReportSummaryFragment(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    /**
     * Replaces the report in place and returns this same object, so calls can be chained.
     */
    @NonNull
    public ActionAccidentAddressDialogFragmentToReportSummaryFragment setReport(
        @NonNull Report report) {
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
      // The constructor always sets "report", so the containsKey test holds for every instance;
      // Parcelable is used when Report implements it, Serializable otherwise.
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
      return __result;
    }

    @NonNull
    public Report getReport() {
      return (Report) arguments.get("report");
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
      ActionAccidentAddressDialogFragmentToReportSummaryFragment that = (ActionAccidentAddressDialogFragmentToReportSummaryFragment) object;
      if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
        return false;
      }
      if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
        return false;
      }
      // getActionId returns one fixed id for this class, so after the class check this test always
      // passes and equality rests on the report alone.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
      // Example: a report hashing to 2 gives 31*(31*1+2)+actionId = 1023+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionAccidentAddressDialogFragmentToReportSummaryFragment(actionId=" + getActionId() + "){"
          + "report=" + getReport()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_accidentAddressDialogFragment_to_reportSummaryFragment;
    }
  }
}
