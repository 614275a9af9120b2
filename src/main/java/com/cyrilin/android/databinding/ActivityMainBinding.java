/*
 * Holds direct references to the views of the activity_main layout: a ConstraintLayout root with a
 * TabLayout, a LinearLayout and a ViewPager. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated tree to bind. bind
 * looks up each child by id in a fixed order and throws on the first one not found, so a returned
 * binding has all four fields set.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrilin.master.wifi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabsLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root instead of parent, which is what bind needs. Attaching
    // is a separate step below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.cyrilin.android.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.cyrilin.android.R.id.tl_tabs;
      LinearLayout tabsLayout = rootView.findViewById(id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of producing a missing-view message.
      return new ActivityMainBinding((ConstraintLayout) rootView, tabLayout, tabsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
