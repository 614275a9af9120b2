/*
 * Gives typed access to a start-up layout whose RelativeLayout root holds a close icon, a time row
 * with hour and minute text views, and a top frame. inflate builds the layout and passes it to
 * bind. bind resolves five children by id in order and aborts at the first absent one, throwing an
 * exception that names it. The root is exposed twice, as rootView and as rootLayout, and both
 * fields hold the same object.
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
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ActivityStartUpAipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final LinearLayout llTime;

    /**
     * Same instance as rootView; bind takes it from the root cast rather than from an id lookup,
     * so it cannot be reported as missing.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMinutes;

    public ActivityStartUpAipBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeView, @NonNull LinearLayout llTime,
            @NonNull RelativeLayout rootLayout, @NonNull FrameLayout topFrame,
            @NonNull TextView tvHours, @NonNull TextView tvMinutes) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.llTime = llTime;
        this.rootLayout = rootLayout;
        this.topFrame = topFrame;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartUpAipBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller is responsible for adding getRoot() to a window or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartUpAipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout params
        // from the parent. Attaching happens only in the branch below, and that branch needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_start_up_aip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartUpAipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.close_view;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, before top_frame
            // is searched. Nothing is looked up on this line, so id keeps the ll_time value.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.top_frame;
            FrameLayout topFrame = rootView.findViewById(id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.tv_hours;
            TextView tvHours = rootView.findViewById(id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tv_minutes;
            TextView tvMinutes = rootView.findViewById(id);
            if (tvMinutes == null) {
                break missingId;
            }

            return new ActivityStartUpAipBinding((RelativeLayout) rootView, closeView, llTime,
                    rootLayout, topFrame, tvHours, tvMinutes);
        }
        // id holds whichever lookup broke out. For example, if close_view and ll_time resolve but
        // top_frame does not, the message names top_frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
