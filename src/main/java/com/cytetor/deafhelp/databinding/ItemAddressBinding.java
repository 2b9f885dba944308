/*
 * Binds the item_address layout to final fields. The layout is a ConstraintLayout holding a
 * circular icon, two text lines and a trailing icon. inflate creates the views from the layout and
 * hands the root to bind. bind looks up the four children by id in order. Any absent child ends
 * the lookups with a NullPointerException carrying that child's resource name, and a root of
 * another type fails the cast.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView addressIcon;

  @NonNull
  public final TextView addressLine;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView rightIcon;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView addressIcon, @NonNull TextView addressLine,
      @NonNull TextView addressName, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressLine = addressLine;
    this.addressName = addressName;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching. The addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If addressLine is missing, id is R.id.addressLine at the break, addressName and rightIcon
    // are skipped, and the message names addressLine.
    missingId: {
      id = R.id.addressIcon;
      CircularImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressLine;
      TextView addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.addressName;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root is cast to ConstraintLayout here.
      return new ItemAddressBinding((ConstraintLayout) rootView, addressIcon, addressLine,
          addressName, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
