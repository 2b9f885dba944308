/*
 * Gives the carer data form typed access to its send button, page title and three text input
 * layouts. Inflation always goes through bind, which checks the children in declaration order and
 * throws naming the first id it cannot find, so a returned instance has every field set.
 * parentLayout and the private root are the same ConstraintLayout.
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

public final class FragmentCarerDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextInputLayout phoneInput;

  private FragmentCarerDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabSend, @NonNull TextInputLayout firstNameInput,
      @NonNull TextInputLayout lastNameInput, @NonNull TextView pageTitle,
      @NonNull ConstraintLayout parentLayout, @NonNull TextInputLayout phoneInput) {
    this.rootView = rootView;
    this.fabSend = fabSend;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.pageTitle = pageTitle;
    this.parentLayout = parentLayout;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself, which bind
    // needs; attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_carer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarerDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fabSend;
      FloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // This cast sits between lookups without assigning id, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException even when the later phoneInput lookup
      // would have succeeded.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.phoneInput;
      TextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      return new FragmentCarerDataBinding((ConstraintLayout) rootView, fabSend, firstNameInput,
          lastNameInput, pageTitle, parentLayout, phoneInput);
    }
    // With fabSend, firstNameInput and lastNameInput present but pageTitle absent, id is
    // R.id.pageTitle here, and getResourceName turns it into the readable name placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
