/*
 * Supplies navigation directions out of the language screen: the shared app-lock action, an action
 * with no arguments to the rule data destination, and a builder-style action to the report
 * category destination that carries an optional category path and toolbar title. Callers get an
 * action from a static factory and may chain setters on it. Navigation then reads the action id
 * and the Bundle from getArguments.
 */
package com.cytetor.deafhelp.feature.languages;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;

import java.util.Arrays;
import java.util.HashMap;

public class LanguageFragmentDirections {
  private LanguageFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionToAppLock() {
    // Delegates to ReportDirections, so this screen returns the same app-lock action as that
    // class.
    return ReportDirections.actionToAppLock();
  }

  @NonNull
  @CheckResult
  public static NavDirections actionLanguageFragmentToRuleDataFragment() {
    // Carries only the action id, so its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_languageFragment_to_ruleDataFragment);
  }

  @NonNull
  @CheckResult
  public static ActionLanguageFragmentToReportCategoryFragment actionLanguageFragmentToReportCategoryFragment(
      ) {
    // Starts with no arguments set. Each one left unset reaches the Bundle as null.
    return new ActionLanguageFragmentToReportCategoryFragment();
  }

  @SuppressWarnings("unused")
  public static class ActionLanguageFragmentToReportCategoryFragment implements NavDirections {
    /**
     * A key in this map marks that its setter was called. A setter given null still adds its key,
     * and equals depends on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionLanguageFragmentToReportCategoryFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLanguageFragmentToReportCategoryFragment setCategoriesPath(
        @Nullable String[] categoriesPath) {
      this.arguments.put("categoriesPath", categoriesPath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLanguageFragmentToReportCategoryFragment setToolbarTitle(
        @Nullable String toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written, as null when never set, so the destination always finds
      // them. For example, after only setToolbarTitle("Fire") the Bundle holds categoriesPath=null
      // and toolbarTitle="Fire".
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
      return R.id.action_languageFragment_to_reportCategoryFragment;
    }

    @SuppressWarnings("unchecked")
    public String[] getCategoriesPath() {
      return (String[]) arguments.get("categoriesPath");
    }

    @SuppressWarnings("unchecked")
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
      ActionLanguageFragmentToReportCategoryFragment that = (ActionLanguageFragmentToReportCategoryFragment) object;
      // An argument set explicitly to null and one never set compare unequal here, although
      // getArguments produces the same Bundle for both.
      if (arguments.containsKey("categoriesPath") != that.arguments.containsKey("categoriesPath")) {
        return false;
      }
      // Arrays.equals compares the paths element by element, so two separate arrays holding the
      // same strings match.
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
      // An unset path is null, which Arrays.hashCode maps to 0, in line with how equals treats
      // null.
      result = 31 * result + Arrays.hashCode(getCategoriesPath());
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating the array prints its type and identity hash, not its elements.
      return "ActionLanguageFragmentToReportCategoryFragment(actionId=" + getActionId() + "){"
          + "categoriesPath=" + getCategoriesPath()
          + ", toolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }
}
