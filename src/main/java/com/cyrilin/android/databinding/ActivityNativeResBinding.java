/*
 * Binds the activity_native_res layout: a RelativeLayout root plus seven children, which are a
 * FrameLayout, three ImageViews, a RelativeLayout and two TextViews. Its inflate and bind follow
 * the same path as the other bindings. bind either returns all seven children with the cast root
 * or throws naming the first id it cannot find.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ActivityNativeResBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView dislikeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView installAppIcon;

  @NonNull
  public final RelativeLayout tipsInfoLayout;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView descriptionText;

  public ActivityNativeResBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull ImageView dislikeImage,
      @NonNull ImageView iconImage, @NonNull ImageView installAppIcon,
      @NonNull RelativeLayout tipsInfoLayout, @NonNull TextView appNameText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.dislikeImage = dislikeImage;
    this.iconImage = iconImage;
    this.installAppIcon = installAppIcon;
    this.tipsInfoLayout = tipsInfoLayout;
    this.appNameText = appNameText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeResBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent. Nothing is attached, and the layout_ attributes
    // on the XML root have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the
    // activity_native_res root that bind expects. Attaching, if requested, is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_native_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeResBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one,
      // starting with feed_container, is named.
      id = R.id.feed_container;
      FrameLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView dislikeImage = rootView.findViewById(id);
      if (dislikeImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_install_app_icon;
      ImageView installAppIcon = rootView.findViewById(id);
      if (installAppIcon == null) {
        break missingId;
      }

      id = R.id.tips_info_layout;
      RelativeLayout tipsInfoLayout = rootView.findViewById(id);
      if (tipsInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      // Only this id is read from com.cyrilin.master.wifi.R. It must still match a TextView inside
      // this inflated tree, or bind throws.
      id = com.cyrilin.master.wifi.R.id.tv_des;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only once all seven children are non-null. The root cast then throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityNativeResBinding((RelativeLayout) rootView, feedContainer, dislikeImage,
          iconImage, installAppIcon, tipsInfoLayout, appNameText, descriptionText);
    }
    // Only reached through a break, with id left at the lookup that failed. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
