/*
 * Binds the icon, scan-info block, button text, description and title of the list_item_result
 * layout, whose root is a LinearLayout. inflate builds the tree and passes its root to bind, which
 * looks up each child in order and throws naming the first one not found. resultLayout is not
 * looked up at all: it is the root itself, so two fields share one object. tv_title is found
 * through the second R class, while every other child uses this module's R.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ListItemResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RelativeLayout rlScanInfo;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  public ListItemResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout resultLayout, @NonNull RelativeLayout rlScanInfo,
      @NonNull TextView tvButtonName, @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.resultLayout = resultLayout;
    this.rlScanInfo = rlScanInfo;
    this.tvButtonName = tvButtonName;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; addView attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // resultLayout is the root, so resultLayout and rootView end up referring to the same
      // LinearLayout. This cast runs before the remaining lookups, so a root of another type
      // throws ClassCastException even when a later child would also be missing.
      LinearLayout resultLayout = (LinearLayout) rootView;

      // id is set only for views that are looked up; since resultLayout has no lookup, it can
      // never appear in the error message.
      id = R.id.rl_scan_info;
      RelativeLayout rlScanInfo = rootView.findViewById(R.id.rl_scan_info);
      if (rlScanInfo == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      TextView tvButtonName = rootView.findViewById(R.id.tv_button_name);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      // tv_title comes from the com.cyrilin.master.wifi R class, not this module's R.
      id = com.cyrilin.master.wifi.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.cyrilin.master.wifi.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as resultLayout.
      return new ListItemResultBinding((LinearLayout) rootView, ivIcon, resultLayout, rlScanInfo,
          tvButtonName, tvDescribe, tvTitle);
    }
    // Names the first missing child, for example one ending "id/tv_describe" when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
