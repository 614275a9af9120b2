/*
 * Binds the activity_native layout, whose RelativeLayout root contains a FrameLayout container,
 * several ImageViews, a ConstraintLayout, a LottieAnimationView, a ShimmerLayout and three
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the children one id at a
 * time and either returns a complete binding or throws a NullPointerException naming the first id
 * not found. The root also fills a second field, so rootView and rootLayout always refer to the
 * same object.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilin.android.R;
import com.cyrilin.android.widget.ShimmerLayout;

public final class ActivityNativeBinding implements ViewBinding {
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
  public final ImageView notRemindImage;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final LottieAnimationView cleanAnimation;

  @NonNull
  public final LinearLayout chargingLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShimmerLayout showAnimationLayout;

  @NonNull
  public final RelativeLayout tipsInfoLayout;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView btText;

  @NonNull
  public final TextView descriptionText;

  /**
   * rootView and rootLayout are separate parameters, but bind passes the same RelativeLayout to
   * both.
   */
  public ActivityNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull ImageView dislikeImage,
      @NonNull ImageView iconImage, @NonNull ImageView installAppIcon,
      @NonNull ImageView notRemindImage, @NonNull ImageView setImage,
      @NonNull ConstraintLayout popLayout, @NonNull LottieAnimationView cleanAnimation,
      @NonNull LinearLayout chargingLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ShimmerLayout showAnimationLayout, @NonNull RelativeLayout tipsInfoLayout,
      @NonNull TextView appNameText, @NonNull TextView btText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.dislikeImage = dislikeImage;
    this.iconImage = iconImage;
    this.installAppIcon = installAppIcon;
    this.notRemindImage = notRemindImage;
    this.setImage = setImage;
    this.popLayout = popLayout;
    this.cleanAnimation = cleanAnimation;
    this.chargingLayout = chargingLayout;
    this.rootLayout = rootLayout;
    this.showAnimationLayout = showAnimationLayout;
    this.tipsInfoLayout = tipsInfoLayout;
    this.appNameText = appNameText;
    this.btText = btText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so inflate returns the activity_native root
    // instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_native, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.iv_not_remind;
      ImageView notRemindImage = rootView.findViewById(id);
      if (notRemindImage == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView setImage = rootView.findViewById(id);
      if (setImage == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      ConstraintLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.lottie_clean;
      LottieAnimationView cleanAnimation = rootView.findViewById(id);
      if (cleanAnimation == null) {
        break missingId;
      }

      id = R.id.rl_charging_no;
      LinearLayout chargingLayout = rootView.findViewById(id);
      if (chargingLayout == null) {
        break missingId;
      }

      // The cast sits among the lookups. A root that is not a RelativeLayout throws
      // ClassCastException once the first nine ids are found, before rl_show_animation and the
      // later ids are checked. A missing id among those first nine is still reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // This id and the two text ids below are read from com.cyrilin.master.wifi.R, while the rest
      // use com.cyrilin.android.R. Each must still resolve to a view in this tree.
      id = com.cyrilin.master.wifi.R.id.rl_show_animation;
      // The view under this id must be a ShimmerLayout. A view of another class throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      ShimmerLayout showAnimationLayout = rootView.findViewById(id);
      if (showAnimationLayout == null) {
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

      id = com.cyrilin.master.wifi.R.id.tv_bt;
      TextView btText = rootView.findViewById(id);
      if (btText == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_des;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root and again for the rootLayout field.
      return new ActivityNativeBinding(rootLayout, feedContainer, dislikeImage,
          iconImage, installAppIcon, notRemindImage, setImage, popLayout, cleanAnimation,
          chargingLayout, rootLayout, showAnimationLayout, tipsInfoLayout, appNameText, btText,
          descriptionText);
    }
    // Reached only through a break, with id still holding the last id searched, which is the one
    // that returned null. Example: if every view up to tv_app_name is found but tv_bt is absent,
    // the message names tv_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
