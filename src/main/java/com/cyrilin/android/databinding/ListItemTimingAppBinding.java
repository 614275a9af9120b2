/*
 * Binds the switch button, app icon, action row and app-name text of the list_item_timing_app
 * layout, under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves the four children in a fixed order and throws naming the first one it cannot find. One
 * id, iv_app_icon, is read from the second R class, so the layout's icon view must carry that
 * exact id value.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ListItemTimingAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageButton, so a view with this id of a plain ImageView type fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton ibSwitcher;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llActionThree;

  @NonNull
  public final TextView tvAppName;

  public ListItemTimingAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibSwitcher, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout llActionThree, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ibSwitcher = ibSwitcher;
    this.ivAppIcon = ivAppIcon;
    this.llActionThree = llActionThree;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root; addView attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_timing_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimingAppBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the failure path reads after a break.
    int id;
    missingId: {
      // Lookups run in this order, so when ib_switcher is absent the error names it even if later
      // views are missing too.
      id = R.id.ib_switcher;
      ImageButton ibSwitcher = rootView.findViewById(R.id.ib_switcher);
      if (ibSwitcher == null) {
        break missingId;
      }

      // iv_app_icon is resolved through the com.cyrilin.master.wifi R class, while its neighbours
      // use this module's R.
      id = com.cyrilin.master.wifi.R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(com.cyrilin.master.wifi.R.id.iv_app_icon);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_action_three;
      LinearLayout llActionThree = rootView.findViewById(R.id.ll_action_three);
      if (llActionThree == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      // Built only after all four children are found; the LinearLayout cast on the root can still
      // throw ClassCastException.
      return new ListItemTimingAppBinding((LinearLayout) rootView, ibSwitcher, ivAppIcon,
          llActionThree, tvAppName);
    }
    // getResourceName turns the failing id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
