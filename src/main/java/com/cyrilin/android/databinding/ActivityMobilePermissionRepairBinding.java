/*
 * Binds the activity_mobile_permission_repair layout, whose LinearLayout root holds a title bar
 * with texts and an image, a ShimmerLayout, a RecyclerView with a header, and a bottom area with a
 * Button and a footer. Both inflate methods end in bind. bind resolves seventeen child views by id
 * one after another and hands them, with the cast root, to the constructor. The first lookup that
 * returns null stops the sequence, and that id's resource name goes into a NullPointerException,
 * so a partly filled binding is never returned.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;
import com.cyrilin.android.widget.ShimmerLayout;

public final class ActivityMobilePermissionRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final RecyclerView permissionList;

  @NonNull
  public final RelativeLayout listHeaderLayout;

  @NonNull
  public final ImageView listHeaderIcon;

  @NonNull
  public final TextView listHeaderText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final Button repairButton;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ImageView footerImage;

  public ActivityMobilePermissionRepairBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView summaryText, @NonNull TextView hintText,
      @NonNull ImageView backImage, @NonNull LinearLayout contentLayout,
      @NonNull ShimmerLayout shimmerLayout, @NonNull RecyclerView permissionList,
      @NonNull RelativeLayout listHeaderLayout, @NonNull ImageView listHeaderIcon,
      @NonNull TextView listHeaderText, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout actionLayout, @NonNull Button repairButton,
      @NonNull FrameLayout footerContainer, @NonNull ImageView footerImage) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.hintText = hintText;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.permissionList = permissionList;
    this.listHeaderLayout = listHeaderLayout;
    this.listHeaderIcon = listHeaderIcon;
    this.listHeaderText = listHeaderText;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.repairButton = repairButton;
    this.footerContainer = footerContainer;
    this.footerImage = footerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePermissionRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the layout_
    // attributes on the XML root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePermissionRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns this layout's
    // LinearLayout root rather than parent. Attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_mobile_permission_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePermissionRepairBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each step overwrites id before it searches, so whatever id holds when the block is left is
      // the id that failed. Example: if afg is found but afh is not, id holds afh's value at the
      // break and the message names afh.
      id = R.id.afg;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The ids here come from both com.cyrilin.android.R and com.cyrilin.master.wifi.R. Whichever
      // class an id is read from, it must match a view inside this inflated tree, or bind fails.
      id = com.cyrilin.master.wifi.R.id.afh;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.afi;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.afj;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.afk;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.afl;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.e6;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fe;
      ShimmerLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type at this assignment. A view with
      // this id that is not a RecyclerView therefore throws ClassCastException here instead of
      // taking the missing-id path.
      id = com.cyrilin.master.wifi.R.id.g9;
      RecyclerView permissionList = rootView.findViewById(id);
      if (permissionList == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.gb;
      RelativeLayout listHeaderLayout = rootView.findViewById(id);
      if (listHeaderLayout == null) {
        break missingId;
      }

      id = R.id.gc;
      ImageView listHeaderIcon = rootView.findViewById(id);
      if (listHeaderIcon == null) {
        break missingId;
      }

      id = R.id.gd;
      TextView listHeaderText = rootView.findViewById(id);
      if (listHeaderText == null) {
        break missingId;
      }

      id = R.id.uf;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ug;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.uh;
      Button repairButton = rootView.findViewById(id);
      if (repairButton == null) {
        break missingId;
      }

      id = R.id.ui;
      FrameLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.uj;
      ImageView footerImage = rootView.findViewById(id);
      if (footerImage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found, so a root of another type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ActivityMobilePermissionRepairBinding((LinearLayout) rootView, titleBarLayout,
          titleText, subtitleText, summaryText, hintText, backImage, contentLayout, shimmerLayout,
          permissionList, listHeaderLayout, listHeaderIcon, listHeaderText, bottomLayout,
          actionLayout, repairButton, footerContainer, footerImage);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view.
    // An id that is not a known resource would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
