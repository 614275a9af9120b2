package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for IndicatorView (com.zhpan, not served): the banner's page indicator. The app binds
 * the view and calls none of its members.
 */
public class IndicatorView extends View {
    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
