package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BannerViewPager (com.zhpan, not served): the banner's frame. The app binds the view
 * and calls none of its members.
 */
public class BannerViewPager extends FrameLayout {
    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
