package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Stand-in for refresh-header-material (its served builds need the pre-AndroidX support
 * library): a pull-to-refresh header showing a spinner, for the served refresh-layout-kernel.
 */
public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ProgressBar spinner = new ProgressBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(spinner, params);
        setGravity(Gravity.CENTER);
    }
}
