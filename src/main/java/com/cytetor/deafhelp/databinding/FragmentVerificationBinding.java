/*
 * Binds the fragment_verification layout to fields for a bottom label, a next button, and an SMS
 * code field with its input layout. The layout's root is a CoordinatorLayout. inflate creates the
 * views from the layout and passes the root to bind. bind looks up four children by id and stops
 * at the first absent one with a NullPointerException naming it. parentLayout is the cast root,
 * the same view as rootView, so it costs no lookup.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final CoordinatorLayout parentLayout;

  /**
   * Looked up by its own id apart from smsCodeInput, so the layout must give each of the two views
   * its own id or bind throws.
   */
  @NonNull
  public final TextInputEditText smsCodeEditText;

  @NonNull
  public final TextInputLayout smsCodeInput;

  private FragmentVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bottomLabel, @NonNull FloatingActionButton fabNext,
      @NonNull CoordinatorLayout parentLayout, @NonNull TextInputEditText smsCodeEditText,
      @NonNull TextInputLayout smsCodeInput) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.fabNext = fabNext;
    this.parentLayout = parentLayout;
    this.smsCodeEditText = smsCodeEditText;
    this.smsCodeInput = smsCodeInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The addView below attaches only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order here decides which missing view gets reported. If both bottomLabel and fabNext are
    // absent, only bottomLabel is named, because the first break ends the search.
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      // Unlike the other files' roots, this cast expects a CoordinatorLayout. Another root type
      // throws ClassCastException before the SMS views are searched.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.smsCodeEditText;
      TextInputEditText smsCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEditText == null) {
        break missingId;
      }

      id = R.id.smsCodeInput;
      TextInputLayout smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      return new FragmentVerificationBinding((CoordinatorLayout) rootView, bottomLabel, fabNext,
          parentLayout, smsCodeEditText, smsCodeInput);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
