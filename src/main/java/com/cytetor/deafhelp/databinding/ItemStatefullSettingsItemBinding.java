/*
 * Binds the item_statefull_settings_item layout, exposing its state and title TextViews as final
 * fields alongside the ConstraintLayout root. Both inflate overloads create the layout without
 * attaching it, optionally add it to the parent, and pass the result to bind. bind looks up state
 * first and title second, so when both are absent the exception reports state.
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

import com.cytetor.deafhelp.R;

public final class ItemStatefullSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  private ItemStatefullSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatefullSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatefullSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it to generate layout parameters for the root.
    // Sizing set in the layout file is therefore kept even though the view is not attached at this
    // point.
    View root = inflater.inflate(R.layout.item_statefull_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatefullSettingsItemBinding bind(@NonNull View rootView) {
    // On a missing view, the label is left with the id that failed.
    int id;
    missingId: {
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null views.
      return new ItemStatefullSettingsItemBinding((ConstraintLayout) rootView, state, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
