/*
 * Gives typed access to the history details layout's message text and toolbar. inflate builds the
 * tree and delegates to bind, which looks up the two children and throws, naming the first missing
 * id, before any instance is created.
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

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.CustomToolbar;

public final class FragmentHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_history_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only once both children are found, and fails with ClassCastException
      // if the top element is not a ConstraintLayout.
      return new FragmentHistoryDetailsBinding((ConstraintLayout) rootView, message, toolbar);
    }
    // If message exists but toolbar does not, id is R.id.toolbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
