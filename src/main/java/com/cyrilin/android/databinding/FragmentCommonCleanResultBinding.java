/*
 * Holds typed references to the views of the fragment_common_clean_result layout, whose root is a
 * NestedScrollView. The inflate overloads build the view tree, attach it to a parent only on
 * request, and hand the root to bind. bind finds nine required children by id in a fixed order and
 * then calls the constructor. If a lookup returns null, bind throws a NullPointerException naming
 * the first missing id, so a binding exists only when every child was found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

/**
 * Every field is final and set only by the constructor, so a binding keeps the same view
 * references for its whole life.
 */
public final class FragmentCommonCleanResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clFeeds;

  @NonNull
  public final FrameLayout feedContainerMy;

  @NonNull
  public final RelativeLayout feedContainerMyFr;

  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final LinearLayout signalLlResultBlock;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; bind checks that each one exists before calling
   * this.
   */
  public FragmentCommonCleanResultBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFeeds, @NonNull FrameLayout feedContainerMy,
      @NonNull RelativeLayout feedContainerMyFr, @NonNull Guideline guildLine,
      @NonNull ImageView ivRecommend, @NonNull RecyclerView recyclerCommon,
      @NonNull LinearLayout signalLlResultBlock, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFeeds = clFeeds;
    this.feedContainerMy = feedContainerMy;
    this.feedContainerMyFr = feedContainerMyFr;
    this.guildLine = guildLine;
    this.ivRecommend = ivRecommend;
    this.recyclerCommon = recyclerCommon;
    this.signalLlResultBlock = signalLlResultBlock;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCleanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCleanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // which is what bind expects as rootView.
    View root = inflater.inflate(R.layout.fragment_common_clean_result, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCleanResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failing constant;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.cl_feeds;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout clFeeds = (ConstraintLayout) rootView.findViewById(id);
      if (clFeeds == null) {
        break missingId;
      }

      // This id and the tv_title id come from com.cyrilin.master.wifi.R, not from the R imported
      // above. Each lookup succeeds only if that constant equals the id the inflated layout
      // carries.
      id = com.cyrilin.master.wifi.R.id.feed_container_my;
      FrameLayout feedContainerMy = (FrameLayout) rootView.findViewById(id);
      if (feedContainerMy == null) {
        break missingId;
      }

      id = R.id.feed_container_my_fr;
      RelativeLayout feedContainerMyFr = (RelativeLayout) rootView.findViewById(id);
      if (feedContainerMyFr == null) {
        break missingId;
      }

      id = R.id.guild_line;
      Guideline guildLine = (Guideline) rootView.findViewById(id);
      if (guildLine == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = (ImageView) rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_common;
      RecyclerView recyclerCommon = (RecyclerView) rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.signal_ll_result_block;
      LinearLayout signalLlResultBlock = (LinearLayout) rootView.findViewById(id);
      if (signalLlResultBlock == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.cyrilin.master.wifi.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast fails even when every child was
      // found.
      return new FragmentCommonCleanResultBinding((NestedScrollView) rootView, clFeeds,
          feedContainerMy, feedContainerMyFr, guildLine, ivRecommend, recyclerCommon,
          signalLlResultBlock, tvSubtitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failed int id into a
    // package:type/name string, for example one ending in id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
