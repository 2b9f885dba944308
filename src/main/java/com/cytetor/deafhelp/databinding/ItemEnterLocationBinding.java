/*
 * Binds the item_enter_location layout's circular icon, trailing icon and title text to final
 * fields under a ConstraintLayout root. inflate creates the views from the layout and passes the
 * root to bind. bind finds the three children by id in order and throws a NullPointerException
 * naming the first one that is absent. When all three are present, bind returns an instance whose
 * getRoot is the inflated root.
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
import com.cytetor.deafhelp.base.ui.view.CircularImageView;

public final class ItemEnterLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView enterLocationIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  private ItemEnterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView enterLocationIcon, @NonNull ImageView rightIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.enterLocationIcon = enterLocationIcon;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below attaches only on request, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_enter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterLocationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // With enterLocationIcon present and rightIcon absent, id holds R.id.rightIcon at the break,
    // and title is never searched.
    missingId: {
      id = R.id.enterLocationIcon;
      CircularImageView enterLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterLocationIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds.
      return new ItemEnterLocationBinding((ConstraintLayout) rootView, enterLocationIcon, rightIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
