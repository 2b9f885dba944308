/*
 * Builds the navigation actions leaving the history list: one to the details screen carrying a
 * required HistoryItem, and an app-lock action delegated to HistoryDirections. The details action
 * keeps the item in a map and turns it into a Bundle only when getArguments is called, choosing
 * putParcelable or putSerializable by which interface HistoryItem implements. Its equality and
 * hash include the fixed action id along with the item.
 */
package com.cytetor.deafhelp.feature.history.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.HistoryDirections;
import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.model.HistoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryListFragmentDirections {
  private HistoryListFragmentDirections() {
  }

  @NonNull
  public static ActionHistoryFragmentToHistoryDetailsFragment actionHistoryFragmentToHistoryDetailsFragment(
      @NonNull HistoryItem historyItem) {
    // The constructor rejects null with IllegalArgumentException, so the caller hits the check
    // here rather than at navigation time.
    return new ActionHistoryFragmentToHistoryDetailsFragment(historyItem);
  }

  @NonNull
  public static NavDirections actionToAppLock() {
    return HistoryDirections.actionToAppLock();
  }

  /**
   * Its hash depends on the item, and setHistoryItem can change that item. An instance stored in a
   * hash-based collection must not be changed afterwards.
   */
  public static class ActionHistoryFragmentToHistoryDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHistoryFragmentToHistoryDetailsFragment(@NonNull HistoryItem historyItem) {
      if (historyItem == null) {
        throw new IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("historyItem", historyItem);
    }

    @NonNull
    public ActionHistoryFragmentToHistoryDetailsFragment setHistoryItem(
        @NonNull HistoryItem historyItem) {
      // Keeps the non-null guarantee the constructor established; the setter returns this so calls
      // can be chained.
      if (historyItem == null) {
        throw new IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("historyItem", historyItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("historyItem")) {
        HistoryItem historyItem = (HistoryItem) arguments.get("historyItem");
        // A null item would go to putParcelable, but both writers reject null, so in practice only
        // the interface check chooses the branch.
        if (Parcelable.class.isAssignableFrom(HistoryItem.class) || historyItem == null) {
          __result.putParcelable("historyItem", Parcelable.class.cast(historyItem));
        } else if (Serializable.class.isAssignableFrom(HistoryItem.class)) {
          __result.putSerializable("historyItem", Serializable.class.cast(historyItem));
        } else {
          // Reached only if HistoryItem implements neither interface. Because the check is on the
          // class, it then fails for every item.
          throw new UnsupportedOperationException(HistoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public HistoryItem getHistoryItem() {
      return (HistoryItem) arguments.get("historyItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHistoryFragmentToHistoryDetailsFragment that = (ActionHistoryFragmentToHistoryDetailsFragment) object;
      if (arguments.containsKey("historyItem") != that.arguments.containsKey("historyItem")) {
        return false;
      }
      if (getHistoryItem() != null ? !getHistoryItem().equals(that.getHistoryItem()) : that.getHistoryItem() != null) {
        return false;
      }
      // Also compares the action id, though that id is a constant of this class and so never
      // differs between two instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHistoryItem() != null ? getHistoryItem().hashCode() : 0);
      // For example, an item whose hash is h gives 31 * (31 + h) plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryFragmentToHistoryDetailsFragment(actionId=" + getActionId() + "){"
          + "historyItem=" + getHistoryItem()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_historyFragment_to_historyDetailsFragment;
    }
  }
}
