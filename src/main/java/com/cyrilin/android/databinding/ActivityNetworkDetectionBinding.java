/*
 * Binds the views of the activity_network_detection layout to typed final fields so callers reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind, which finds each of the twenty required child views by ID and passes them
 * to the constructor. Callers either inflate a fresh tree or call bind on a tree already inflated.
 * In both cases a single missing child makes bind throw a NullPointerException that names the
 * first absent ID.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityNetworkDetectionBinding implements ViewBinding {
  /**
   * The tree root exactly as given to bind, narrowed to LinearLayout by the cast there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteImageTv;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The image, progress and text fields come in parallel sets suffixed One to Five, each set
   * holding one view per suffix.
   */
  @NonNull
  public final ProgressBar pbFive;

  @NonNull
  public final ProgressBar pbFour;

  @NonNull
  public final ProgressBar pbOne;

  @NonNull
  public final ProgressBar pbThree;

  @NonNull
  public final ProgressBar pbTwo;

  @NonNull
  public final RelativeLayout rlDetect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView tvDetect;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Stores each reference as passed, with no null checks of its own; bind is the path that
   * guarantees every argument was found in the tree.
   */
  public ActivityNetworkDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteImageTv, @NonNull ImageView ivFive, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull ProgressBar pbFive, @NonNull ProgressBar pbFour, @NonNull ProgressBar pbOne,
      @NonNull ProgressBar pbThree, @NonNull ProgressBar pbTwo, @NonNull RelativeLayout rlDetect,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarCloseIv, @NonNull TextView tvDetect,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.deleteImageTv = deleteImageTv;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.pbFive = pbFive;
    this.pbFour = pbFour;
    this.pbOne = pbOne;
    this.pbThree = pbThree;
    this.pbTwo = pbTwo;
    this.rlDetect = rlDetect;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.tvDetect = tvDetect;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so any
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; with true it would return
    // the parent instead of the layout root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_network_detection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout: if it is not, the cast in the final constructor call
   * throws a ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityNetworkDetectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // Falling through to the return means every lookup succeeded. Any break leaves id holding the
    // ID of the lookup that failed. For example, if iv_one and iv_four are both absent, the loop
    // stops at iv_four because it is checked first, so only that name is reported.
    missingId: {
      id = R.id.delete_image_tv;
      TextView deleteImageTv = rootView.findViewById(id);
      if (deleteImageTv == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ImageView ivFive = rootView.findViewById(id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // From here most IDs come from com.cyrilin.master.wifi.R rather than com.cyrilin.android.R. Each
      // one must match an ID in the inflated layout, or binding fails at that line.
      id = com.cyrilin.master.wifi.R.id.pb_five;
      ProgressBar pbFive = rootView.findViewById(id);
      if (pbFive == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.pb_four;
      ProgressBar pbFour = rootView.findViewById(id);
      if (pbFour == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.pb_one;
      ProgressBar pbOne = rootView.findViewById(id);
      if (pbOne == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.pb_three;
      ProgressBar pbThree = rootView.findViewById(id);
      if (pbThree == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.pb_two;
      ProgressBar pbTwo = rootView.findViewById(id);
      if (pbTwo == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.rl_detect;
      RelativeLayout rlDetect = rootView.findViewById(id);
      if (rlDetect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_detect;
      TextView tvDetect = rootView.findViewById(id);
      if (tvDetect == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical rather than the
      // order in which the views were looked up.
      return new ActivityNetworkDetectionBinding((LinearLayout) rootView, deleteImageTv, ivFive,
          ivFour, ivOne, ivThree, ivTwo, pbFive, pbFour, pbOne, pbThree, pbTwo, rlDetect, toolbar,
          toolbarCloseIv, tvDetect, tvFive, tvFour, tvOne, tvThree, tvTwo);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_four". That package shows which R class the failing
    // ID came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
