/*
 * Binds the fragment_unlock_app layout's icon, title, label, pattern lock view and reset button to
 * final fields. inflate creates the tree from the layout and passes its root to bind. bind looks
 * up the five children by id in order and builds the object only when all of them are found. A
 * missing child stops the lookups at once and raises a NullPointerException naming it, so a partly
 * bound instance is never returned. The root is cast to ConstraintLayout, so a layout with another
 * root type fails with a ClassCastException.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;
import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.base.ui.view.AutoScaleTextView;

public final class FragmentUnlockAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AutoScaleTextView pageTitle;

  @NonNull
  public final TextView patternLockLabel;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final Button resetPassword;

  private FragmentUnlockAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull AutoScaleTextView pageTitle, @NonNull TextView patternLockLabel,
      @NonNull PatternLockView patternLockView, @NonNull Button resetPassword) {
    this.rootView = rootView;
    this.icon = icon;
    this.pageTitle = pageTitle;
    this.patternLockLabel = patternLockLabel;
    this.patternLockView = patternLockView;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the addView call below is the only step that attaches the root, and
    // it runs only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unlock_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockAppBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first null lookup breaks out with id still set to that view. For example, if
    // patternLockView is absent, id holds R.id.patternLockView and resetPassword is never
    // searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      AutoScaleTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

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

      id = R.id.resetPassword;
      Button resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentUnlockAppBinding((ConstraintLayout) rootView, icon, pageTitle,
          patternLockLabel, patternLockView, resetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
