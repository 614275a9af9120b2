/*
 * Binds the fragment_tool layout. bind walks the tree for thirteen child views, among them an
 * EditText, a Button, image and text views, and several layouts. It checks each one is non-null
 * before the constructor stores them with the root cast to ConstraintLayout. The inflate overloads
 * inflate the layout from com.cyrilin.android.R and then call bind, so every path to an instance
 * passes the same checks. Ids come from the imported com.cyrilin.master.wifi.R unless written with
 * the com.cyrilin.android.R prefix.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.master.wifi.R;

public final class FragmentToolBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind gets it by casting its argument, so that argument must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button queryIpButton;

  @NonNull
  public final EditText ipEditText;

  @NonNull
  public final FrameLayout feedContainerMy;

  @NonNull
  public final RelativeLayout feedContainerMyFrame;

  @NonNull
  public final ImageView ipImage;

  @NonNull
  public final RelativeLayout personalCenterLayout;

  @NonNull
  public final LinearLayout ipInfoLayout;

  @NonNull
  public final LinearLayout ipResultLayout;

  @NonNull
  public final TextView currentIpText;

  @NonNull
  public final TextView currentIpLocationText;

  @NonNull
  public final TextView searchIpText;

  @NonNull
  public final TextView searchIpLocationText;

  @NonNull
  public final TextView titleText;

  /**
   * Does no checking of its own; callers that skip bind must supply views from one tree
   * themselves.
   */
  public FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull Button queryIpButton,
      @NonNull EditText ipEditText, @NonNull FrameLayout feedContainerMy,
      @NonNull RelativeLayout feedContainerMyFrame, @NonNull ImageView ipImage,
      @NonNull RelativeLayout personalCenterLayout, @NonNull LinearLayout ipInfoLayout,
      @NonNull LinearLayout ipResultLayout, @NonNull TextView currentIpText,
      @NonNull TextView currentIpLocationText, @NonNull TextView searchIpText,
      @NonNull TextView searchIpLocationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.queryIpButton = queryIpButton;
    this.ipEditText = ipEditText;
    this.feedContainerMy = feedContainerMy;
    this.feedContainerMyFrame = feedContainerMyFrame;
    this.ipImage = ipImage;
    this.personalCenterLayout = personalCenterLayout;
    this.ipInfoLayout = ipInfoLayout;
    this.ipResultLayout = ipResultLayout;
    this.currentIpText = currentIpText;
    this.currentIpLocationText = currentIpLocationText;
    this.searchIpText = searchIpText;
    this.searchIpLocationText = searchIpLocationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which is the view
    // bind expects; parent only supplies layout params.
    View root = inflater.inflate(com.cyrilin.android.R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of this block with id still set to the id just tried, which leads to the
    // exception below instead of the return.
    missingId: {
      id = R.id.btn_query_ip;
      Button queryIpButton = rootView.findViewById(id);
      if (queryIpButton == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      EditText ipEditText = rootView.findViewById(id);
      if (ipEditText == null) {
        break missingId;
      }

      id = R.id.feed_container_my;
      FrameLayout feedContainerMy = rootView.findViewById(id);
      if (feedContainerMy == null) {
        break missingId;
      }

      // This and iv_ip_img and rl_ip_info come from com.cyrilin.android.R; a view matches only if
      // the layout used that class's id.
      id = com.cyrilin.android.R.id.feed_container_my_fr;
      RelativeLayout feedContainerMyFrame = rootView.findViewById(id);
      if (feedContainerMyFrame == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.iv_ip_img;
      ImageView ipImage = rootView.findViewById(id);
      if (ipImage == null) {
        break missingId;
      }

      id = R.id.ll_personal_center;
      RelativeLayout personalCenterLayout = rootView.findViewById(id);
      if (personalCenterLayout == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.rl_ip_info;
      LinearLayout ipInfoLayout = rootView.findViewById(id);
      if (ipInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_ip_result;
      LinearLayout ipResultLayout = rootView.findViewById(id);
      if (ipResultLayout == null) {
        break missingId;
      }

      id = R.id.tv_curr_ip;
      TextView currentIpText = rootView.findViewById(id);
      if (currentIpText == null) {
        break missingId;
      }

      id = R.id.tv_curr_ip_location;
      TextView currentIpLocationText = rootView.findViewById(id);
      if (currentIpLocationText == null) {
        break missingId;
      }

      id = R.id.tv_search_ip;
      TextView searchIpText = rootView.findViewById(id);
      if (searchIpText == null) {
        break missingId;
      }

      id = R.id.tv_search_ip_location;
      TextView searchIpLocationText = rootView.findViewById(id);
      if (searchIpLocationText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist; a root of another type fails the cast with
      // ClassCastException.
      return new FragmentToolBinding((ConstraintLayout) rootView, queryIpButton, ipEditText,
          feedContainerMy, feedContainerMyFrame, ipImage, personalCenterLayout, ipInfoLayout,
          ipResultLayout, currentIpText, currentIpLocationText, searchIpText, searchIpLocationText,
          titleText);
    }
    // For example, if btn_query_ip is found but edt_ip is not, id holds R.id.edt_ip here, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
