/*
 * Binds the security-pattern layout to typed fields for its label and its PatternLockView. inflate
 * creates the tree from fragment_set_security_pattern, adds it to the parent only when asked, and
 * hands the root to bind. bind resolves the label and then the lock view. It builds the binding
 * through the private constructor only once both exist; otherwise it throws with the missing
 * view's resource name.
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

import com.andrognito.patternlockview.PatternLockView;
import com.cytetor.deafhelp.R;

/**
 * Holds the views of fragment_set_security_pattern: the lock view and the label above it that the
 * fragment rewrites as the pattern is drawn.
 */
public final class FragmentSetSecurityPatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patternLockLabel;

  /**
   * A view under this id that is not a PatternLockView throws ClassCastException where bind
   * assigns it, rather than the missing-view error.
   */
  @NonNull
  public final PatternLockView patternLockView;

  private FragmentSetSecurityPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patternLockLabel, @NonNull PatternLockView patternLockView) {
    this.rootView = rootView;
    this.patternLockLabel = patternLockLabel;
    this.patternLockView = patternLockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetSecurityPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetSecurityPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose: with true, LayoutInflater returns the parent, and bind would
    // then search the wrong view. Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_set_security_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetSecurityPatternBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The label is checked first, so if both views are missing the message names
      // patternLockLabel.
      id = R.id.patternLockLabel;
      TextView patternLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLabel == null) {
        break missingId;
      }

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException, not the missing-view
      // error.
      return new FragmentSetSecurityPatternBinding((ConstraintLayout) rootView, patternLockLabel,
          patternLockView);
    }
    // The message carries the resource name, as package:id/entry, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means a required view is absent, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
