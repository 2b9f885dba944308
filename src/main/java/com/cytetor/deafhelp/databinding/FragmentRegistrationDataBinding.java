/*
 * Turns an inflated fragment_registration_data tree into typed, final fields. inflate builds the
 * tree and hands it to bind, which fetches eight views by id in field-name order, stops at the
 * first absent one and reports its resource name, or else passes them all to the private
 * constructor. Each bind call creates a new binding over the given tree; nothing is cached.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;

/**
 * Holds the views of fragment_registration_data. The five inputs are the TextInputLayouts, not
 * their edit texts, so errors and text are both reached through the layout.
 */
public final class FragmentRegistrationDataBinding implements ViewBinding {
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

  @NonNull
  public final TextInputLayout phoneInput;

  /**
   * Bound apart from phoneInput, so prefix and number are read as separate strings.
   */
  @NonNull
  public final TextInputLayout phonePrefixInput;

  @NonNull
  public final CheckBox rodoCheckBox;

  @NonNull
  public final TextView rodoContainer;

  /**
   * Private: bind is the only caller, after all eight lookups return views.
   */
  private FragmentRegistrationDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout emailInput, @NonNull FloatingActionButton fabSend,
      @NonNull TextInputLayout firstNameInput, @NonNull TextInputLayout lastNameInput,
      @NonNull TextInputLayout phoneInput, @NonNull TextInputLayout phonePrefixInput,
      @NonNull CheckBox rodoCheckBox, @NonNull TextView rodoContainer) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.fabSend = fabSend;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.phonePrefixInput = phonePrefixInput;
    this.rodoCheckBox = rodoCheckBox;
    this.rodoContainer = rodoContainer;
  }

  /**
   * The ConstraintLayout given to bind, whether or not inflate attached it.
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
  public static FragmentRegistrationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params and bind gets the new root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_registration_data, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The block ends in return, so the lines after it run only after a break.
    missingId: {
      // The inputs sit inside a ScrollView; the lookup searches the whole tree, so nesting does
      // not matter.
      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The send button is fetched among the inputs, in the same field-name order.
      id = R.id.fabSend;
      FloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      // Order decides what is reported: with firstNameInput and rodoCheckBox both absent, the
      // error names firstNameInput.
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
      // Each assignment casts to the declared class; a plain view under this id, not a CheckBox,
      // throws ClassCastException here.
      CheckBox rodoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rodoCheckBox == null) {
        break missingId;
      }

      // Here a TextView beside the check box, not a container around it as in
      // fragment_user_data; it only opens the privacy note.
      id = R.id.rodoContainer;
      TextView rodoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rodoContainer == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException, not the missing-view
      // error.
      return new FragmentRegistrationDataBinding((ConstraintLayout) rootView, emailInput, fabSend,
          firstNameInput, lastNameInput, phoneInput, phonePrefixInput, rodoCheckBox,
          rodoContainer);
    }
    // The error message gives the resource name, as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path here has id set to the view just found missing, so bind never returns a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
