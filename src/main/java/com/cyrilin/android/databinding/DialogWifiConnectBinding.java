/*
 * Gives typed access to the dialog_wifi_connect layout: a ConstraintLayout root with two text
 * views, an EditText, two image views and one more text view. inflate creates the tree from this
 * package's layout resource and bind resolves the six children, mixing ids from this package's R
 * and from com.cyrilin.master.wifi.R. A failed lookup aborts bind with a NullPointerException
 * naming the missing id.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class DialogWifiConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWifiNo;

  @NonNull
  public final TextView btnWifiYes;

  @NonNull
  public final EditText etWifiPw;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWifiPwOpen;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Takes the views as given without checks; bind is the call that verifies them.
   */
  public DialogWifiConnectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWifiNo,
      @NonNull TextView btnWifiYes, @NonNull EditText etWifiPw, @NonNull ImageView ivBg,
      @NonNull ImageView ivWifiPwOpen, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btnWifiNo = btnWifiNo;
    this.btnWifiYes = btnWifiYes;
    this.etWifiPw = etWifiPw;
    this.ivBg = ivBg;
    this.ivWifiPwOpen = ivWifiPwOpen;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_wifi_connect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.btn_wifi_no;
      TextView btnWifiNo = rootView.findViewById(id);
      if (btnWifiNo == null) {
        break missingId;
      }

      id = R.id.btn_wifi_yes;
      TextView btnWifiYes = rootView.findViewById(id);
      if (btnWifiYes == null) {
        break missingId;
      }

      // This id is read from com.cyrilin.master.wifi.R rather than this package's R. A view with
      // that id must exist in the layout, or bind throws.
      id = com.cyrilin.master.wifi.R.id.et_wifi_pw;
      EditText etWifiPw = rootView.findViewById(id);
      if (etWifiPw == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_wifi_pw_open;
      ImageView ivWifiPwOpen = rootView.findViewById(id);
      if (ivWifiPwOpen == null) {
        break missingId;
      }

      // Like et_wifi_pw, this id comes from com.cyrilin.master.wifi.R.
      id = com.cyrilin.master.wifi.R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogWifiConnectBinding((ConstraintLayout) rootView, btnWifiNo, btnWifiYes,
          etWifiPw, ivBg, ivWifiPwOpen, tvWifiName);
    }
    // For example, if only iv_bg is missing, the lookups up to it succeed and the message ends
    // with the resource name of iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
