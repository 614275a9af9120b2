package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup (com.lxj.xpopup, not served): a popup laid over the activity's window, its
 * content inflated from getImplLayoutId() on the first show. onCreate runs once, onShow and
 * onDismiss on each show and dismiss. Back and a touch outside the content dismiss it unless
 * turned off; the soft keyboard opens on the first EditText when asked.
 */
public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    private boolean autoOpenSoftInput;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The options XPopup.Builder hands on. */
    public void applyOptions(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, boolean hasShadowBg, boolean autoOpenSoftInput) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.autoOpenSoftInput = autoOpenSoftInput;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content, inflated from getImplLayoutId(). */
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits over the window. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** The content's width in pixels, or 0 for the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) return this;
        if (!created) {
            View content = createContentView();
            LayoutParams params = new LayoutParams(
                    getPopupWidth() > 0 ? getPopupWidth() : content.getLayoutParams().width,
                    content.getLayoutParams().height, getContentGravity());
            content.setClickable(true);
            addView(content, params);
            setOnClickListener(v -> {
                if (dismissOnTouchOutside) dismiss();
            });
            created = true;
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? Color.argb(0x7F, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        requestFocus();
        showing = true;
        if (autoOpenSoftInput) openSoftInput(this);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (openSoftInput(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
