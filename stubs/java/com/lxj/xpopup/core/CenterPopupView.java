package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup (not served): a popup centred over the window. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
