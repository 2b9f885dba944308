/*
 * Builds the navigation actions that leave the report category screen, each one a NavDirections
 * pairing a fixed action id with an argument Bundle. The location action requires a non-null
 * Report, checked both on creation and on replacement, and stores it as Parcelable or Serializable
 * when the arguments are requested. The self action reopens the category screen with a category
 * path and toolbar title under the same keys that ReportCategoryFragmentArgs reads. The language
 * and app-lock actions carry no arguments.
 */
package com.cytetor.deafhelp.feature.reportcategory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;
import com.cytetor.deafhelp.base.model.Report;

import java.io.Serializable;
import java.util.HashMap;

public class ReportCategoryFragmentDirections {

    private ReportCategoryFragmentDirections() {
    }

    /**
     * Returns a mutable action object; CheckResult flags calls whose result is dropped, since
     * nothing navigates until the object is passed on.
     */
    @NonNull
    @CheckResult
    public static ActionReportCategoryFragmentToChooseLocationFragment actionReportCategoryFragmentToChooseLocationFragment(
        @NonNull Report report
    ) {
        return new ActionReportCategoryFragmentToChooseLocationFragment(report);
    }

    @NonNull
    public static NavDirections actionReportCategoryFragmentToLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_reportCategoryFragment_to_languageFragment);
    }

    @NonNull
    @CheckResult
    public static ActionReportCategoryFragmentSelf actionReportCategoryFragmentSelf() {
        return new ActionReportCategoryFragmentSelf();
    }

    @NonNull
    public static NavDirections actionToAppLock() {
        // Returns the action built by ReportDirections, so this screen uses the same app-lock
        // action as the other screens that delegate to it.
        return ReportDirections.actionToAppLock();
    }

    public static class ActionReportCategoryFragmentToChooseLocationFragment implements NavDirections {
        /**
         * Always holds the report key, because both the constructor and setReport reject null
         * before storing.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionReportCategoryFragmentToChooseLocationFragment(@NonNull Report report) {
            // The NonNull annotation is not enforced at run time, so the check is explicit and a
            // null report fails here with IllegalArgumentException.
            if (report == null) {
                throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("report", report);
        }

        @NonNull
        public ActionReportCategoryFragmentToChooseLocationFragment setReport(@NonNull Report report) {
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
                // The report == null test keeps null on the Parcelable path, since null fits
                // either Bundle slot; otherwise Report must implement Parcelable, with
                // Serializable as the fallback.
                if (Parcelable.class.isAssignableFrom(Report.class) || report == null) {
                    __result.putParcelable("report", Parcelable.class.cast(report));
                } else if (Serializable.class.isAssignableFrom(Report.class)) {
                    __result.putSerializable("report", Serializable.class.cast(report));
                } else {
                    // Reached only if Report implements neither interface, which surfaces as an
                    // exception when the arguments are requested, not when the action is built.
                    throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Report getReport() {
            // Never null in practice, because the constructor requires a report and setReport
            // keeps that rule.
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
            ActionReportCategoryFragmentToChooseLocationFragment that = (ActionReportCategoryFragmentToChooseLocationFragment) object;
            if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
                return false;
            }
            if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
                return false;
            }
            // getActionId returns a constant for this class, so after the getClass check this
            // comparison always passes; it keeps equals in step with hashCode, which mixes in the
            // id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
            // Combines the report hash with the action id: a report hash h gives 31 * (31 + h) +
            // actionId, with int overflow wrapping around.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionReportCategoryFragmentToChooseLocationFragment(actionId=" + getActionId() + "){"
                    + "report=" + getReport()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_reportCategoryFragment_to_chooseLocationFragment;
        }
    }

    /**
     * Action whose id leads from the category screen back to itself; both of its arguments are
     * optional and start absent.
     */
    public static class ActionReportCategoryFragmentSelf implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionReportCategoryFragmentSelf() {
        }

        @NonNull
        public ActionReportCategoryFragmentSelf setCategoriesPath(
                @Nullable String[] categoriesPath) {
            // The key must match the one read by ReportCategoryFragmentArgs, or the reopened
            // screen would see null.
            this.arguments.put("categoriesPath", categoriesPath);
            return this;
        }

        @NonNull
        public ActionReportCategoryFragmentSelf setToolbarTitle(@Nullable String toolbarTitle) {
            this.arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("categoriesPath")) {
                String[] categoriesPath = (String[]) arguments.get("categoriesPath");
                __result.putStringArray("categoriesPath", categoriesPath);
            } else {
                // Unset arguments are written as explicit nulls, so the destination's fromBundle
                // finds both keys and stores null for each.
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
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionReportCategoryFragmentSelf that = (ActionReportCategoryFragmentSelf) object;
            if (arguments.containsKey("categoriesPath") != that.arguments.containsKey("categoriesPath")) {
                return false;
            }
            // Element-wise comparison that treats two null arrays as equal.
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
            result = 31 * result + java.util.Arrays.hashCode(getCategoriesPath());
            result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
            // With no arguments set, the hash is 31 * (31 * (31 * 1 + 0) + 0) + actionId = 29791 +
            // actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionReportCategoryFragmentSelf(actionId=" + getActionId() + "){"
                    + "categoriesPath=" + getCategoriesPath()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_reportCategoryFragment_self;
        }
    }
}
