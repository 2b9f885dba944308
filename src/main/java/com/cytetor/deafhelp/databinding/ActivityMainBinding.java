/*
 * Holds typed references to the views of the activity_main layout so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required child by id and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cytetor.deafhelp.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The LinearLayout the layout inflates to; getRoot returns this, not the CoordinatorLayout
     * held in the public rootView field.
     */
    private final LinearLayout rootView_;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout navHostContainer;
    /**
     * A child CoordinatorLayout whose id is rootView; despite the name it is not the binding's
     * root.
     */
    public final CoordinatorLayout rootView;

    private ActivityMainBinding(LinearLayout rootView_, BottomNavigationView bottomNavigation, FrameLayout navHostContainer, CoordinatorLayout rootView) {
        this.rootView_ = rootView_;
        this.bottomNavigation = bottomNavigation;
        this.navHostContainer = navHostContainer;
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. It is passed to the inflater with
     * attach false so the root gets layout params for that parent, then it is added explicitly
     * only if requested.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order, and each failed lookup breaks out of the labeled block
     * with id still set to that lookup, so the exception names the first missing view. The passed
     * view must be a LinearLayout or the cast in the constructor call fails.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.navHostContainer;
            FrameLayout navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            id = R.id.rootView;
            CoordinatorLayout rootViewChild = ViewBindings.findChildViewById(rootView, id);
            if (rootViewChild == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, navHostContainer, rootViewChild);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
