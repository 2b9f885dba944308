/*
 * Supplies the navigation actions that leave the report warning screen. One goes to the report
 * category screen with two optional arguments; the other goes to the app lock screen and simply
 * returns what ReportDirections.actionToAppLock gives. The category action collects its arguments
 * in a HashMap through chained setters. getArguments turns that map into the Bundle that travels
 * with the action id from getActionId.
 */
package com.cytetor.deafhelp.feature.reportwarning;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;

import java.util.Arrays;
import java.util.HashMap;

public class ReportWarningFragmentDirections {
  private ReportWarningFragmentDirections() {
  }

  @NonNull
  public static ActionReportWarningFragmentToReportCategoryFragment actionReportWarningFragmentToReportCategoryFragment(
      ) {
    return new ActionReportWarningFragmentToReportCategoryFragment();
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return ReportDirections.actionToAppLock();
  }

  public static class ActionReportWarningFragmentToReportCategoryFragment implements NavDirections {
    /**
     * Starts empty, and each key is added only when its setter is called. getArguments and equals
     * rely on this to tell an unset value from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionReportWarningFragmentToReportCategoryFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReportWarningFragmentToReportCategoryFragment setCategoriesPath(
            @NonNull String[] categoriesPath) {
      // Stores the caller's array itself, so changing that array afterwards also changes what
      // getArguments and equals see.
      this.arguments.put("categoriesPath", categoriesPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReportWarningFragmentToReportCategoryFragment setToolbarTitle(
            @NonNull String toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing key is still written, as null, so the destination bundle always holds both the
      // categoriesPath and toolbarTitle keys.
      if (arguments.containsKey("categoriesPath")) {
        __result.putStringArray("categoriesPath", (String[]) arguments.get("categoriesPath"));
      } else {
        __result.putStringArray("categoriesPath", null);
      }
      if (arguments.containsKey("toolbarTitle")) {
        __result.putString("toolbarTitle", (String) arguments.get("toolbarTitle"));
      } else {
        __result.putString("toolbarTitle", null);
      }
      return __result;
    }

    /**
     * Returns null when setCategoriesPath was never called.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getCategoriesPath() {
      return (String[]) arguments.get("categoriesPath");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getToolbarTitle() {
      return (String) arguments.get("toolbarTitle");
    }

    @Override
    public int getActionId() {
      return R.id.action_reportWarningFragment_to_reportCategoryFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionReportWarningFragmentToReportCategoryFragment that = (ActionReportWarningFragmentToReportCategoryFragment) object;
      if (arguments.containsKey("categoriesPath") != that.arguments.containsKey("categoriesPath")) {
        return false;
      }
      // Arrays.equals compares contents, so two actions built from different arrays holding the
      // same strings in the same order are equal. It also treats two nulls as equal.
      if (!java.util.Arrays.equals(getCategoriesPath(), that.getCategoriesPath())) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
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
      // Arrays.hashCode keeps this consistent with the content comparison in equals. An unset path
      // adds 0, as does an unset title, before the action id is mixed in.
      result = 31 * result + Arrays.hashCode(getCategoriesPath());
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportWarningFragmentToReportCategoryFragment(actionId=" + getActionId() + "){"
          + "categoriesPath=" + getCategoriesPath()
          + ", toolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }
}
