/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * ConstraintLayout and which includes SmartRefreshLayout, MaterialHeader, BannerViewPager and
 * IndicatorView views. The inflate overloads create the tree, attach it to a parent only on
 * request, and pass the root to bind. bind looks up thirty required children by id in a fixed
 * order, casting each to its expected class, and calls the constructor only when all are present.
 * The first lookup that returns null ends the search and becomes a NullPointerException carrying
 * that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.cyrilin.master.wifi.R;

/**
 * All thirty-one fields are public, final and set once by the constructor, so callers read views
 * from them instead of repeating findViewById.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final FrameLayout feedContainerHome;

  @NonNull
  public final LinearLayout functionLlBlock;

  /**
   * Bound from function_ll_block1, an id separate from the function_ll_block used for
   * functionLlBlock.
   */
  @NonNull
  public final LinearLayout functionLlBlock1;

  @NonNull
  public final TextView goBtnMeasuringSpeed;

  @NonNull
  public final LinearLayout goLlCheckNetwork;

  @NonNull
  public final RelativeLayout headRlBanner;

  /**
   * The field name and its id differ: bind finds this view under home_sl_refreshLayout, and a
   * missing-view error reports that id, not the field name.
   */
  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView ibPermissionWarn;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final LinearLayout llHomeAppName;

  @NonNull
  public final LinearLayout plusLlAcc;

  @NonNull
  public final RecyclerView recyclerViewWifi;

  /**
   * Found through refreshLayout_header in com.cyrilin.android.R, so an error for it names that id
   * rather than the field name.
   */
  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final LinearLayout scanLlLinkNetwork;

  @NonNull
  public final LinearLayout scanLlSignalCheck;

  @NonNull
  public final LinearLayout scanLlTiSu;

  @NonNull
  public final LinearLayout signalLlCheck;

  @NonNull
  public final TextView tvPermissionWarn;

  @NonNull
  public final TextView tvTipSubTitle;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Bound from the id vip_bannerview; the cast in bind needs the layout to declare a
   * BannerViewPager or a subclass there.
   */
  @NonNull
  public final BannerViewPager vipBannerView;

  @NonNull
  public final FrameLayout wifiFlList;

  @NonNull
  public final LinearLayout wifiLlBlock;

  @NonNull
  public final TextView wifiTvDiubao;

  @NonNull
  public final TextView wifiTvName;

  @NonNull
  public final TextView wifiTvState;

  @NonNull
  public final TextView wifiTvSulu;

  @NonNull
  public final TextView wifiTvYanchi;

  /**
   * Takes the root plus thirty views in the order bind passes them. Many parameters share a type,
   * so swapping two of the same class would still compile but bind the wrong views.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEnable,
      @NonNull FrameLayout feedContainerHome, @NonNull LinearLayout functionLlBlock,
      @NonNull LinearLayout functionLlBlock1, @NonNull TextView goBtnMeasuringSpeed,
      @NonNull LinearLayout goLlCheckNetwork, @NonNull RelativeLayout headRlBanner,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull ImageView ibPermissionWarn,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout llDisconnect,
      @NonNull LinearLayout llHomeAppName, @NonNull LinearLayout plusLlAcc,
      @NonNull RecyclerView recyclerViewWifi, @NonNull MaterialHeader refreshHeader,
      @NonNull LinearLayout scanLlLinkNetwork, @NonNull LinearLayout scanLlSignalCheck,
      @NonNull LinearLayout scanLlTiSu, @NonNull LinearLayout signalLlCheck,
      @NonNull TextView tvPermissionWarn, @NonNull TextView tvTipSubTitle,
      @NonNull TextView tvTipTitle, @NonNull BannerViewPager vipBannerView,
      @NonNull FrameLayout wifiFlList, @NonNull LinearLayout wifiLlBlock,
      @NonNull TextView wifiTvDiubao, @NonNull TextView wifiTvName, @NonNull TextView wifiTvState,
      @NonNull TextView wifiTvSulu, @NonNull TextView wifiTvYanchi) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.feedContainerHome = feedContainerHome;
    this.functionLlBlock = functionLlBlock;
    this.functionLlBlock1 = functionLlBlock1;
    this.goBtnMeasuringSpeed = goBtnMeasuringSpeed;
    this.goLlCheckNetwork = goLlCheckNetwork;
    this.headRlBanner = headRlBanner;
    this.homeRefreshLayout = homeRefreshLayout;
    this.ibPermissionWarn = ibPermissionWarn;
    this.indicatorView = indicatorView;
    this.llDisconnect = llDisconnect;
    this.llHomeAppName = llHomeAppName;
    this.plusLlAcc = plusLlAcc;
    this.recyclerViewWifi = recyclerViewWifi;
    this.refreshHeader = refreshHeader;
    this.scanLlLinkNetwork = scanLlLinkNetwork;
    this.scanLlSignalCheck = scanLlSignalCheck;
    this.scanLlTiSu = scanLlTiSu;
    this.signalLlCheck = signalLlCheck;
    this.tvPermissionWarn = tvPermissionWarn;
    this.tvTipSubTitle = tvTipSubTitle;
    this.tvTipTitle = tvTipTitle;
    this.vipBannerView = vipBannerView;
    this.wifiFlList = wifiFlList;
    this.wifiLlBlock = wifiLlBlock;
    this.wifiTvDiubao = wifiTvDiubao;
    this.wifiTvName = wifiTvName;
    this.wifiTvState = wifiTvState;
    this.wifiTvSulu = wifiTvSulu;
    this.wifiTvYanchi = wifiTvYanchi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ConstraintLayout rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(com.cyrilin.android.R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirty lookups run in field order. A null result breaks out with id left at the failing
    // constant, and only a full pass reaches the return. If both btn_enable and wifi_tv_name were
    // missing, the error would name btn_enable, because it is checked first.
    missingId: {
      id = R.id.btn_enable;
      TextView btnEnable = (TextView) rootView.findViewById(id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.feed_container_home;
      FrameLayout feedContainerHome = (FrameLayout) rootView.findViewById(id);
      if (feedContainerHome == null) {
        break missingId;
      }

      // Ids come from two R classes: this one and several others from com.cyrilin.android.R, the
      // rest from the imported com.cyrilin.master.wifi.R. Each constant must equal the id set in the
      // inflated layout, or the lookup returns null and bind throws.
      id = com.cyrilin.android.R.id.function_ll_block;
      LinearLayout functionLlBlock = (LinearLayout) rootView.findViewById(id);
      if (functionLlBlock == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.function_ll_block1;
      LinearLayout functionLlBlock1 = (LinearLayout) rootView.findViewById(id);
      if (functionLlBlock1 == null) {
        break missingId;
      }

      id = R.id.go_btn_measuring_speed;
      TextView goBtnMeasuringSpeed = (TextView) rootView.findViewById(id);
      if (goBtnMeasuringSpeed == null) {
        break missingId;
      }

      id = R.id.go_ll_check_network;
      LinearLayout goLlCheckNetwork = (LinearLayout) rootView.findViewById(id);
      if (goLlCheckNetwork == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.head_rl_banner;
      RelativeLayout headRlBanner = (RelativeLayout) rootView.findViewById(id);
      if (headRlBanner == null) {
        break missingId;
      }

      id = R.id.home_sl_refreshLayout;
      // The view under home_sl_refreshLayout must be a SmartRefreshLayout; any other class raises
      // ClassCastException here instead of the missing-view error.
      SmartRefreshLayout homeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ib_permission_warn;
      ImageView ibPermissionWarn = (ImageView) rootView.findViewById(id);
      if (ibPermissionWarn == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      // The same rule holds for the imported IndicatorView: the indicator_view entry must be that
      // class or a subclass.
      IndicatorView indicatorView = (IndicatorView) rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_disconnect;
      LinearLayout llDisconnect = (LinearLayout) rootView.findViewById(id);
      if (llDisconnect == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.ll_home_app_name;
      LinearLayout llHomeAppName = (LinearLayout) rootView.findViewById(id);
      if (llHomeAppName == null) {
        break missingId;
      }

      id = R.id.plus_ll_acc;
      LinearLayout plusLlAcc = (LinearLayout) rootView.findViewById(id);
      if (plusLlAcc == null) {
        break missingId;
      }

      id = R.id.recycler_view_wifi;
      RecyclerView recyclerViewWifi = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewWifi == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.refreshLayout_header;
      // This header id comes from com.cyrilin.android.R, unlike the refresh layout id above, which
      // comes from the imported R. Both classes must match the layout for the pair to bind.
      MaterialHeader refreshHeader = (MaterialHeader) rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.scan_ll_link_network;
      LinearLayout scanLlLinkNetwork = (LinearLayout) rootView.findViewById(id);
      if (scanLlLinkNetwork == null) {
        break missingId;
      }

      id = R.id.scan_ll_signal_check;
      LinearLayout scanLlSignalCheck = (LinearLayout) rootView.findViewById(id);
      if (scanLlSignalCheck == null) {
        break missingId;
      }

      id = R.id.scan_ll_ti_su;
      LinearLayout scanLlTiSu = (LinearLayout) rootView.findViewById(id);
      if (scanLlTiSu == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.signal_ll_check;
      LinearLayout signalLlCheck = (LinearLayout) rootView.findViewById(id);
      if (signalLlCheck == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.tv_permission_warn;
      TextView tvPermissionWarn = (TextView) rootView.findViewById(id);
      if (tvPermissionWarn == null) {
        break missingId;
      }

      id = R.id.tv_tip_sub_title;
      TextView tvTipSubTitle = (TextView) rootView.findViewById(id);
      if (tvTipSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.vip_bannerview;
      // vip_bannerview resolves through com.cyrilin.android.R, and the cast needs a
      // BannerViewPager under it.
      BannerViewPager vipBannerView = (BannerViewPager) rootView.findViewById(id);
      if (vipBannerView == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.wifi_fl_list;
      FrameLayout wifiFlList = (FrameLayout) rootView.findViewById(id);
      if (wifiFlList == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.wifi_ll_block;
      LinearLayout wifiLlBlock = (LinearLayout) rootView.findViewById(id);
      if (wifiLlBlock == null) {
        break missingId;
      }

      id = R.id.wifi_tv_diubao;
      TextView wifiTvDiubao = (TextView) rootView.findViewById(id);
      if (wifiTvDiubao == null) {
        break missingId;
      }

      id = R.id.wifi_tv_name;
      TextView wifiTvName = (TextView) rootView.findViewById(id);
      if (wifiTvName == null) {
        break missingId;
      }

      id = R.id.wifi_tv_state;
      TextView wifiTvState = (TextView) rootView.findViewById(id);
      if (wifiTvState == null) {
        break missingId;
      }

      id = R.id.wifi_tv_sulu;
      TextView wifiTvSulu = (TextView) rootView.findViewById(id);
      if (wifiTvSulu == null) {
        break missingId;
      }

      id = R.id.wifi_tv_yanchi;
      TextView wifiTvYanchi = (TextView) rootView.findViewById(id);
      if (wifiTvYanchi == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root of another class throws
      // ClassCastException even when every id resolved.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnEnable, feedContainerHome,
          functionLlBlock, functionLlBlock1, goBtnMeasuringSpeed, goLlCheckNetwork, headRlBanner,
          homeRefreshLayout, ibPermissionWarn, indicatorView, llDisconnect, llHomeAppName, plusLlAcc,
          recyclerViewWifi, refreshHeader, scanLlLinkNetwork, scanLlSignalCheck, scanLlTiSu,
          signalLlCheck, tvPermissionWarn, tvTipSubTitle, tvTipTitle, vipBannerView, wifiFlList,
          wifiLlBlock, wifiTvDiubao, wifiTvName, wifiTvState, wifiTvSulu, wifiTvYanchi);
    }
    // Reached only through a break, so id holds the first failed lookup. getResourceName turns it
    // into a package:type/name string, for example one ending in id/wifi_tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
