/*
 * Exposes the language choice layout as typed fields: a text view, a spinner and a floating action
 * button, plus the root. inflate creates the views and defers to bind, which resolves the three
 * children in order and stops at the first missing one with an exception naming it. Only a fully
 * resolved set reaches the constructor, and parentLayout and getRoot return the same
 * ConstraintLayout.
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

public final class FragmentChooseLangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FloatingActionButton langNext;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final ConstraintLayout parentLayout;

  private FragmentChooseLangBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull FloatingActionButton langNext, @NonNull Spinner languageSpinner,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.content = content;
    this.langNext = langNext;
    this.languageSpinner = languageSpinner;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_choose_lang, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLangBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.langNext;
      FloatingActionButton langNext = ViewBindings.findChildViewById(rootView, id);
      if (langNext == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      // parentLayout needs no lookup because it is the root view; the cast assumes the layout's
      // top element is a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new FragmentChooseLangBinding((ConstraintLayout) rootView, content, langNext,
          languageSpinner, parentLayout);
    }
    // id keeps the value of the last assignment before the break, e.g. R.id.languageSpinner when
    // only the spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
