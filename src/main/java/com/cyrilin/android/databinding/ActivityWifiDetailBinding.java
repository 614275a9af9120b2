/*
 * Binds the activity_wifi_detail layout: inflate builds the tree, and bind finds five required
 * children under a ConstraintLayout root and stores them in final fields. Unlike the other
 * bindings here, the layout resource comes from com.cyrilin.android.R while every child id comes
 * from com.cyrilin.master.wifi.R.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.master.wifi.R;

public final class ActivityWifiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView toolbarCloseTitle;

  public ActivityWifiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperate, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar,
      @NonNull ImageView toolbarCloseIv, @NonNull TextView toolbarCloseTitle) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarCloseTitle = toolbarCloseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyrilin.android.R while the child ids come from
    // com.cyrilin.master.wifi.R. Both must refer to the same inflated tree or bind fails.
    View root = inflater.inflate(com.cyrilin.android.R.layout.activity_wifi_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetailBinding bind(@NonNull View rootView) {
    // Resolve every required child; on the first missing one, leave the block and report its id.
    int id;
    // Lookups run btn_operate, recycler_view, tool_bar, toolbar_close_iv, toolbar_close_title; if
    // both tool_bar and toolbar_close_title are absent, only tool_bar is reported.
    missingId: {
      id = R.id.btn_operate;
      TextView btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.toolbar_close_title;
      TextView toolbarCloseTitle = rootView.findViewById(id);
      if (toolbarCloseTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityWifiDetailBinding((ConstraintLayout) rootView, btnOperate, recyclerView,
          toolBar, toolbarCloseIv, toolbarCloseTitle);
    }
    // id holds the last id tried, which is the missing one; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
