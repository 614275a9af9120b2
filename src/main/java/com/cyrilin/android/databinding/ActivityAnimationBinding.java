/*
 * Holds direct references to the views of one inflated activity_animation layout, so callers read
 * fields instead of repeating findViewById. There are sixteen references: the root plus fifteen
 * child views. Both inflate overloads inflate the layout and pass its top view to bind. bind looks
 * up each child by id in a fixed order, then either builds the binding through the constructor or
 * throws an exception naming the first view it could not find. Every field is final and set once,
 * so an instance keeps pointing at the view tree it was bound from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilin.android.R;

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the layout's top
 * ConstraintLayout through getRoot.
 */
public final class ActivityAnimationBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to ConstraintLayout and
   * stores that same object here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAcc;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final LinearLayout ivHead;

  @NonNull
  public final LinearLayout layScanResultHead;

  @NonNull
  public final LottieAnimationView lottieAcc;

  @NonNull
  public final LottieAnimationView lottieCoolingScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultTvToolbarTitle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleItem;

  @NonNull
  public final View viewDivider;

  public ActivityAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAcc,
      @NonNull ConstraintLayout clList, @NonNull LinearLayout ivHead,
      @NonNull LinearLayout layScanResultHead, @NonNull LottieAnimationView lottieAcc,
      @NonNull LottieAnimationView lottieCoolingScan, @NonNull RecyclerView recyclerView,
      @NonNull TextView resultTvToolbarTitle, @NonNull Toolbar toolBar,
      @NonNull ImageView toolbarCloseIv, @NonNull TextView tvCancel, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleItem, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAcc = btnAcc;
    this.clList = clList;
    this.ivHead = ivHead;
    this.layScanResultHead = layScanResultHead;
    this.lottieAcc = lottieAcc;
    this.lottieCoolingScan = lottieCoolingScan;
    this.recyclerView = recyclerView;
    this.resultTvToolbarTitle = resultTvToolbarTitle;
    this.toolBar = toolBar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.tvCancel = tvCancel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleItem = tvTitleItem;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it. The inflater then returns the layout's own top view rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_animation, parent, false);
    // Attaching is done by hand after inflation, and it requires a non-null parent whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the view that was
    // absent. For example, if btn_acc is found but cl_list is not, the message names cl_list and
    // the thirteen later ids are never searched.
    missingId: {
      id = R.id.btn_acc;
      TextView btnAcc = rootView.findViewById(id);
      if (btnAcc == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = rootView.findViewById(id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.iv_head;
      LinearLayout ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lay_scan_result_head;
      LinearLayout layScanResultHead = rootView.findViewById(id);
      if (layScanResultHead == null) {
        break missingId;
      }

      // Some ids here come from com.cyrilin.master.wifi.R rather than the imported R. Each must
      // equal the id the layout assigns, or findViewById returns null and bind throws.
      id = com.cyrilin.master.wifi.R.id.lottie_acc;
      LottieAnimationView lottieAcc = rootView.findViewById(id);
      if (lottieAcc == null) {
        break missingId;
      }

      id = R.id.lottie_cooling_scan;
      LottieAnimationView lottieCoolingScan = rootView.findViewById(id);
      if (lottieCoolingScan == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_tv_toolbar_title;
      TextView resultTvToolbarTitle = rootView.findViewById(id);
      if (resultTvToolbarTitle == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitleItem = rootView.findViewById(id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast still throws ClassCastException if
      // the view passed in is not a ConstraintLayout, even though every child was found.
      return new ActivityAnimationBinding((ConstraintLayout) rootView, btnAcc, clList, ivHead,
          layScanResultHead, lottieAcc, lottieCoolingScan, recyclerView, resultTvToolbarTitle,
          toolBar, toolbarCloseIv, tvCancel, tvSubtitle, tvTitle, tvTitleItem, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
