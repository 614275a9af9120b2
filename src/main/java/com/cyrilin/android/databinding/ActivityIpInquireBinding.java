/*
 * Holds typed references to the views of the activity_ip_inquire layout, including an EditText,
 * result views and a Toolbar under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, or bind can be called on an existing tree. bind looks up each required view by ID
 * in a fixed order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ActivityIpInquireBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteImageTv;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final RelativeLayout rlIpCaxun;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView tvResult;

  public ActivityIpInquireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteImageTv, @NonNull EditText etIp, @NonNull ImageView ivResult,
      @NonNull RelativeLayout rlEt, @NonNull RelativeLayout rlIpCaxun, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseIv, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.deleteImageTv = deleteImageTv;
    this.etIp = etIp;
    this.ivResult = ivResult;
    this.rlEt = rlEt;
    this.rlIpCaxun = rlIpCaxun;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpInquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind instead of parent;
    // the root is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ip_inquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpInquireBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being sought.
    // Checks run in order, so if both et_ip and tv_result are absent, only et_ip is reported.
    missingId: {
      id = R.id.delete_image_tv;
      TextView deleteImageTv = rootView.findViewById(id);
      if (deleteImageTv == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rl_et;
      RelativeLayout rlEt = rootView.findViewById(id);
      if (rlEt == null) {
        break missingId;
      }

      id = R.id.rl_ip_caxun;
      RelativeLayout rlIpCaxun = rootView.findViewById(id);
      if (rlIpCaxun == null) {
        break missingId;
      }

      // The result is cast to the androidx Toolbar type, so a view of another Toolbar class under
      // this ID throws ClassCastException here.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This one ID comes from com.cyrilin.master.wifi.R. It must still equal the ID assigned in the
      // inflated layout.
      id = com.cyrilin.master.wifi.R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top-level view must be a LinearLayout.
      return new ActivityIpInquireBinding((LinearLayout) rootView, deleteImageTv, etIp, ivResult,
          rlEt, rlIpCaxun, toolbar, toolbarCloseIv, tvResult);
    }
    // getResourceName turns the failing int into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
