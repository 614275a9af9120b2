/*
 * Binds the activity_dlg_pause layout, rooted in a RelativeLayout, to four looked-up children plus
 * the root, which is exposed again as root. bind searches close_view, ll_power_now, top_frame and
 * tv_power_now in that order. It stops at the first missing one and throws an exception naming it.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ActivityDlgPauseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout llPowerNow;

  /**
   * Same instance as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView tvPowerNow;

  public ActivityDlgPauseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
      @NonNull LinearLayout llPowerNow, @NonNull RelativeLayout root,
      @NonNull FrameLayout topFrame, @NonNull TextView tvPowerNow) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.llPowerNow = llPowerNow;
    this.root = root;
    this.topFrame = topFrame;
    this.tvPowerNow = tvPowerNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDlgPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlgPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done below, and it needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.activity_dlg_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlgPauseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.ll_power_now;
      LinearLayout llPowerNow = rootView.findViewById(id);
      if (llPowerNow == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type fails with ClassCastException after
      // close_view and ll_power_now are found but before top_frame is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.top_frame;
      FrameLayout topFrame = rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.tv_power_now;
      TextView tvPowerNow = rootView.findViewById(id);
      if (tvPowerNow == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object and cannot fail once the first has
      // passed.
      return new ActivityDlgPauseBinding((RelativeLayout) rootView, closeView, llPowerNow, root,
          topFrame, tvPowerNow);
    }
    // Example: if top_frame is absent, id was last set to its value, so the message names
    // top_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
