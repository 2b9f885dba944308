/*
 * Turns an inflated fragment_location_map tree into typed, final fields. inflate builds the tree
 * and passes it to bind, which fetches each child by id in field-name order, stops at the first
 * that is absent and reports it by name, or else builds the binding in one constructor call. Every
 * reference is fixed at that call, so a binding covers exactly one tree.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.CustomToolbar;

/**
 * Holds the views of fragment_location_map. The map, marker and Next button start hidden behind
 * mapGroup, so every field exists from bind on even while the map is not shown.
 */
public final class FragmentLocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseLocationTip;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final Group mapGroup;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView selectedLocation;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private FragmentLocationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseLocationTip, @NonNull FloatingActionButton fabNext,
      @NonNull Group mapGroup, @NonNull MapView mapView, @NonNull ImageView markerIcon,
      @NonNull TextView selectedLocation, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.chooseLocationTip = chooseLocationTip;
    this.fabNext = fabNext;
    this.mapGroup = mapGroup;
    this.mapView = mapView;
    this.markerIcon = markerIcon;
    this.selectedLocation = selectedLocation;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view given to bind; after an attaching inflate it is also the parent's new child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root; attaching is done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationMapBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The block ends in return, so the code after it runs only after a break.
    missingId: {
      id = R.id.chooseLocationTip;
      // findChildViewById looks through rootView's children and their subtrees, not rootView
      // itself.
      TextView chooseLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationTip == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      // The Group is an ordinary child found by id, even though it draws nothing; without it in
      // the layout, binding fails.
      id = R.id.mapGroup;
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }

      // Only found here; its lifecycle calls, starting with onCreate, are the fragment's job.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      // With several views absent, the error names the first in this order; e.g. missing both
      // selectedLocation and toolbar reports selectedLocation.
      id = R.id.selectedLocation;
      TextView selectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Each assignment casts to the declared class, so a view of another class under an id, here
      // a toolbar that is not a CustomToolbar, throws ClassCastException.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentLocationMapBinding((ConstraintLayout) rootView, chooseLocationTip,
          fabNext, mapGroup, mapView, markerIcon, selectedLocation, toolbar);
    }
    // The message gives the resource name, as package:id/entry, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the view just found missing; bind never returns a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
