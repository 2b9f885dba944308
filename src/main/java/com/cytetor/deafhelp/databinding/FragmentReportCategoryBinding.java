/*
 * Turns an inflated fragment_report_category tree into typed fields: inflate builds it and hands
 * it to bind, which fetches the list and toolbar by id, fails naming the first absent one, and
 * otherwise wraps them with the root in a new binding.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.CustomToolbar;

/**
 * Holds the views of fragment_report_category. The layout gives the list no layout manager and the
 * toolbar no title or icon; the fragment sets all of them.
 */
public final class FragmentReportCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind calls this, after both lookups return views.
   */
  private FragmentReportCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The root given to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The block ends in return, so the lines after it run only after a break.
    missingId: {
      id = R.id.recyclerView;
      // The lookup searches rootView's descendants; a view of another class under this id throws
      // ClassCastException at the assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentReportCategoryBinding((ConstraintLayout) rootView, recyclerView,
          toolbar);
    }
    // getResourceName turns the int id into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the view just found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
