/*
 * Binds the view_custom_toolbar layout: a ConstraintLayout root with left and right action
 * ImageViews and a title TextView. inflate builds the tree detached, optionally attaches it, and
 * passes it to bind. bind looks up the two icons and the title and throws, naming the first id it
 * cannot find. The root is exposed twice, as getRoot() and as parentLayout.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetor.deafhelp.R;

public final class ViewCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftActionIcon;

  /**
   * This is the same object as rootView. bind assigns it from the root itself rather than from a
   * child lookup, so it is never the subject of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView rightActionIcon;

  @NonNull
  public final TextView toolbarTitle;

  private ViewCustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftActionIcon, @NonNull ConstraintLayout parentLayout,
      @NonNull ImageView rightActionIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.leftActionIcon = leftActionIcon;
    this.parentLayout = parentLayout;
    this.rightActionIcon = rightActionIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, the label is left with the id that failed.
    int id;
    missingId: {
      id = R.id.leftActionIcon;
      ImageView leftActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIcon == null) {
        break missingId;
      }

      // No lookup happens here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and that happens before rightActionIcon is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rightActionIcon;
      ImageView rightActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightActionIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts refer to the same instance, so getRoot()
      // and parentLayout stay identical.
      return new ViewCustomToolbarBinding((ConstraintLayout) rootView, leftActionIcon, parentLayout,
          rightActionIcon, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
