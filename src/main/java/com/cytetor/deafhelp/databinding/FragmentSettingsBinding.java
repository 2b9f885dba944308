/*
 * Gives the settings screen typed access to its delete-account button and its RecyclerView.
 * inflate builds the tree from fragment_settings, attaches it only on request, and passes the root
 * to bind. bind looks up both children below the root in a fixed order. It either builds the
 * binding with the private constructor or throws, naming the first missing id. getRoot returns the
 * bound ConstraintLayout.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetor.deafhelp.R;

/**
 * Holds the views of fragment_settings. The list's LinearLayoutManager comes from the layout; the
 * fragment adds only the adapter and the divider.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteAccount;

  /**
   * A view with this id that is not a RecyclerView throws ClassCastException when bind assigns it,
   * not the missing-view error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after both lookups succeed, so the fields are never null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteAccount, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params, and inflate returns the root
    // itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // deleteAccount is checked before recyclerView, so if both are absent the exception names
      // deleteAccount.
      id = R.id.deleteAccount;
      Button deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The search covers only the root's descendants, so the root itself cannot satisfy this id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, deleteAccount,
          recyclerView);
    }
    // Names the first id missing in lookup order, as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
