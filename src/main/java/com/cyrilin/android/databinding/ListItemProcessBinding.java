/*
 * Binds the checkbox, icon, memory-size text and name text of the list_item_process layout, with a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind resolves the four
 * children in order, throws on the first one missing, and otherwise casts the root and builds the
 * binding. The views are only referenced here; no listeners or state are set.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ListItemProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMemSize;

  @NonNull
  public final TextView tvName;

  public ListItemProcessBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivIcon, @NonNull TextView tvMemSize, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.tvMemSize = tvMemSize;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as is; when attachToParent is true it is added
    // to parent by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProcessBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after any break it holds exactly the id that failed.
    int id;
    missingId: {
      // check_box is searched first, so it is the one reported when several children are absent.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_memSize;
      TextView tvMemSize = rootView.findViewById(R.id.tv_memSize);
      if (tvMemSize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ListItemProcessBinding((LinearLayout) rootView, checkBox, ivIcon, tvMemSize,
          tvName);
    }
    // The resource name, rather than the raw integer, goes into the NullPointerException message
    // so the missing view can be told apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
