/*
 * Binds the layout_address_inputs form, exposing its eight TextInputLayout wrappers (street, house
 * and apartment number, postal code, city, province, latitude and longitude) as final fields next
 * to the ConstraintLayout root. inflate creates the tree detached, optionally adds it to the given
 * parent, and delegates to bind. bind resolves the inputs in alphabetical field order and stops at
 * the first null. A layout missing several inputs is therefore reported by the earliest one in
 * that order. The binding reads no text itself; callers read and write values through the exposed
 * wrappers.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;

public final class LayoutAddressInputsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout apartmentNumberInput;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final TextInputLayout houseNumberInput;

  /**
   * Latitude and longitude are held as text inputs like the address parts, and the binding does no
   * parsing or range checking of their contents.
   */
  @NonNull
  public final TextInputLayout latInput;

  @NonNull
  public final TextInputLayout lonInput;

  @NonNull
  public final TextInputLayout postalCodeInput;

  @NonNull
  public final TextInputLayout provinceInput;

  @NonNull
  public final TextInputLayout streetInput;

  private LayoutAddressInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout apartmentNumberInput, @NonNull TextInputLayout cityInput,
      @NonNull TextInputLayout houseNumberInput, @NonNull TextInputLayout latInput,
      @NonNull TextInputLayout lonInput, @NonNull TextInputLayout postalCodeInput,
      @NonNull TextInputLayout provinceInput, @NonNull TextInputLayout streetInput) {
    this.rootView = rootView;
    this.apartmentNumberInput = apartmentNumberInput;
    this.cityInput = cityInput;
    this.houseNumberInput = houseNumberInput;
    this.latInput = latInput;
    this.lonInput = lonInput;
    this.postalCodeInput = postalCodeInput;
    this.provinceInput = provinceInput;
    this.streetInput = streetInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. Passing true here would make the inflater
    // return the parent instead of the inflated root, and bind would then search the parent.
    View root = inflater.inflate(R.layout.layout_address_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressInputsBinding bind(@NonNull View rootView) {
    // On a missing view, the label is left with the id that failed.
    int id;
    // For example, suppose the layout lacks both houseNumberInput and streetInput. The lookups for
    // apartmentNumberInput and cityInput succeed, the houseNumberInput lookup returns null, and
    // the exception names houseNumberInput; streetInput is never checked.
    missingId: {
      id = R.id.apartmentNumberInput;
      TextInputLayout apartmentNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.houseNumberInput;
      TextInputLayout houseNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberInput == null) {
        break missingId;
      }

      id = R.id.latInput;
      TextInputLayout latInput = ViewBindings.findChildViewById(rootView, id);
      if (latInput == null) {
        break missingId;
      }

      id = R.id.lonInput;
      TextInputLayout lonInput = ViewBindings.findChildViewById(rootView, id);
      if (lonInput == null) {
        break missingId;
      }

      id = R.id.postalCodeInput;
      TextInputLayout postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.provinceInput;
      TextInputLayout provinceInput = ViewBindings.findChildViewById(rootView, id);
      if (provinceInput == null) {
        break missingId;
      }

      id = R.id.streetInput;
      TextInputLayout streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      // All eight arguments share one type, so the compiler cannot catch a swapped pair here. Each
      // argument must stay in the same position as its constructor parameter, or the wrong field
      // gets wired.
      return new LayoutAddressInputsBinding((ConstraintLayout) rootView, apartmentNumberInput,
          cityInput, houseNumberInput, latInput, lonInput, postalCodeInput, provinceInput,
          streetInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
