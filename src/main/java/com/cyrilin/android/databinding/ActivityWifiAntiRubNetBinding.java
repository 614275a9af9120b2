/*
 * Wraps the inflated activity_wifi_anti_rub_net layout in a ViewBinding that keeps one final
 * reference for each required child view. Callers either use an inflate overload, which builds the
 * tree and hands its root to bind, or call bind directly on a tree they already have. bind looks
 * up each child by id, calls the constructor, and returns the binding only if every lookup
 * succeeds; otherwise it throws. The fields are assigned once in the constructor and never
 * reassigned.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilin.android.R;

/**
 * Each public field is filled from exactly one id lookup in bind, except rootView, which is the
 * view bind was given, cast to ConstraintLayout.
 */
public final class ActivityWifiAntiRubNetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout anLlListBlock;

  @NonNull
  public final LinearLayout anLlProgressBlock;

  @NonNull
  public final FrameLayout feedContainerHome;

  @NonNull
  public final FrameLayout flDeviceList;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout layScanning;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LottieAnimationView lottieAntiRubNet;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultTvToolbarTitle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView tvScanResult;

  @NonNull
  public final TextView tvScanResult2;

  @NonNull
  public final TextView tvScannedDevices;

  public ActivityWifiAntiRubNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anLlListBlock, @NonNull LinearLayout anLlProgressBlock,
      @NonNull FrameLayout feedContainerHome, @NonNull FrameLayout flDeviceList,
      @NonNull FrameLayout flResult, @NonNull Guideline guideLine,
      @NonNull ConstraintLayout layScanning, @NonNull LinearLayout resultLayout,
      @NonNull LottieAnimationView lottieAntiRubNet, @NonNull ProgressBar progressBarH,
      @NonNull RecyclerView recyclerView, @NonNull TextView resultTvToolbarTitle,
      @NonNull Toolbar toolBar, @NonNull ImageView toolbarCloseIv, @NonNull TextView tvScanResult,
      @NonNull TextView tvScanResult2, @NonNull TextView tvScannedDevices) {
    this.rootView = rootView;
    this.anLlListBlock = anLlListBlock;
    this.anLlProgressBlock = anLlProgressBlock;
    this.feedContainerHome = feedContainerHome;
    this.flDeviceList = flDeviceList;
    this.flResult = flResult;
    this.guideLine = guideLine;
    this.layScanning = layScanning;
    this.resultLayout = resultLayout;
    this.lottieAntiRubNet = lottieAntiRubNet;
    this.progressBarH = progressBarH;
    this.recyclerView = recyclerView;
    this.resultTvToolbarTitle = resultTvToolbarTitle;
    this.toolBar = toolBar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.tvScanResult = tvScanResult;
    this.tvScanResult2 = tvScanResult2;
    this.tvScannedDevices = tvScannedDevices;
  }

  /**
   * Returns the same ConstraintLayout held in rootView, which is the view an inflate overload
   * produced or the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWifiAntiRubNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiAntiRubNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; parent is
    // still used to build the root's layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_wifi_anti_rub_net, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWifiAntiRubNetBinding bind(@NonNull View rootView) {
    // Resolve every required child; on the first missing one, leave the block and report its id.
    int id;
    // The ids come from both com.cyrilin.android.R and com.cyrilin.master.wifi.R, and each must name a
    // view inside this layout. Lookups run in this order, so when several views are absent only
    // the first one is reported.
    missingId: {
      id = R.id.anti_ll_list_block;
      // findViewById's generic result is assigned to the declared type, so a view of the wrong
      // class at this id throws ClassCastException instead of taking the missing-view path.
      LinearLayout anLlListBlock = rootView.findViewById(id);
      if (anLlListBlock == null) {
        break missingId;
      }

      // Example: if anti_ll_list_block is found but anti_ll_progress_block is not, the break
      // leaves id holding the progress block's id, and the message names anti_ll_progress_block.
      id = R.id.anti_ll_progress_block;
      LinearLayout anLlProgressBlock = rootView.findViewById(id);
      if (anLlProgressBlock == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.feed_container_home;
      FrameLayout feedContainerHome = rootView.findViewById(id);
      if (feedContainerHome == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.fl_device_list;
      FrameLayout flDeviceList = rootView.findViewById(id);
      if (flDeviceList == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.guild_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.lay_scanning;
      ConstraintLayout layScanning = rootView.findViewById(id);
      if (layScanning == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.lottie_anti_rub_net;
      LottieAnimationView lottieAntiRubNet = rootView.findViewById(id);
      if (lottieAntiRubNet == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.progress_bar_h;
      ProgressBar progressBarH = rootView.findViewById(id);
      if (progressBarH == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_tv_toolbar_title;
      TextView resultTvToolbarTitle = rootView.findViewById(id);
      if (resultTvToolbarTitle == null) {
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

      id = R.id.tv_scan_result;
      TextView tvScanResult = rootView.findViewById(id);
      if (tvScanResult == null) {
        break missingId;
      }

      id = R.id.tv_scan_result2;
      TextView tvScanResult2 = rootView.findViewById(id);
      if (tvScanResult2 == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_scanned_devices;
      TextView tvScannedDevices = rootView.findViewById(id);
      if (tvScannedDevices == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast comes last, so a root
      // of another type fails with ClassCastException only after all children have been found.
      return new ActivityWifiAntiRubNetBinding((ConstraintLayout) rootView, anLlListBlock,
          anLlProgressBlock, feedContainerHome, flDeviceList, flResult, guideLine, layScanning,
          resultLayout, lottieAntiRubNet, progressBarH, recyclerView, resultTvToolbarTitle, toolBar,
          toolbarCloseIv, tvScanResult, tvScanResult2, tvScannedDevices);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into the
    // package:type/entry form, for example an entry of id/fl_result when fl_result was the first
    // view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller of bind or inflate ever gets a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
