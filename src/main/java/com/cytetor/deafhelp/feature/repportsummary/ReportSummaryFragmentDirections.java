/*
 * Supplies the navigation actions that leave the report summary screen. One goes to the report
 * warning screen carrying the required Report; the other goes to the app lock screen and returns
 * ReportDirections.actionToAppLock unchanged. The warning action stores the report in a HashMap
 * and rejects null both in its constructor and in setReport. getArguments writes the report to a
 * Bundle under the key "report", the same key ReportWarningFragmentArgs.fromBundle reads.
 */
package com.cytetor.deafhelp.feature.repportsummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;
import com.cytetor.deafhelp.base.model.Report;

import java.io.Serializable;
import java.util.HashMap;

public class ReportSummaryFragmentDirections {
  private ReportSummaryFragmentDirections() {
  }

  @NonNull
  public static ActionReportSummaryFragmentToReportWarningFragment actionReportSummaryFragmentToReportWarningFragment(
      @NonNull Report report) {
    // The only way to create the action, because its constructor is private. That constructor
    // performs the null check.
    return new ActionReportSummaryFragmentToReportWarningFragment(report);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return ReportDirections.actionToAppLock();
  }

  public static class ActionReportSummaryFragmentToReportWarningFragment implements NavDirections {
    /**
     * Always holds the "report" key from construction on, since both the constructor and setReport
     * put it and nothing removes it.
     */
    private final HashMap arguments = new HashMap();

    private ActionReportSummaryFragmentToReportWarningFragment(@NonNull Report report) {
      if (report == null) {
        throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("report", report);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReportSummaryFragmentToReportWarningFragment setReport(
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("report")) {
        Report report = (Report) arguments.get("report");
        // Parcelable is chosen first when Report implements both interfaces. The report == null
        // test can be true only if the map held null, which the constructor and setReport both
        // prevent.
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
    public Report getReport() {
      return (Report) arguments.get("report");
    }

    @Override
    public int getActionId() {
      return R.id.action_reportSummaryFragment_to_reportWarningFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionReportSummaryFragmentToReportWarningFragment that = (ActionReportSummaryFragmentToReportWarningFragment) object;
      if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
        return false;
      }
      if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
        return false;
      }
      // Keeps actions with equal reports but different ids from comparing equal. This matches
      // hashCode, which also mixes in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
      // For a report hashing to 5 the sum runs 31 * 1 + 5 = 36, then 36 * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportSummaryFragmentToReportWarningFragment(actionId=" + getActionId() + "){"
          + "report=" + getReport()
          + "}";
    }
  }
}
