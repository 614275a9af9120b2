/*
 * Holds typed references to the views of the item_wifi_qlj layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one it cannot find. The root is cast to LinearLayout, so the layout's top element must be
 * one. Every field is final and is set once, by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ItemWifiQljBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainerWifiList;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivWifiInfo;

  @NonNull
  public final ImageView ivWifiStrength;

  @NonNull
  public final ConstraintLayout showClData;

  @NonNull
  public final TextView tvWifiCheckResult;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final View vLine;

  @NonNull
  public final RelativeLayout wifiLlCheckResult;

  /**
   * Stores the references without checking them; bind is the path that proves each one was found
   * before calling this.
   */
  public ItemWifiQljBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainerWifiList, @NonNull ImageView ivConnect,
      @NonNull ImageView ivWifiInfo, @NonNull ImageView ivWifiStrength,
      @NonNull ConstraintLayout showClData, @NonNull TextView tvWifiCheckResult,
      @NonNull TextView tvWifiName, @NonNull View vLine,
      @NonNull RelativeLayout wifiLlCheckResult) {
    this.rootView = rootView;
    this.feedContainerWifiList = feedContainerWifiList;
    this.ivConnect = ivConnect;
    this.ivWifiInfo = ivWifiInfo;
    this.ivWifiStrength = ivWifiStrength;
    this.showClData = showClData;
    this.tvWifiCheckResult = tvWifiCheckResult;
    this.tvWifiName = tvWifiName;
    this.vLine = vLine;
    this.wifiLlCheckResult = wifiLlCheckResult;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout root, which is the view a host attaches to
   * show this item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_* attributes are not turned into
   * LayoutParams until some parent adds the view.
   */
  @NonNull
  public static ItemWifiQljBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiQljBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies LayoutParams, and the attach happens separately below.
    View root = inflater.inflate(R.layout.item_wifi_qlj, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiQljBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails and control leaves the block it
    // still holds the id of the view that was not found.
    int id;
    // Labeled block: completing normally returns the binding, and each break skips that return, so
    // the lines after the block run only on failure.
    missingId: {
      id = R.id.feed_container_wifi_list;
      FrameLayout feedContainerWifiList = rootView.findViewById(R.id.feed_container_wifi_list);
      if (feedContainerWifiList == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(R.id.iv_connect);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_wifi_info;
      ImageView ivWifiInfo = rootView.findViewById(R.id.iv_wifi_info);
      if (ivWifiInfo == null) {
        break missingId;
      }

      id = R.id.iv_wifi_strength;
      ImageView ivWifiStrength = rootView.findViewById(R.id.iv_wifi_strength);
      if (ivWifiStrength == null) {
        break missingId;
      }

      id = R.id.show_cl_data;
      ConstraintLayout showClData = rootView.findViewById(R.id.show_cl_data);
      if (showClData == null) {
        break missingId;
      }

      id = R.id.tv_wifi_check_result;
      TextView tvWifiCheckResult = rootView.findViewById(R.id.tv_wifi_check_result);
      if (tvWifiCheckResult == null) {
        break missingId;
      }

      // This id comes from the com.cyrilin.master.wifi R class, not this module's R, so it must
      // exist there.
      id = com.cyrilin.master.wifi.R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(com.cyrilin.master.wifi.R.id.tv_wifi_name);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.wifi_ll_check_result;
      RelativeLayout wifiLlCheckResult = rootView.findViewById(R.id.wifi_ll_check_result);
      if (wifiLlCheckResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new ItemWifiQljBinding((LinearLayout) rootView, feedContainerWifiList, ivConnect,
          ivWifiInfo, ivWifiStrength, showClData, tvWifiCheckResult, tvWifiName, vLine,
          wifiLlCheckResult);
    }
    // getResourceName yields the full name in "package:id/entry" form, so a missing iv_connect is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
