/*
 * Binds the activity_wifi_speed_up layout, whose children include a LottieAnimationView, a
 * RecyclerView and a FrameLayout held as adContainer. inflate builds the tree under a
 * ConstraintLayout root and passes it to bind, which resolves each child by id in a fixed order.
 * bind creates the binding only when every child is found; otherwise it throws with the resource
 * name of the first id that is missing.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilin.android.R;

public final class ActivityWifiSpeedUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id flAdContainer; the field name differs from the id, so look for that id in
   * the layout XML.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LottieAnimationView lotticAnimat;

  @NonNull
  public final TextView resultTvToolbarTitle;

  @NonNull
  public final RecyclerView rvAnimate;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView tvSpeedUpping;

  public ActivityWifiSpeedUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Space headerSpace, @NonNull ImageView ivCircle,
      @NonNull LottieAnimationView lotticAnimat, @NonNull TextView resultTvToolbarTitle,
      @NonNull RecyclerView rvAnimate, @NonNull Toolbar toolBar, @NonNull ImageView toolbarCloseIv,
      @NonNull TextView tvSpeedUpping) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.headerSpace = headerSpace;
    this.ivCircle = ivCircle;
    this.lotticAnimat = lotticAnimat;
    this.resultTvToolbarTitle = resultTvToolbarTitle;
    this.rvAnimate = rvAnimate;
    this.toolBar = toolBar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.tvSpeedUpping = tvSpeedUpping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_wifi_speed_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedUpBinding bind(@NonNull View rootView) {
    // Resolve every required child; on the first missing one, leave the block and report its id.
    int id;
    // Ids from com.cyrilin.android.R and com.cyrilin.master.wifi.R are looked up in this order. The
    // first one not found stops the block, and later views are not checked.
    missingId: {
      id = R.id.flAdContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.header_space;
      Space headerSpace = rootView.findViewById(id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.lottic_animat;
      LottieAnimationView lotticAnimat = rootView.findViewById(id);
      if (lotticAnimat == null) {
        break missingId;
      }

      id = R.id.result_tv_toolbar_title;
      TextView resultTvToolbarTitle = rootView.findViewById(id);
      if (resultTvToolbarTitle == null) {
        break missingId;
      }

      // Example: if lottic_animat and result_tv_toolbar_title are found but rvAnimate is not, id
      // holds rvAnimate's value, the message names rvAnimate, and tool_bar and the views after it
      // are never looked up.
      id = com.cyrilin.master.wifi.R.id.rvAnimate;
      RecyclerView rvAnimate = rootView.findViewById(id);
      if (rvAnimate == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      id = R.id.tvSpeedUpping;
      TextView tvSpeedUpping = rootView.findViewById(id);
      if (tvSpeedUpping == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityWifiSpeedUpBinding((ConstraintLayout) rootView, adContainer, headerSpace,
          ivCircle, lotticAnimat, resultTvToolbarTitle, rvAnimate, toolBar, toolbarCloseIv,
          tvSpeedUpping);
    }
    // id is the failing lookup's id; getResourceName turns it into the package:type/entry string
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
