/*
 * Binds the help question form: a radio group with three question buttons and an other option, a
 * text input for a custom question, an answer input, a label, a container and a save button. Both
 * inflate overloads feed the created root to bind, which resolves the ten children in a fixed
 * order. It either builds the object with all of them or throws naming the first absent id.
 * parentLayout and the private root are the same CoordinatorLayout, and every public field of a
 * returned instance is non-null.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;

public final class FragmentHelpQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout answerInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final TextView helpLabel;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RadioButton question1;

  @NonNull
  public final RadioButton question2;

  @NonNull
  public final RadioButton question3;

  @NonNull
  public final RadioButton questionOther;

  @NonNull
  public final TextInputLayout questionOtherInput;

  @NonNull
  public final RadioGroup securityQuestionsGroup;

  /**
   * Receives views already checked by bind; the constructor itself checks nothing, so it must stay
   * private to keep the non-null guarantee.
   */
  private FragmentHelpQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout answerInput, @NonNull LinearLayout container,
      @NonNull FloatingActionButton fabSave, @NonNull TextView helpLabel,
      @NonNull CoordinatorLayout parentLayout, @NonNull RadioButton question1,
      @NonNull RadioButton question2, @NonNull RadioButton question3,
      @NonNull RadioButton questionOther, @NonNull TextInputLayout questionOtherInput,
      @NonNull RadioGroup securityQuestionsGroup) {
    this.rootView = rootView;
    this.answerInput = answerInput;
    this.container = container;
    this.fabSave = fabSave;
    this.helpLabel = helpLabel;
    this.parentLayout = parentLayout;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.questionOther = questionOther;
    this.questionOtherInput = questionOtherInput;
    this.securityQuestionsGroup = securityQuestionsGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself rather than the parent, which
    // bind relies on to find the children.
    View root = inflater.inflate(R.layout.fragment_help_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.answerInput;
      TextInputLayout answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.helpLabel;
      TextView helpLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpLabel == null) {
        break missingId;
      }

      // The root doubles as parentLayout, so no lookup or id change happens here, and a root of
      // the wrong type throws ClassCastException instead of the missing-view exception.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.question1;
      RadioButton question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question2;
      RadioButton question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question3;
      RadioButton question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.questionOther;
      RadioButton questionOther = ViewBindings.findChildViewById(rootView, id);
      if (questionOther == null) {
        break missingId;
      }

      id = R.id.questionOtherInput;
      TextInputLayout questionOtherInput = ViewBindings.findChildViewById(rootView, id);
      if (questionOtherInput == null) {
        break missingId;
      }

      id = R.id.securityQuestionsGroup;
      RadioGroup securityQuestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsGroup == null) {
        break missingId;
      }

      return new FragmentHelpQuestionBinding((CoordinatorLayout) rootView, answerInput, container,
          fabSave, helpLabel, parentLayout, question1, question2, question3, questionOther,
          questionOtherInput, securityQuestionsGroup);
    }
    // Lookups run in the order answerInput, container, fabSave, helpLabel, then the four radio
    // buttons, questionOtherInput and the group; if only question3 and the group were missing, id
    // would be R.id.question3, since the break comes at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
