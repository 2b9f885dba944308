/*
 * Binds the address screen layout to typed view fields. Either inflate overload builds the tree
 * from the layout resource and passes its root to bind. bind looks up each required child in a
 * fixed order and constructs the object only after all are found, so no partly filled instance
 * exists. The private root is returned by getRoot, and parentLayout is that same CoordinatorLayout
 * object under a second name.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.CircularImageView;
import com.cytetor.deafhelp.base.ui.view.CustomToolbar;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularImageView addNewAddress;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind calls this, after every view has been checked as present, so each public field is
   * non-null for the life of the object.
   */
  private FragmentAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularImageView addNewAddress, @NonNull RecyclerView addressRecycler,
      @NonNull FloatingActionButton fabNext, @NonNull CoordinatorLayout parentLayout,
      @NonNull TextView title, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.addressRecycler = addressRecycler;
    this.fabNext = fabNext;
    this.parentLayout = parentLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the step below so the root
    // is added to the parent at most once.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must not be null, or this throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addNewAddress;
      CircularImageView addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.addressRecycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      // The root itself serves as parentLayout, so id is left unchanged; a root of another type
      // fails this cast with a ClassCastException rather than the missing-view message.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddressBinding((CoordinatorLayout) rootView, addNewAddress,
          addressRecycler, fabNext, parentLayout, title, toolbar);
    }
    // Reached only through a break: if, say, addNewAddress and addressRecycler exist but fabNext
    // does not, id is R.id.fabNext and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
