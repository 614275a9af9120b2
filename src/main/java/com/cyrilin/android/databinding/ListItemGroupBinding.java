/*
 * Binds the arrow image, heading text and total-size text of the list_item_group layout, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the three
 * children in a fixed order and throws on the first one it cannot find, naming it by resource
 * name.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ListItemGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTotalCacheSize;

  public ListItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvHead, @NonNull TextView tvTotalCacheSize) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvHead = tvHead;
    this.tvTotalCacheSize = tvTotalCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's root comes back; addView attaches it only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(R.id.tv_head);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_total_cacheSize;
      TextView tvTotalCacheSize = rootView.findViewById(R.id.tv_total_cacheSize);
      if (tvTotalCacheSize == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a LinearLayout.
      return new ListItemGroupBinding((LinearLayout) rootView, ivArrow, tvHead, tvTotalCacheSize);
    }
    // Example: with iv_arrow present but tv_head missing, the break comes at the second lookup and
    // the message names tv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
