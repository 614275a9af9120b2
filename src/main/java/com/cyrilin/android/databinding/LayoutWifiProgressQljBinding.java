/*
 * Binds the needle ImageView and the CircleProgressView of layout_wifi_progress_qlj, with the
 * caller's container as the root. inflate places the layout's content inside parent and then binds
 * parent, so the binding's root is the caller's view rather than one the layout created. bind
 * requires both ids beneath that root and throws naming the first one it does not find.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;
import com.cyrilin.android.widget.CircleProgressView;

public final class LayoutWifiProgressQljBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final CircleProgressView stepProgress;

  public LayoutWifiProgressQljBinding(@NonNull View rootView, @NonNull ImageView ivNeedle,
      @NonNull CircleProgressView stepProgress) {
    this.rootView = rootView;
    this.ivNeedle = ivNeedle;
    this.stepProgress = stepProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiProgressQljBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent explicitly, since the NonNull annotation does not stop a null argument at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the content to parent, so the lookups that follow must search
    // parent.
    inflater.inflate(R.layout.layout_wifi_progress_qlj, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWifiProgressQljBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_needle;
      ImageView ivNeedle = rootView.findViewById(R.id.iv_needle);
      if (ivNeedle == null) {
        break missingId;
      }

      // Found only as the project's own CircleProgressView class; a view of another type under
      // this id fails at the assignment with ClassCastException.
      id = R.id.step_progress;
      CircleProgressView stepProgress = rootView.findViewById(R.id.step_progress);
      if (stepProgress == null) {
        break missingId;
      }

      // The root is passed without a cast, so any container holding both views is accepted.
      return new LayoutWifiProgressQljBinding(rootView, ivNeedle, stepProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
