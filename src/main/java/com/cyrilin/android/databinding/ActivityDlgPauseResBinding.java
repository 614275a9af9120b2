/*
 * Holds typed references to the views of the activity_dlg_pause_res layout, so callers reach each
 * one through a final field instead of their own lookups. inflate builds the layout and hands its
 * root to bind, or a caller can call bind on a view tree it already has. bind builds the binding
 * only when every required view is found, and otherwise throws naming the first one that is
 * absent.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ActivityDlgPauseResBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout feedContainerOne;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llUserLicense;

  /**
   * Same object as rootView, taken by casting the root instead of by ID lookup, so the layout's
   * top-level view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout topFrame;

  public ActivityDlgPauseResBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
      @NonNull FrameLayout feedContainerOne, @NonNull LinearLayout llAdContent,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llUserLicense, @NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout topFrame) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.feedContainerOne = feedContainerOne;
    this.llAdContent = llAdContent;
    this.llCheckUpdate = llCheckUpdate;
    this.llFeedback = llFeedback;
    this.llUserLicense = llUserLicense;
    this.rootLayout = rootLayout;
    this.topFrame = topFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDlgPauseResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlgPauseResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, instead of
    // parent; a given parent still supplies layout params, and the root is added to it by hand
    // only when asked.
    View root = inflater.inflate(R.layout.activity_dlg_pause_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlgPauseResBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being sought.
    // Lookups run in field order, so if both feed_container_one and ll_feedback are absent, only
    // feed_container_one is reported.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.feed_container_one;
      FrameLayout feedContainerOne = rootView.findViewById(id);
      if (feedContainerOne == null) {
        break missingId;
      }

      id = R.id.ll_ad_content;
      LinearLayout llAdContent = rootView.findViewById(id);
      if (llAdContent == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_user_license;
      LinearLayout llUserLicense = rootView.findViewById(id);
      if (llUserLicense == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.top_frame;
      FrameLayout topFrame = rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      return new ActivityDlgPauseResBinding((RelativeLayout) rootView, closeView,
          feedContainerOne, llAdContent, llCheckUpdate, llFeedback, llUserLicense, rootLayout,
          topFrame);
    }
    // getResourceName turns the int into package:type/entry form for the message; an int that is
    // not a known resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
