/*
 * Binds the fragment_user_data form layout to final fields. These cover the name, email, phone and
 * phone prefix input layouts, a checkbox and its container, a send button and the toolbar. inflate
 * builds the tree from the layout and hands its root to bind. bind resolves nine children by id in
 * order, checking each for null, and fails with a NullPointerException that names the first one
 * absent. parentLayout needs no lookup: it is the root cast to ConstraintLayout, so it and
 * rootView refer to the same view. The fields are final, so a binding never changes which views it
 * points to.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.CustomToolbar;

public final class FragmentUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputLayout lastNameInput;

  /**
   * Holds the same object as rootView, because bind sets both from the cast root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final TextInputLayout phonePrefixInput;

  @NonNull
  public final CheckBox rodoCheckBox;

  @NonNull
  public final LinearLayout rodoContainer;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout emailInput, @NonNull FloatingActionButton fabSend,
      @NonNull TextInputLayout firstNameInput, @NonNull TextInputLayout lastNameInput,
      @NonNull ConstraintLayout parentLayout, @NonNull TextInputLayout phoneInput,
      @NonNull TextInputLayout phonePrefixInput, @NonNull CheckBox rodoCheckBox,
      @NonNull LinearLayout rodoContainer, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.fabSend = fabSend;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.parentLayout = parentLayout;
    this.phoneInput = phoneInput;
    this.phonePrefixInput = phonePrefixInput;
    this.rodoCheckBox = rodoCheckBox;
    this.rodoContainer = rodoContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching waits for the explicit addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. For
    // example, if emailInput through phoneInput are found but phonePrefixInput is null, id holds
    // R.id.phonePrefixInput and the three later lookups are skipped.
    missingId: {
      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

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

      // The cast happens between the lookups. A root of another type throws ClassCastException
      // here even when every child exists, and the later lookups never run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.phoneInput;
      TextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phonePrefixInput;
      TextInputLayout phonePrefixInput = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixInput == null) {
        break missingId;
      }

      id = R.id.rodoCheckBox;
      CheckBox rodoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rodoCheckBox == null) {
        break missingId;
      }

      id = R.id.rodoContainer;
      LinearLayout rodoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rodoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views.
      return new FragmentUserDataBinding((ConstraintLayout) rootView, emailInput, fabSend,
          firstNameInput, lastNameInput, parentLayout, phoneInput, phonePrefixInput, rodoCheckBox,
          rodoContainer, toolbar);
    }
    // Runs only after a break. id still holds the failed view's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
