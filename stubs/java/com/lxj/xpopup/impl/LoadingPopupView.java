package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

/** Stand-in for XPopup (not served): a centred spinner on a white square. */
public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        // Spinner only; XPopup's loading popup also shows an optional title text.
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setBackgroundColor(Color.WHITE);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        spinner.setPadding(padding, padding, padding, padding);
        spinner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return spinner;
    }
}
