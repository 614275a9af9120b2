/*
 * Holds typed references to the views of the dialog_scanresult layout: a RelativeLayout root, two
 * buttons, four text views, an image view and a LinearLayout. An instance comes either from
 * inflate, which inflates the layout and hands its root to bind, or from bind on a view inflated
 * elsewhere. bind looks the children up by id in a fixed order and stops at the first absent one,
 * so an instance exists only when all eight were found.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class DialogScanresultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button scanDialogCancel;

  @NonNull
  public final Button scanDialogConnect;

  @NonNull
  public final TextView scanDialogEncryption;

  @NonNull
  public final ImageView scanDialogIcon;

  @NonNull
  public final TextView scanDialogPsw;

  @NonNull
  public final TextView scanDialogSsid;

  @NonNull
  public final TextView scanDialogTitle;

  @NonNull
  public final LinearLayout scanDialogWifiinfo;

  /**
   * Stores the views as given and checks nothing; bind is what makes sure none is null.
   */
  public DialogScanresultBinding(@NonNull RelativeLayout rootView, @NonNull Button scanDialogCancel,
      @NonNull Button scanDialogConnect, @NonNull TextView scanDialogEncryption,
      @NonNull ImageView scanDialogIcon, @NonNull TextView scanDialogPsw,
      @NonNull TextView scanDialogSsid, @NonNull TextView scanDialogTitle,
      @NonNull LinearLayout scanDialogWifiinfo) {
    this.rootView = rootView;
    this.scanDialogCancel = scanDialogCancel;
    this.scanDialogConnect = scanDialogConnect;
    this.scanDialogEncryption = scanDialogEncryption;
    this.scanDialogIcon = scanDialogIcon;
    this.scanDialogPsw = scanDialogPsw;
    this.scanDialogSsid = scanDialogSsid;
    this.scanDialogTitle = scanDialogTitle;
    this.scanDialogWifiinfo = scanDialogWifiinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root the layout's own rather
    // than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_scanresult, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanresultBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.scan_dialog_cancel;
      Button scanDialogCancel = rootView.findViewById(id);
      if (scanDialogCancel == null) {
        break missingId;
      }

      id = R.id.scan_dialog_connect;
      Button scanDialogConnect = rootView.findViewById(id);
      if (scanDialogConnect == null) {
        break missingId;
      }

      id = R.id.scan_dialog_encryption;
      TextView scanDialogEncryption = rootView.findViewById(id);
      if (scanDialogEncryption == null) {
        break missingId;
      }

      id = R.id.scan_dialog_icon;
      ImageView scanDialogIcon = rootView.findViewById(id);
      if (scanDialogIcon == null) {
        break missingId;
      }

      id = R.id.scan_dialog_psw;
      TextView scanDialogPsw = rootView.findViewById(id);
      if (scanDialogPsw == null) {
        break missingId;
      }

      id = R.id.scan_dialog_ssid;
      TextView scanDialogSsid = rootView.findViewById(id);
      if (scanDialogSsid == null) {
        break missingId;
      }

      id = R.id.scan_dialog_title;
      TextView scanDialogTitle = rootView.findViewById(id);
      if (scanDialogTitle == null) {
        break missingId;
      }

      id = R.id.scan_dialog_wifiinfo;
      LinearLayout scanDialogWifiinfo = rootView.findViewById(id);
      if (scanDialogWifiinfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogScanresultBinding((RelativeLayout) rootView, scanDialogCancel,
          scanDialogConnect, scanDialogEncryption, scanDialogIcon, scanDialogPsw, scanDialogSsid,
          scanDialogTitle, scanDialogWifiinfo);
    }
    // For example, if scan_dialog_psw is absent, the four lookups before it succeed, id is left at
    // scan_dialog_psw, and its resource name, of the form package:id/name, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
