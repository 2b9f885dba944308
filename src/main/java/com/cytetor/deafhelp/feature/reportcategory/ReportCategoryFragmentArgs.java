/*
 * Holds the two optional arguments of the report category screen, a category path array and a
 * toolbar title, in one untyped map. Instances come from a Bundle, a SavedStateHandle or the
 * Builder, and can be turned back into either container under the same string keys. fromBundle and
 * fromSavedStateHandle store null for an absent key, so their results always contain both keys. A
 * Builder result contains only the keys that were set on it.
 */
package com.cytetor.deafhelp.feature.reportcategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportCategoryFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; a key present with a null value differs from an absent key, and equals
   * relies on that difference.
   */
  private final HashMap arguments = new HashMap();

  private ReportCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReportCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportCategoryFragmentArgs __result = new ReportCategoryFragmentArgs();
    // Set before reading so any parcelled values are restored with this class's loader rather than
    // the Bundle's default one.
    bundle.setClassLoader(ReportCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoriesPath")) {
      String[] categoriesPath;
      categoriesPath = bundle.getStringArray("categoriesPath");
      __result.arguments.put("categoriesPath", categoriesPath);
    } else {
      // A missing key is stored as an explicit null, so the getter returns null and equals treats
      // this the same as a Bundle that held null.
      __result.arguments.put("categoriesPath", null);
    }
    if (bundle.containsKey("toolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = bundle.getString("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportCategoryFragmentArgs __result = new ReportCategoryFragmentArgs();
    if (savedStateHandle.contains("categoriesPath")) {
      String[] categoriesPath;
      // The generic get casts to String[] on assignment, so a value of another type stored under
      // this key would fail here with ClassCastException.
      categoriesPath = savedStateHandle.get("categoriesPath");
      __result.arguments.put("categoriesPath", categoriesPath);
    } else {
      __result.arguments.put("categoriesPath", null);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", null);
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("categoriesPath")) {
      String[] categoriesPath = (String[]) arguments.get("categoriesPath");
      __result.putStringArray("categoriesPath", categoriesPath);
    } else {
      // An absent key is still written, as null, so the produced Bundle always has both keys.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("categoriesPath")) {
      String[] categoriesPath = (String[]) arguments.get("categoriesPath");
      __result.set("categoriesPath", categoriesPath);
    } else {
      __result.set("categoriesPath", null);
    }
    if (arguments.containsKey("toolbarTitle")) {
      String toolbarTitle = (String) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", null);
    }
    return __result;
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
    ReportCategoryFragmentArgs that = (ReportCategoryFragmentArgs) object;
    if (arguments.containsKey("categoriesPath") != that.arguments.containsKey("categoriesPath")) {
      return false;
    }
    // Arrays.equals compares element by element and treats two null arrays as equal, so separately
    // built arrays with the same category names match.
    if (!java.util.Arrays.equals(getCategoriesPath(), that.getCategoriesPath())) {
      return false;
    }
    if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
      return false;
    }
    // Null-safe string comparison: two null titles are equal, while null and non-null are not.
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode gives 0 for null; with both arguments null the result is 31 * (31 * 1 + 0) +
    // 0 = 961, which matches equals treating such instances as equal.
    result = 31 * result + java.util.Arrays.hashCode(getCategoriesPath());
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportCategoryFragmentArgs{"
        + "categoriesPath=" + getCategoriesPath()
        + ", toolbarTitle=" + getToolbarTitle()
        + "}";
  }

  /**
   * Mutable builder for creating the arguments in code; each setter replaces the value under its
   * key and returns this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReportCategoryFragmentArgs original) {
      // Copies the map entries, so later setters do not change the original, though the same array
      // instance is shared by both.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ReportCategoryFragmentArgs build() {
      // The private constructor copies the map again, so changes made to this Builder after build
      // do not reach the built arguments.
      ReportCategoryFragmentArgs result = new ReportCategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoriesPath(@Nullable String[] categoriesPath) {
      this.arguments.put("categoriesPath", categoriesPath);
      return this;
    }

    @NonNull
    public Builder setToolbarTitle(@Nullable String toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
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
  }
}
