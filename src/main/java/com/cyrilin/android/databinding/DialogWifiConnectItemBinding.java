/*
 * Wraps the dialog_wifi_connect_item layout, whose root is a FrameLayout, in typed fields for a
 * RelativeLayout, a LinearLayout, three text views and a LottieAnimationView. inflate inflates
 * that layout and passes the root to bind, which fetches the six children by id and builds the
 * instance only if every one is present. The ids come from this package's R and from
 * com.cyrilin.master.wifi.R, so the layout must hold views under both sets.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilin.android.R;

public final class DialogWifiConnectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final LottieAnimationView lottieAcc;

  @NonNull
  public final TextView tvWifiConnectType;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Stores each argument unchecked; use bind to get an instance whose views were all found.
   */
  public DialogWifiConnectItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull LinearLayout itemContent,
      @NonNull TextView itemLabel, @NonNull LottieAnimationView lottieAcc,
      @NonNull TextView tvWifiConnectType, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemContent = itemContent;
    this.itemLabel = itemLabel;
    this.lottieAcc = lottieAcc;
    this.tvWifiConnectType = tvWifiConnectType;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind then searches.
    View root = inflater.inflate(R.layout.dialog_wifi_connect_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectItemBinding bind(@NonNull View rootView) {
    // Records the id under test; the failure path reads it to name the missing view.
    int id;
    missingId: {
      // The ids a8c and a8d are also the first two that DialogWifiConnectItemOutcomeBinding looks
      // up.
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

      id = R.id.fi;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      // From here on the ids are read from com.cyrilin.master.wifi.R; the first three come from this
      // package's R.
      id = com.cyrilin.master.wifi.R.id.lottie_acc;
      LottieAnimationView lottieAcc = rootView.findViewById(id);
      if (lottieAcc == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_wifi_connect_type;
      TextView tvWifiConnectType = rootView.findViewById(id);
      if (tvWifiConnectType == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new DialogWifiConnectItemBinding((FrameLayout) rootView, itemContainer, itemContent,
          itemLabel, lottieAcc, tvWifiConnectType, tvWifiName);
    }
    // For example, if tv_wifi_connect_type is missing, the lookups stop there and the message
    // carries its resource name, so tv_wifi_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
