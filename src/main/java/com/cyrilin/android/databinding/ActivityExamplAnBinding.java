/*
 * Holds typed references to the views of the activity_exampl_an layout: a ConstraintLayout root
 * with two ConstraintLayout sections, two FrameLayouts, many ImageViews, six RelativeLayout groups
 * and two TextViews. inflate builds the layout and passes its root to bind, and bind can also be
 * called on an existing tree. bind looks up every required view by ID in a fixed sequence, reading
 * the ID constants from two different R classes, and constructs the binding only if all are found.
 * The first absent ID stops the lookups and is reported by resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ActivityExamplAnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout feedShow;

  @NonNull
  public final FrameLayout feedShowBanner;

  @NonNull
  public final ImageView ivAppAntivirusFive;

  @NonNull
  public final ImageView ivAppAntivirusFour;

  @NonNull
  public final ImageView ivAppAntivirusOne;

  @NonNull
  public final ImageView ivAppAntivirusQuan;

  @NonNull
  public final ImageView ivAppAntivirusQuanBg;

  @NonNull
  public final ImageView ivAppAntivirusRelute;

  @NonNull
  public final ImageView ivAppAntivirusThree;

  @NonNull
  public final ImageView ivAppAntivirusTwo;

  @NonNull
  public final ImageView ivAppHastenButtom;

  @NonNull
  public final ImageView ivAppHastenQuanBg;

  @NonNull
  public final ImageView ivAppHastenRelut;

  @NonNull
  public final ImageView ivAppInternetQuan;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivAppPay;

  @NonNull
  public final ImageView ivAppPayQuan;

  @NonNull
  public final ImageView ivAppPaySao;

  @NonNull
  public final ImageView ivAppScan;

  @NonNull
  public final ImageView ivAppScanQuan;

  @NonNull
  public final ImageView ivInternetPay;

  @NonNull
  public final RelativeLayout rlAnimation;

  @NonNull
  public final RelativeLayout rlAppAntivirus;

  @NonNull
  public final RelativeLayout rlAppHasten;

  @NonNull
  public final RelativeLayout rlAppInternet;

  @NonNull
  public final RelativeLayout rlAppPay;

  @NonNull
  public final RelativeLayout rlAppScan;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFlowType;

  public ActivityExamplAnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout feedShow, @NonNull FrameLayout feedShowBanner,
      @NonNull ImageView ivAppAntivirusFive, @NonNull ImageView ivAppAntivirusFour,
      @NonNull ImageView ivAppAntivirusOne, @NonNull ImageView ivAppAntivirusQuan,
      @NonNull ImageView ivAppAntivirusQuanBg, @NonNull ImageView ivAppAntivirusRelute,
      @NonNull ImageView ivAppAntivirusThree, @NonNull ImageView ivAppAntivirusTwo,
      @NonNull ImageView ivAppHastenButtom, @NonNull ImageView ivAppHastenQuanBg,
      @NonNull ImageView ivAppHastenRelut, @NonNull ImageView ivAppInternetQuan,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivAppPay,
      @NonNull ImageView ivAppPayQuan, @NonNull ImageView ivAppPaySao,
      @NonNull ImageView ivAppScan, @NonNull ImageView ivAppScanQuan,
      @NonNull ImageView ivInternetPay, @NonNull RelativeLayout rlAnimation,
      @NonNull RelativeLayout rlAppAntivirus, @NonNull RelativeLayout rlAppHasten,
      @NonNull RelativeLayout rlAppInternet, @NonNull RelativeLayout rlAppPay,
      @NonNull RelativeLayout rlAppScan, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvFlowType) {
    // Stores the views as given without checking them; bind is the path that ensures every
    // argument was found, so a direct caller must supply non-null views itself.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.feedShow = feedShow;
    this.feedShowBanner = feedShowBanner;
    this.ivAppAntivirusFive = ivAppAntivirusFive;
    this.ivAppAntivirusFour = ivAppAntivirusFour;
    this.ivAppAntivirusOne = ivAppAntivirusOne;
    this.ivAppAntivirusQuan = ivAppAntivirusQuan;
    this.ivAppAntivirusQuanBg = ivAppAntivirusQuanBg;
    this.ivAppAntivirusRelute = ivAppAntivirusRelute;
    this.ivAppAntivirusThree = ivAppAntivirusThree;
    this.ivAppAntivirusTwo = ivAppAntivirusTwo;
    this.ivAppHastenButtom = ivAppHastenButtom;
    this.ivAppHastenQuanBg = ivAppHastenQuanBg;
    this.ivAppHastenRelut = ivAppHastenRelut;
    this.ivAppInternetQuan = ivAppInternetQuan;
    this.ivAppLogo = ivAppLogo;
    this.ivAppPay = ivAppPay;
    this.ivAppPayQuan = ivAppPayQuan;
    this.ivAppPaySao = ivAppPaySao;
    this.ivAppScan = ivAppScan;
    this.ivAppScanQuan = ivAppScanQuan;
    this.ivInternetPay = ivInternetPay;
    this.rlAnimation = rlAnimation;
    this.rlAppAntivirus = rlAppAntivirus;
    this.rlAppHasten = rlAppHasten;
    this.rlAppInternet = rlAppInternet;
    this.rlAppPay = rlAppPay;
    this.rlAppScan = rlAppScan;
    this.rootLayout = rootLayout;
    this.tvAppName = tvAppName;
    this.tvFlowType = tvFlowType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamplAnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is attached nowhere;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamplAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, instead of
    // parent; a given parent still supplies layout params, and the root is added to it by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exampl_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamplAnBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being sought,
    // so the code after the block can name the missing view. Checks run in the listed order, so
    // only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.cl_bottom;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // local's type, so a view of another class under this ID throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      // IDs here are read from two R classes, this package's and com.cyrilin.master.wifi.R.
      // findViewById matches on the int value alone, so whichever class supplies the constant, its
      // value must equal the ID the inflated layout assigned to that view.
      id = com.cyrilin.master.wifi.R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      // Back to this package's R class: only cl_bottom, feed_show, feed_show_banner, iv_app_logo,
      // iv_app_scan and tv_app_name are read from it, and every other lookup here uses the second
      // R class.
      id = R.id.feed_show;
      FrameLayout feedShow = rootView.findViewById(id);
      if (feedShow == null) {
        break missingId;
      }

      id = R.id.feed_show_banner;
      FrameLayout feedShowBanner = rootView.findViewById(id);
      if (feedShowBanner == null) {
        break missingId;
      }

      // If this view is absent, id keeps this constant at the break, so the message names whatever
      // resource the int value resolves to in rootView's Resources; the printed name follows the
      // value, not the R class it was read from.
      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_five;
      ImageView ivAppAntivirusFive = rootView.findViewById(id);
      if (ivAppAntivirusFive == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_four;
      ImageView ivAppAntivirusFour = rootView.findViewById(id);
      if (ivAppAntivirusFour == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_one;
      ImageView ivAppAntivirusOne = rootView.findViewById(id);
      if (ivAppAntivirusOne == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_quan;
      ImageView ivAppAntivirusQuan = rootView.findViewById(id);
      if (ivAppAntivirusQuan == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_quan_bg;
      ImageView ivAppAntivirusQuanBg = rootView.findViewById(id);
      if (ivAppAntivirusQuanBg == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_relute;
      ImageView ivAppAntivirusRelute = rootView.findViewById(id);
      if (ivAppAntivirusRelute == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_three;
      ImageView ivAppAntivirusThree = rootView.findViewById(id);
      if (ivAppAntivirusThree == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_antivirus_two;
      ImageView ivAppAntivirusTwo = rootView.findViewById(id);
      if (ivAppAntivirusTwo == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_hasten_buttom;
      ImageView ivAppHastenButtom = rootView.findViewById(id);
      if (ivAppHastenButtom == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_hasten_quan_bg;
      ImageView ivAppHastenQuanBg = rootView.findViewById(id);
      if (ivAppHastenQuanBg == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_hasten_relut;
      ImageView ivAppHastenRelut = rootView.findViewById(id);
      if (ivAppHastenRelut == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_internet_quan;
      ImageView ivAppInternetQuan = rootView.findViewById(id);
      if (ivAppInternetQuan == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_pay;
      ImageView ivAppPay = rootView.findViewById(id);
      if (ivAppPay == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_pay_quan;
      ImageView ivAppPayQuan = rootView.findViewById(id);
      if (ivAppPayQuan == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_pay_sao;
      ImageView ivAppPaySao = rootView.findViewById(id);
      if (ivAppPaySao == null) {
        break missingId;
      }

      id = R.id.iv_app_scan;
      ImageView ivAppScan = rootView.findViewById(id);
      if (ivAppScan == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_app_scan_quan;
      ImageView ivAppScanQuan = rootView.findViewById(id);
      if (ivAppScanQuan == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.iv_internet_pay;
      ImageView ivInternetPay = rootView.findViewById(id);
      if (ivInternetPay == null) {
        break missingId;
      }

      // The six RelativeLayout groups are checked after the ImageViews; the order of the checks
      // only decides which absent view is named, since all are required either way.
      id = com.cyrilin.master.wifi.R.id.rl_animation;
      RelativeLayout rlAnimation = rootView.findViewById(id);
      if (rlAnimation == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.rl_app_antivirus;
      RelativeLayout rlAppAntivirus = rootView.findViewById(id);
      if (rlAppAntivirus == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.rl_app_hasten;
      RelativeLayout rlAppHasten = rootView.findViewById(id);
      if (rlAppHasten == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.rl_app_internet;
      RelativeLayout rlAppInternet = rootView.findViewById(id);
      if (rlAppInternet == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.rl_app_pay;
      RelativeLayout rlAppPay = rootView.findViewById(id);
      if (rlAppPay == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.rl_app_scan;
      RelativeLayout rlAppScan = rootView.findViewById(id);
      if (rlAppScan == null) {
        break missingId;
      }

      // The cast is reached only after every earlier lookup succeeded, so with an earlier view
      // absent the missing-view error comes first; otherwise a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // tv_flow_type is the last check, so reaching the return below means every lookup succeeded.
      id = com.cyrilin.master.wifi.R.id.tv_flow_type;
      TextView tvFlowType = rootView.findViewById(id);
      if (tvFlowType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since many parameters share the
      // ImageView type, swapping two of them would still compile and store views in the wrong
      // fields.
      return new ActivityExamplAnBinding((ConstraintLayout) rootView, clBottom, clTop, feedShow,
          feedShowBanner, ivAppAntivirusFive, ivAppAntivirusFour, ivAppAntivirusOne,
          ivAppAntivirusQuan, ivAppAntivirusQuanBg, ivAppAntivirusRelute, ivAppAntivirusThree,
          ivAppAntivirusTwo, ivAppHastenButtom, ivAppHastenQuanBg, ivAppHastenRelut,
          ivAppInternetQuan, ivAppLogo, ivAppPay, ivAppPayQuan, ivAppPaySao, ivAppScan,
          ivAppScanQuan, ivInternetPay, rlAnimation, rlAppAntivirus, rlAppHasten, rlAppInternet,
          rlAppPay, rlAppScan, rootLayout, tvAppName, tvFlowType);
    }
    // getResourceName gives the package:type/entry form of the failing ID; an int that is not a
    // known resource throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
