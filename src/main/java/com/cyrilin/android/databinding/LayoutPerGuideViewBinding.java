/*
 * Binds the permission_desc_layout view of layout_per_guide_view, using a caller-supplied
 * container as the root. inflate adds the layout's content straight into parent and then binds
 * parent itself, so rootView is the caller's view and not one from the layout. bind accepts any
 * View and only requires that the child id be found beneath it.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class LayoutPerGuideViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout permissionDescLayout;

  public LayoutPerGuideViewBinding(@NonNull View rootView,
      @NonNull LinearLayout permissionDescLayout) {
    this.rootView = rootView;
    this.permissionDescLayout = permissionDescLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime, so this check gives a named NullPointerException
    // before inflate runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why bind is then run on parent rather
    // than on the returned view.
    inflater.inflate(R.layout.layout_per_guide_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPerGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permission_desc_layout;
      LinearLayout permissionDescLayout = rootView.findViewById(R.id.permission_desc_layout);
      if (permissionDescLayout == null) {
        break missingId;
      }

      // No cast is made, so any view containing permission_desc_layout can be bound.
      return new LayoutPerGuideViewBinding(rootView, permissionDescLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
