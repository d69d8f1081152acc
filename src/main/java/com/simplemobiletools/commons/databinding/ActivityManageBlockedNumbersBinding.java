/*
 * Binds the blocked-numbers screen's layout into typed final fields under a CoordinatorLayout
 * root. inflate builds R.layout.activity_manage_blocked_numbers and passes the root to bind, and
 * bind can also wrap a view inflated elsewhere. bind looks up each required id in a fixed order.
 * At the first one it cannot find it throws, naming that id's resource. Otherwise it hands all the
 * views to the private constructor, so a binding that exists has no null fields.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityManageBlockedNumbersBinding implements ViewBinding {
  /**
   * This holds the same object as blockNumbersCoordinator, because bind passes the root view for
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyAppCompatCheckbox blockHidden;

  @NonNull
  public final RelativeLayout blockHiddenHolder;

  /**
   * This is the root itself rather than a child found by id.
   */
  @NonNull
  public final CoordinatorLayout blockNumbersCoordinator;

  @NonNull
  public final ImageView blockNumbersDivider;

  @NonNull
  public final MaterialToolbar blockNumbersToolbar;

  @NonNull
  public final LinearLayout blockOptionsList;

  @NonNull
  public final MyAppCompatCheckbox blockUnknown;

  @NonNull
  public final RelativeLayout blockUnknownHolder;

  @NonNull
  public final MyRecyclerView manageBlockedNumbersList;

  @NonNull
  public final MyTextView manageBlockedNumbersPlaceholder;

  @NonNull
  public final MyTextView manageBlockedNumbersPlaceholder2;

  @NonNull
  public final ConstraintLayout manageBlockedNumbersWrapper;

  /**
   * Only bind calls this, after every lookup has succeeded. The two checkboxes, the two holders
   * and the two placeholders each share a type, so swapping a pair in bind's call would compile
   * but bind the wrong views.
   */
  private ActivityManageBlockedNumbersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyAppCompatCheckbox blockHidden, @NonNull RelativeLayout blockHiddenHolder,
      @NonNull CoordinatorLayout blockNumbersCoordinator, @NonNull ImageView blockNumbersDivider,
      @NonNull MaterialToolbar blockNumbersToolbar, @NonNull LinearLayout blockOptionsList,
      @NonNull MyAppCompatCheckbox blockUnknown, @NonNull RelativeLayout blockUnknownHolder,
      @NonNull MyRecyclerView manageBlockedNumbersList,
      @NonNull MyTextView manageBlockedNumbersPlaceholder,
      @NonNull MyTextView manageBlockedNumbersPlaceholder2,
      @NonNull ConstraintLayout manageBlockedNumbersWrapper) {
    this.rootView = rootView;
    this.blockHidden = blockHidden;
    this.blockHiddenHolder = blockHiddenHolder;
    this.blockNumbersCoordinator = blockNumbersCoordinator;
    this.blockNumbersDivider = blockNumbersDivider;
    this.blockNumbersToolbar = blockNumbersToolbar;
    this.blockOptionsList = blockOptionsList;
    this.blockUnknown = blockUnknown;
    this.blockUnknownHolder = blockUnknownHolder;
    this.manageBlockedNumbersList = manageBlockedNumbersList;
    this.manageBlockedNumbersPlaceholder = manageBlockedNumbersPlaceholder;
    this.manageBlockedNumbersPlaceholder2 = manageBlockedNumbersPlaceholder2;
    this.manageBlockedNumbersWrapper = manageBlockedNumbersWrapper;
  }

  /**
   * Returns the CoordinatorLayout type, so callers get the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the view; a non-null parent is used
    // only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_manage_blocked_numbers, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws. The root is added as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, and each required id must appear beneath it.
   */
  @NonNull
  public static ActivityManageBlockedNumbersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if block_hidden is found but block_hidden_holder is not, id still holds
    // R.id.block_hidden_holder when the block is left. The message names that id, and nothing
    // after it is looked up.
    missingId: {
      id = R.id.block_hidden;
      // findChildViewById returns null for an absent id, and the typed assignment casts any match.
      // A view of the wrong class throws ClassCastException rather than the missing-id error.
      MyAppCompatCheckbox blockHidden = ViewBindings.findChildViewById(rootView, id);
      if (blockHidden == null) {
        break missingId;
      }

      id = R.id.block_hidden_holder;
      RelativeLayout blockHiddenHolder = ViewBindings.findChildViewById(rootView, id);
      if (blockHiddenHolder == null) {
        break missingId;
      }

      // There is no lookup here, so id is not changed. A root that is not a CoordinatorLayout
      // throws ClassCastException at this point.
      CoordinatorLayout blockNumbersCoordinator = (CoordinatorLayout) rootView;

      id = R.id.block_numbers_divider;
      ImageView blockNumbersDivider = ViewBindings.findChildViewById(rootView, id);
      if (blockNumbersDivider == null) {
        break missingId;
      }

      id = R.id.block_numbers_toolbar;
      MaterialToolbar blockNumbersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (blockNumbersToolbar == null) {
        break missingId;
      }

      id = R.id.block_options_list;
      LinearLayout blockOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (blockOptionsList == null) {
        break missingId;
      }

      id = R.id.block_unknown;
      MyAppCompatCheckbox blockUnknown = ViewBindings.findChildViewById(rootView, id);
      if (blockUnknown == null) {
        break missingId;
      }

      id = R.id.block_unknown_holder;
      RelativeLayout blockUnknownHolder = ViewBindings.findChildViewById(rootView, id);
      if (blockUnknownHolder == null) {
        break missingId;
      }

      id = R.id.manage_blocked_numbers_list;
      MyRecyclerView manageBlockedNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (manageBlockedNumbersList == null) {
        break missingId;
      }

      id = R.id.manage_blocked_numbers_placeholder;
      MyTextView manageBlockedNumbersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (manageBlockedNumbersPlaceholder == null) {
        break missingId;
      }

      // The id ends in _2, and the field name drops the underscore. Both placeholders are
      // MyTextView, so mixing them up would go unnoticed by the compiler.
      id = R.id.manage_blocked_numbers_placeholder_2;
      MyTextView manageBlockedNumbersPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (manageBlockedNumbersPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.manage_blocked_numbers_wrapper;
      ConstraintLayout manageBlockedNumbersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (manageBlockedNumbersWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again, so it matches
      // blockNumbersCoordinator.
      return new ActivityManageBlockedNumbersBinding((CoordinatorLayout) rootView, blockHidden,
          blockHiddenHolder, blockNumbersCoordinator, blockNumbersDivider, blockNumbersToolbar,
          blockOptionsList, blockUnknown, blockUnknownHolder, manageBlockedNumbersList,
          manageBlockedNumbersPlaceholder, manageBlockedNumbersPlaceholder2,
          manageBlockedNumbersWrapper);
    }
    // Converts the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
