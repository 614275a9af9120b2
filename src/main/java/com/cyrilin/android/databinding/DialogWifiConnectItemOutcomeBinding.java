/*
 * Maps the dialog_wifi_connect_item_outcome layout onto typed fields: a FrameLayout root, two
 * LinearLayouts, a RelativeLayout, an image view and four text views. inflate inflates that layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind walks
 * eight ids in field order, leaving the labelled block at the first view not found, and constructs
 * the instance only after all eight succeed.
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

/**
 * Typed handle on the views of dialog_wifi_connect_item_outcome. Its first two ids are the same
 * ones DialogWifiConnectItemBinding looks up; the rest come from com.cyrilin.master.wifi.R.
 */
public final class DialogWifiConnectItemOutcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView ivWifiType;

  @NonNull
  public final LinearLayout llBtBg;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvWifiConnectTypeOne;

  @NonNull
  public final TextView tvWifiConnectTypeTwo;

  @NonNull
  public final TextView tvWifiType;

  /**
   * Keeps the references exactly as passed; no argument is checked here.
   */
  public DialogWifiConnectItemOutcomeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull LinearLayout itemContent,
      @NonNull ImageView ivWifiType, @NonNull LinearLayout llBtBg, @NonNull TextView tvBt,
      @NonNull TextView tvWifiConnectTypeOne, @NonNull TextView tvWifiConnectTypeTwo,
      @NonNull TextView tvWifiType) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemContent = itemContent;
    this.ivWifiType = ivWifiType;
    this.llBtBg = llBtBg;
    this.tvBt = tvBt;
    this.tvWifiConnectTypeOne = tvWifiConnectTypeOne;
    this.tvWifiConnectTypeTwo = tvWifiConnectTypeTwo;
    this.tvWifiType = tvWifiType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root itself, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectItemOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectItemOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the return value the layout root; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.dialog_wifi_connect_item_outcome, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectItemOutcomeBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so when the block is left early it holds the missing view's
    // id.
    int id;
    missingId: {
      id = R.id.a8c;
      RelativeLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.a8d;
      LinearLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_wifi_type;
      ImageView ivWifiType = rootView.findViewById(id);
      if (ivWifiType == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.ll_bt_bg;
      LinearLayout llBtBg = rootView.findViewById(id);
      if (llBtBg == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_bt;
      TextView tvBt = rootView.findViewById(id);
      if (tvBt == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_wifi_connect_type_one;
      TextView tvWifiConnectTypeOne = rootView.findViewById(id);
      if (tvWifiConnectTypeOne == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_wifi_connect_type_two;
      TextView tvWifiConnectTypeTwo = rootView.findViewById(id);
      if (tvWifiConnectTypeTwo == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_wifi_type;
      TextView tvWifiType = rootView.findViewById(id);
      if (tvWifiType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new DialogWifiConnectItemOutcomeBinding((FrameLayout) rootView, itemContainer,
          itemContent, ivWifiType, llBtBg, tvBt, tvWifiConnectTypeOne, tvWifiConnectTypeTwo,
          tvWifiType);
    }
    // For example, if ll_bt_bg is absent, itemContainer, itemContent and ivWifiType are found
    // first, then the break leaves id at ll_bt_bg and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later lookups are skipped, so one call reports only one missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
