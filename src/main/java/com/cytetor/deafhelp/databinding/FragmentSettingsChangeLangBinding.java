/*
 * Binds the views of the fragment_settings_change_lang layout to typed final fields, so callers
 * reach the text, the language spinner, the send button and the toolbar without looking them up
 * themselves. Both inflate methods build the view tree from the layout resource and pass its root
 * to bind. bind finds each required child by id and throws if any of them is absent. The root must
 * be a ConstraintLayout. parentLayout is that same root, not a separate child, and getRoot returns
 * it to the caller.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.CustomToolbar;

public final class FragmentSettingsChangeLangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FloatingActionButton fabSendLang;

  @NonNull
  public final Spinner languageSpinner;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentSettingsChangeLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull FloatingActionButton fabSendLang,
      @NonNull Spinner languageSpinner, @NonNull ConstraintLayout parentLayout,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.fabSendLang = fabSendLang;
    this.languageSpinner = languageSpinner;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching. Attaching then happens only below, on request. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_settings_change_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangeLangBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order. If content is found but fabSendLang is not, the break leaves id
    // set to R.id.fabSendLang, the later views are not searched, and the message names
    // fabSendLang.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fabSendLang;
      FloatingActionButton fabSendLang = ViewBindings.findChildViewById(rootView, id);
      if (fabSendLang == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSettingsChangeLangBinding((ConstraintLayout) rootView, content, fabSendLang,
          languageSpinner, parentLayout, toolbar);
    }
    // Turns the int id into its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
