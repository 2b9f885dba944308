/*
 * Builds the navigation actions that leave the rules screen: an argument-free one to registration
 * data, one to the report category screen carrying an optional category path array and toolbar
 * title, and an app-lock action taken from ReportDirections. The report category action collects
 * values through chained setters into a map. Navigation later turns that map into a Bundle through
 * getArguments and reads the id from getActionId.
 */
package com.cytetor.deafhelp.feature.rules;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;

import java.util.Arrays;
import java.util.HashMap;

public class RulesFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private RulesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRulesFragmentToRegistrationDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_rulesFragment_to_registrationDataFragment);
  }

  @NonNull
  public static ActionRulesFragmentToReportCategoryFragment actionRulesFragmentToReportCategoryFragment(
      ) {
    return new ActionRulesFragmentToReportCategoryFragment();
  }

  /**
   * Delegates to ReportDirections so this screen reuses that app-lock action and its id instead of
   * declaring its own.
   */
  @NonNull
  public static NavDirections actionToAppLock() {
    return ReportDirections.actionToAppLock();
  }

  public static class ActionRulesFragmentToReportCategoryFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key exists only after its setter runs, even when the
     * value put was null, and equals relies on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionRulesFragmentToReportCategoryFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRulesFragmentToReportCategoryFragment setCategoriesPath(
        @Nullable String[] categoriesPath) {
      this.arguments.put("categoriesPath", categoriesPath);
      return this;
    }

    @NonNull
    public ActionRulesFragmentToReportCategoryFragment setToolbarTitle(
        @Nullable String toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written, with null for an argument never set, so the destination
      // finds each key present whether or not a setter was called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoriesPath")) {
        String[] categoriesPath = (String[]) arguments.get("categoriesPath");
        __result.putStringArray("categoriesPath", categoriesPath);
      } else {
        __result.putStringArray("categoriesPath", null);
      }
      if (arguments.containsKey("toolbarTitle")) {
        String toolbarTitle = (String) arguments.get("toolbarTitle");
        __result.putString("toolbarTitle", toolbarTitle);
      } else {
        __result.putString("toolbarTitle", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_rulesFragment_to_reportCategoryFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getCategoriesPath() {
      return (String[]) arguments.get("categoriesPath");
    }

    @Nullable
    public String getToolbarTitle() {
      return (String) arguments.get("toolbarTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRulesFragmentToReportCategoryFragment that = (ActionRulesFragmentToReportCategoryFragment) object;
      // An argument set explicitly to null is not equal to one never set, although both produce
      // the same hash code.
      if (arguments.containsKey("categoriesPath") != that.arguments.containsKey("categoriesPath")) {
        return false;
      }
      // Arrays.equals compares element by element, so two separately built arrays with the same
      // strings match, where plain equals would compare references.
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
      // Arrays.hashCode mirrors the element-wise equality above; with no path and no title the
      // running value goes 31, then 961, and the final result is 29791 plus the action id.
      result = 31 * result + (Arrays.hashCode(getCategoriesPath()));
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRulesFragmentToReportCategoryFragment(actionId=" + getActionId() + "){"
          + "categoriesPath=" + getCategoriesPath()
          + ", toolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }
}
