/*
 * Binds the item_anti_rub_connected_net layout, whose RelativeLayout root must hold an ImageView
 * with id iv_device_type and a TextView with id tv_device_name. Both inflate forms inflate the
 * layout and end in bind. bind looks the two views up in that order and throws a
 * NullPointerException naming the first id not found.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ItemAntiRubConnectedNetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceTypeImage;

  @NonNull
  public final TextView deviceNameText;

  public ItemAntiRubConnectedNetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceTypeImage, @NonNull TextView deviceNameText) {
    this.rootView = rootView;
    this.deviceTypeImage = deviceTypeImage;
    this.deviceNameText = deviceNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntiRubConnectedNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntiRubConnectedNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching sets layout params from parent, and leaves the view detached
    // unless attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anti_rub_connected_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntiRubConnectedNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_device_type;
      ImageView deviceTypeImage = rootView.findViewById(id);
      if (deviceTypeImage == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new ItemAntiRubConnectedNetBinding((RelativeLayout) rootView, deviceTypeImage,
          deviceNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
