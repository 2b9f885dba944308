/*
 * Turns the fragment_report_warning layout into typed view references. inflate builds the view
 * tree without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind finds each required child and either returns a binding through the private constructor or
 * throws, naming the missing id. The returned object only holds references fixed at construction,
 * and getRoot gives the view that a fragment uses as its content.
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

import com.cytetor.deafhelp.R;

/**
 * Holds the views of fragment_report_warning. The root carries the parentLayout id, so rootView
 * and parentLayout are the same object.
 */
public final class FragmentReportWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Button send;

  /**
   * Private, so bind is the only way to get an instance, and a binding never exists with any view
   * unset.
   */
  private FragmentReportWarningBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull ConstraintLayout parentLayout,
      @NonNull Button send) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.icon = icon;
    this.parentLayout = parentLayout;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate hands back the new root and not the parent. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_report_warning, parent, false);
    // Passing true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportWarningBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // Lookups run in the order cancel, content, icon, send, and the first miss wins: if both
      // content and send are absent, the message names content.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is the parent layout, so it is cast rather than looked up and is never reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when send is also missing.
      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new FragmentReportWarningBinding((ConstraintLayout) rootView, cancel, content, icon,
          parentLayout, send);
    }
    // Names the first id missing in lookup order, as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
