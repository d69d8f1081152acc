/*
 * Binds the add-blocked-number dialog layout, a RelativeLayout root holding a MyTextInputLayout
 * and a TextInputEditText, into typed fields. inflate builds R.layout.dialog_add_blocked_number
 * and passes the root to bind. bind looks up the edit text and then the hint layout, and throws
 * with the first missing id's name. The root is cast last, and only when both views were found.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogAddBlockedNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText addBlockedNumberEdittext;

  @NonNull
  public final MyTextInputLayout addBlockedNumberHint;

  /**
   * This is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout dialogHolder;

  private DialogAddBlockedNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText addBlockedNumberEdittext,
      @NonNull MyTextInputLayout addBlockedNumberHint, @NonNull RelativeLayout dialogHolder) {
    this.rootView = rootView;
    this.addBlockedNumberEdittext = addBlockedNumberEdittext;
    this.addBlockedNumberHint = addBlockedNumberHint;
    this.dialogHolder = dialogHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBlockedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlockedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_add_blocked_number, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlockedNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if add_blocked_number_edittext is missing, id still names it when the block
      // is left, and the hint is never looked up.
      id = R.id.add_blocked_number_edittext;
      TextInputEditText addBlockedNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addBlockedNumberEdittext == null) {
        break missingId;
      }

      id = R.id.add_blocked_number_hint;
      MyTextInputLayout addBlockedNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (addBlockedNumberHint == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      RelativeLayout dialogHolder = (RelativeLayout) rootView;

      return new DialogAddBlockedNumberBinding((RelativeLayout) rootView, addBlockedNumberEdittext,
          addBlockedNumberHint, dialogHolder);
    }
    // Converts the id to its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
