/*
 * Binds the activity_device_activate_guide layout, which needs one child lookup: the Lottie view
 * under device_lottie_guide. The root is stored twice, as rootView and as root, and both refer to
 * the same ConstraintLayout object. bind throws an exception naming the id if the Lottie view is
 * absent.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilin.android.R;

public final class ActivityDeviceActivateGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView deviceLottieGuide;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  public ActivityDeviceActivateGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView deviceLottieGuide, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.deviceLottieGuide = deviceLottieGuide;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceActivateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceActivateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_device_activate_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceActivateGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.device_lottie_guide;
      LottieAnimationView deviceLottieGuide = rootView.findViewById(id);
      if (deviceLottieGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. No id
      // lookup is involved, so the missing-id path cannot report this case.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityDeviceActivateGuideBinding((ConstraintLayout) rootView, deviceLottieGuide,
          root);
    }
    // Only device_lottie_guide can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
