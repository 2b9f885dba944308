/*
 * Turns an inflated fragment_report_summary tree into typed, final fields: inflate builds the tree
 * and hands it to bind, which fetches five views by id in field-name order, stops at the first
 * absent one and reports its name, or else passes them all to the private constructor.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.CustomToolbar;

/**
 * Holds the views of fragment_report_summary. The labels above the category and location have no
 * id and so no field here.
 */
public final class FragmentReportSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final TextView reportCategory;

  @NonNull
  public final TextInputLayout reportExtraInfoInput;

  @NonNull
  public final TextView reportLocation;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private: bind is the only caller, after every lookup returns a view.
   */
  private FragmentReportSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull TextView reportCategory,
      @NonNull TextInputLayout reportExtraInfoInput, @NonNull TextView reportLocation,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.reportCategory = reportCategory;
    this.reportExtraInfoInput = reportExtraInfoInput;
    this.reportLocation = reportLocation;
    this.toolbar = toolbar;
  }

  /**
   * The root given to bind, whether or not inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent nothing is attached and the root's XML layout attributes are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards if requested, so parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSummaryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The block ends in return, so the lines after it run only after a break.
    missingId: {
      // Order decides the report: with fabNext and toolbar both absent, the error names fabNext.
      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.reportCategory;
      // Only id and class are checked; any TextView under this id is accepted.
      TextView reportCategory = ViewBindings.findChildViewById(rootView, id);
      if (reportCategory == null) {
        break missingId;
      }

      // The layout, not its edit text, is bound; the text is read through the layout.
      id = R.id.reportExtraInfoInput;
      TextInputLayout reportExtraInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (reportExtraInfoInput == null) {
        break missingId;
      }

      id = R.id.reportLocation;
      TextView reportLocation = ViewBindings.findChildViewById(rootView, id);
      if (reportLocation == null) {
        break missingId;
      }

      // Each assignment casts to the declared class; a toolbar that is not a CustomToolbar throws
      // ClassCastException here.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException, not the missing-view
      // error.
      return new FragmentReportSummaryBinding((ConstraintLayout) rootView, fabNext,
          reportCategory, reportExtraInfoInput, reportLocation, toolbar);
    }
    // The message carries the resource name, as package:id/entry, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the missing view; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
