/*
 * Binds the activity_wifi_speed_test layout into final fields, including the project's
 * WifiSpeedLayout and FontTextView widgets. inflate builds the tree and passes the root to bind,
 * which looks up each required child by id and creates the binding only when all of them are
 * present. The root is stored twice, as rootView and as layContent, so both fields refer to the
 * same ConstraintLayout object.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.widget.FontTextView;
import com.cyrilin.android.widget.WifiSpeedLayout;
import com.cyrilin.master.wifi.R;

public final class ActivityWifiSpeedTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout resultInfoLayout;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout testInfoLayout;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final ConstraintLayout layTesting;

  @NonNull
  public final TextView resultTvToolbarTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final WifiSpeedLayout speedLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final LinearLayout speedValueLayout;

  @NonNull
  public final FontTextView tvCurSpeed;

  @NonNull
  public final FontTextView tvDelayV;

  @NonNull
  public final FontTextView tvDownloadV;

  @NonNull
  public final FontTextView tvUploadV;

  public ActivityWifiSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperate, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout resultInfoLayout, @NonNull FrameLayout flResult,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout testInfoLayout,
      @NonNull ConstraintLayout layContent, @NonNull ConstraintLayout layTesting,
      @NonNull TextView resultTvToolbarTitle, @NonNull Space space,
      @NonNull WifiSpeedLayout speedLayout, @NonNull Toolbar toolBar,
      @NonNull ImageView toolbarCloseIv, @NonNull LinearLayout speedValueLayout,
      @NonNull FontTextView tvCurSpeed, @NonNull FontTextView tvDelayV,
      @NonNull FontTextView tvDownloadV, @NonNull FontTextView tvUploadV) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.topLayout = topLayout;
    this.resultInfoLayout = resultInfoLayout;
    this.flResult = flResult;
    this.headerLayout = headerLayout;
    this.testInfoLayout = testInfoLayout;
    this.layContent = layContent;
    this.layTesting = layTesting;
    this.resultTvToolbarTitle = resultTvToolbarTitle;
    this.space = space;
    this.speedLayout = speedLayout;
    this.toolBar = toolBar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.speedValueLayout = speedValueLayout;
    this.tvCurSpeed = tvCurSpeed;
    this.tvDelayV = tvDelayV;
    this.tvDownloadV = tvDownloadV;
    this.tvUploadV = tvUploadV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(com.cyrilin.android.R.layout.activity_wifi_speed_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding bind(@NonNull View rootView) {
    // Resolve every required child; on the first missing one, leave the block and report its id.
    int id;
    // The ids mix com.cyrilin.android.R and com.cyrilin.master.wifi.R. Short names such as eh, f8, ko,
    // kw and tr must still match views in this layout. Only the first absent id in this order is
    // reported.
    missingId: {
      id = R.id.btn_operate;
      TextView btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.eh;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.f8;
      LinearLayout resultInfoLayout = rootView.findViewById(id);
      if (resultInfoLayout == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.fl_result;
      FrameLayout flResult = rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.ko;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.kw;
      LinearLayout testInfoLayout = rootView.findViewById(id);
      if (testInfoLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before lay_testing and the later ids are checked, while missing eh, f8,
      // ko or kw views are reported before that.
      ConstraintLayout layContent = (ConstraintLayout) rootView;

      id = com.cyrilin.android.R.id.lay_testing;
      ConstraintLayout layTesting = rootView.findViewById(id);
      if (layTesting == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.result_tv_toolbar_title;
      TextView resultTvToolbarTitle = rootView.findViewById(id);
      if (resultTvToolbarTitle == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.speed_layout;
      // The view at speed_layout must be a WifiSpeedLayout or a subclass, since the generic
      // findViewById result is assigned to that type; a different class throws ClassCastException
      // instead of the missing-view message.
      WifiSpeedLayout speedLayout = rootView.findViewById(id);
      if (speedLayout == null) {
        break missingId;
      }

      // tool_bar and toolbar_close_iv come from com.cyrilin.master.wifi.R, the same ids
      // ActivityWifiDetailBinding uses.
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.tr;
      LinearLayout speedValueLayout = rootView.findViewById(id);
      if (speedValueLayout == null) {
        break missingId;
      }

      id = R.id.tv_cur_speed;
      // tv_cur_speed is taken from com.cyrilin.master.wifi.R, while the delay, download and upload
      // values that follow come from com.cyrilin.android.R.
      FontTextView tvCurSpeed = rootView.findViewById(id);
      if (tvCurSpeed == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.tv_delay_v;
      FontTextView tvDelayV = rootView.findViewById(id);
      if (tvDelayV == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.tv_download_v;
      FontTextView tvDownloadV = rootView.findViewById(id);
      if (tvDownloadV == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.tv_upload_v;
      FontTextView tvUploadV = rootView.findViewById(id);
      if (tvUploadV == null) {
        break missingId;
      }

      // layContent is passed both as the root argument and as the layContent argument, which is
      // why rootView and layContent are the same object in every instance bind returns.
      return new ActivityWifiSpeedTestBinding(layContent, btnOperate, topLayout, resultInfoLayout,
          flResult, headerLayout, testInfoLayout, layContent, layTesting, resultTvToolbarTitle,
          space, speedLayout, toolBar, toolbarCloseIv, speedValueLayout, tvCurSpeed, tvDelayV,
          tvDownloadV, tvUploadV);
    }
    // Example: if only tv_upload_v is missing, every earlier lookup succeeds, id ends as
    // tv_upload_v's value, and the message names tv_upload_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
