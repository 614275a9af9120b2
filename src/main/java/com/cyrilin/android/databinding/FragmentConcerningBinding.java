/*
 * Holds typed references to the views of the fragment_concerning layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout, attaches it to a parent only on
 * request, and passes the root to bind. bind looks up six required children by id in a fixed order
 * and constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.master.wifi.R;

/**
 * All fields are public, final and set once by the constructor; getRoot returns the same
 * ConstraintLayout that bind received.
 */
public final class FragmentConcerningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlProblemFeedback;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  public FragmentConcerningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlProblemFeedback,
      @NonNull TextView tvTitle, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.rlAgreement = rlAgreement;
    this.rlPrivacy = rlPrivacy;
    this.rlProblemFeedback = rlProblemFeedback;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcerningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcerningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.cyrilin.android.R, while every view id below uses the imported
    // com.cyrilin.master.wifi.R. Both must agree with the ids in the inflated layout.
    View root = inflater.inflate(com.cyrilin.android.R.layout.fragment_concerning, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcerningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id left at the failing constant. If both rl_privacy and
    // tv_title were missing, the error would name rl_privacy, because it is checked first.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_problem_feedback;
      RelativeLayout rlProblemFeedback = (RelativeLayout) rootView.findViewById(id);
      if (rlProblemFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = (TextView) rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast even when all
      // six children resolved.
      return new FragmentConcerningBinding((ConstraintLayout) rootView, ivAppIcon, rlAgreement,
          rlPrivacy, rlProblemFeedback, tvTitle, tvVersionName);
    }
    // getResourceName turns the failed id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
