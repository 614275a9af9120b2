/*
 * Binds the fragment_network_security_new layout. bind finds fifteen child views by id under a
 * root and checks that each is present. It then hands them, with the root cast to
 * ConstraintLayout, to the constructor. Both inflate overloads build the tree and then call bind,
 * so a binding only exists once all fifteen views were found. A missing view ends binding with a
 * NullPointerException that carries the resource name of its id.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.master.wifi.R;

/**
 * All references are final, so an instance stays tied to one inflated tree for its whole life.
 */
public final class FragmentNetworkSecurityNewBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot. It is filled by casting the view given to bind, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainerNet;

  @NonNull
  public final ImageView lineDayImage;

  @NonNull
  public final ImageView lineMonthImage;

  @NonNull
  public final ImageView mobileUsageImage;

  @NonNull
  public final ImageView wifiUsageImage;

  @NonNull
  public final Button networkUseRecordButton;

  @NonNull
  public final RelativeLayout networkHeadTitleLayout;

  @NonNull
  public final TextView networkFlowTodayText;

  @NonNull
  public final TextView networkWifiTodayText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout settingBlockLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView netSpeedText;

  @NonNull
  public final TextView oneText;

  /**
   * Takes the views as they are; only bind checks that each one was found before calling this.
   */
  public FragmentNetworkSecurityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainerNet, @NonNull ImageView lineDayImage,
      @NonNull ImageView lineMonthImage, @NonNull ImageView mobileUsageImage,
      @NonNull ImageView wifiUsageImage, @NonNull Button networkUseRecordButton,
      @NonNull RelativeLayout networkHeadTitleLayout, @NonNull TextView networkFlowTodayText,
      @NonNull TextView networkWifiTodayText, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout settingBlockLayout, @NonNull TextView dayText,
      @NonNull TextView monthText, @NonNull TextView netSpeedText, @NonNull TextView oneText) {
    this.rootView = rootView;
    this.feedContainerNet = feedContainerNet;
    this.lineDayImage = lineDayImage;
    this.lineMonthImage = lineMonthImage;
    this.mobileUsageImage = mobileUsageImage;
    this.wifiUsageImage = wifiUsageImage;
    this.networkUseRecordButton = networkUseRecordButton;
    this.networkHeadTitleLayout = networkHeadTitleLayout;
    this.networkFlowTodayText = networkFlowTodayText;
    this.networkWifiTodayText = networkWifiTodayText;
    this.infoLayout = infoLayout;
    this.settingBlockLayout = settingBlockLayout;
    this.dayText = dayText;
    this.monthText = monthText;
    this.netSpeedText = netSpeedText;
    this.oneText = oneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkSecurityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkSecurityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyrilin.android.R, while the imported R is com.cyrilin.master.wifi.R.
    // Both classes supply ids used in bind, so qualified names mark which one applies.
    View root = inflater.inflate(com.cyrilin.android.R.layout.fragment_network_security_new, parent, false);
    // The inflater was told not to attach, so root is the layout root itself. Attaching here means
    // bind always receives that root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkSecurityNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the last id tried.
    int id;
    // Any null lookup breaks to the code after this block; only the return inside it leaves the
    // method normally.
    missingId: {
      id = R.id.feed_container_net;
      FrameLayout feedContainerNet = rootView.findViewById(id);
      if (feedContainerNet == null) {
        break missingId;
      }

      id = R.id.iv_line_day;
      ImageView lineDayImage = rootView.findViewById(id);
      if (lineDayImage == null) {
        break missingId;
      }

      id = R.id.iv_line_month;
      ImageView lineMonthImage = rootView.findViewById(id);
      if (lineMonthImage == null) {
        break missingId;
      }

      // The usage images and a few later ids resolve through com.cyrilin.android.R, while the rest
      // use the imported class. A lookup only matches a view that carries the id from the class
      // named on its line.
      id = com.cyrilin.android.R.id.iv_mobile_usage;
      ImageView mobileUsageImage = rootView.findViewById(id);
      if (mobileUsageImage == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.iv_wifi_usage;
      ImageView wifiUsageImage = rootView.findViewById(id);
      if (wifiUsageImage == null) {
        break missingId;
      }

      id = R.id.network_btn_use_record;
      Button networkUseRecordButton = rootView.findViewById(id);
      if (networkUseRecordButton == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.network_ll_head_title;
      RelativeLayout networkHeadTitleLayout = rootView.findViewById(id);
      if (networkHeadTitleLayout == null) {
        break missingId;
      }

      id = R.id.network_tv_flow_today;
      TextView networkFlowTodayText = rootView.findViewById(id);
      if (networkFlowTodayText == null) {
        break missingId;
      }

      id = R.id.network_tv_wifi_today;
      TextView networkWifiTodayText = rootView.findViewById(id);
      if (networkWifiTodayText == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.rlv_info;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.setting_ll_block;
      RelativeLayout settingBlockLayout = rootView.findViewById(id);
      if (settingBlockLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.tv_net_speed;
      TextView netSpeedText = rootView.findViewById(id);
      if (netSpeedText == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView oneText = rootView.findViewById(id);
      if (oneText == null) {
        break missingId;
      }

      // Runs only after all fifteen views were found; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new FragmentNetworkSecurityNewBinding((ConstraintLayout) rootView, feedContainerNet,
          lineDayImage, lineMonthImage, mobileUsageImage, wifiUsageImage, networkUseRecordButton,
          networkHeadTitleLayout, networkFlowTodayText, networkWifiTodayText, infoLayout,
          settingBlockLayout, dayText, monthText, netSpeedText, oneText);
    }
    // For example, if tv_one is absent, id still holds R.id.tv_one after the break. Its resource
    // name, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
