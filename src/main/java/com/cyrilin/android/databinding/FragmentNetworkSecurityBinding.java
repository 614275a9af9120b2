/*
 * Binds the fragment_network_security layout to typed fields. bind looks up thirteen child views
 * by id under a given root and checks that each one exists. It then passes them, with the root
 * cast to ConstraintLayout, to the constructor. Both inflate overloads build the view tree and end
 * in bind, so an instance only comes into being once every view was found. Ids come partly from
 * com.cyrilin.android.R and partly from com.cyrilin.master.wifi.R, and each lookup names which one
 * it uses.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

/**
 * Fields are final and set only by the constructor, so one instance always refers to the single
 * tree it was built from; another tree needs another bind call.
 */
public final class FragmentNetworkSecurityBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind fills it by casting the view it
   * receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataFlowWifiUseLayout;

  @NonNull
  public final TextView dataflowShowStateText;

  @NonNull
  public final FrameLayout feedContainerNet;

  @NonNull
  public final LinearLayout flowWifiUseLayout;

  @NonNull
  public final RelativeLayout networkLayout;

  @NonNull
  public final Button networkUseRecordButton;

  @NonNull
  public final RelativeLayout networkHeadTitleLayout;

  @NonNull
  public final TextView networkFlowCountText;

  @NonNull
  public final TextView networkFlowTodayText;

  @NonNull
  public final TextView networkWifiCountText;

  @NonNull
  public final TextView networkWifiTodayText;

  @NonNull
  public final RelativeLayout settingBlockLayout;

  @NonNull
  public final TextView wifiShowStateText;

  /**
   * Stores the views as given, with no lookup or check; bind is the path that verifies each view
   * exists before calling here.
   */
  public FragmentNetworkSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataFlowWifiUseLayout, @NonNull TextView dataflowShowStateText,
      @NonNull FrameLayout feedContainerNet, @NonNull LinearLayout flowWifiUseLayout,
      @NonNull RelativeLayout networkLayout, @NonNull Button networkUseRecordButton,
      @NonNull RelativeLayout networkHeadTitleLayout, @NonNull TextView networkFlowCountText,
      @NonNull TextView networkFlowTodayText, @NonNull TextView networkWifiCountText,
      @NonNull TextView networkWifiTodayText, @NonNull RelativeLayout settingBlockLayout,
      @NonNull TextView wifiShowStateText) {
    this.rootView = rootView;
    this.dataFlowWifiUseLayout = dataFlowWifiUseLayout;
    this.dataflowShowStateText = dataflowShowStateText;
    this.feedContainerNet = feedContainerNet;
    this.flowWifiUseLayout = flowWifiUseLayout;
    this.networkLayout = networkLayout;
    this.networkUseRecordButton = networkUseRecordButton;
    this.networkHeadTitleLayout = networkHeadTitleLayout;
    this.networkFlowCountText = networkFlowCountText;
    this.networkFlowTodayText = networkFlowTodayText;
    this.networkWifiCountText = networkWifiCountText;
    this.networkWifiTodayText = networkWifiTodayText;
    this.settingBlockLayout = settingBlockLayout;
    this.wifiShowStateText = wifiShowStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the layout's own root
    // instead of parent. Parent still shapes the layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_network_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkSecurityBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return inside it and falls
    // through to the error below.
    missingId: {
      id = R.id.data_flow_ll_wifi_use;
      LinearLayout dataFlowWifiUseLayout = rootView.findViewById(id);
      if (dataFlowWifiUseLayout == null) {
        break missingId;
      }

      // Ids switch between com.cyrilin.master.wifi.R and the imported com.cyrilin.android.R. A
      // lookup finds a view only if the layout used the id from the class named on that line.
      id = com.cyrilin.master.wifi.R.id.dataflow_tv_show_state;
      TextView dataflowShowStateText = rootView.findViewById(id);
      if (dataflowShowStateText == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.feed_container_net;
      FrameLayout feedContainerNet = rootView.findViewById(id);
      if (feedContainerNet == null) {
        break missingId;
      }

      id = R.id.flow_ll_wifi_use;
      LinearLayout flowWifiUseLayout = rootView.findViewById(id);
      if (flowWifiUseLayout == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.ll_network;
      RelativeLayout networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.network_btn_use_record;
      Button networkUseRecordButton = rootView.findViewById(id);
      if (networkUseRecordButton == null) {
        break missingId;
      }

      id = R.id.network_ll_head_title;
      RelativeLayout networkHeadTitleLayout = rootView.findViewById(id);
      if (networkHeadTitleLayout == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.network_tv_flow_count;
      TextView networkFlowCountText = rootView.findViewById(id);
      if (networkFlowCountText == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.network_tv_flow_today;
      TextView networkFlowTodayText = rootView.findViewById(id);
      if (networkFlowTodayText == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.network_tv_wifi_count;
      TextView networkWifiCountText = rootView.findViewById(id);
      if (networkWifiCountText == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.network_tv_wifi_today;
      TextView networkWifiTodayText = rootView.findViewById(id);
      if (networkWifiTodayText == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.setting_ll_block;
      RelativeLayout settingBlockLayout = rootView.findViewById(id);
      if (settingBlockLayout == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.wifi_tv_show_state;
      TextView wifiShowStateText = rootView.findViewById(id);
      if (wifiShowStateText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentNetworkSecurityBinding((ConstraintLayout) rootView, dataFlowWifiUseLayout,
          dataflowShowStateText, feedContainerNet, flowWifiUseLayout, networkLayout,
          networkUseRecordButton, networkHeadTitleLayout, networkFlowCountText, networkFlowTodayText,
          networkWifiCountText, networkWifiTodayText, settingBlockLayout, wifiShowStateText);
    }
    // Turns the numeric id into its resource name, in package:type/entry form. For example, if
    // ll_network is missing, id still holds R.id.ll_network here, and its name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
