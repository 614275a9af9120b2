/*
 * Wraps the signal-detection screen layout in typed references to its root LinearLayout and five
 * child views. A caller gets an instance through inflate, which builds the layout and hands it to
 * bind, or by calling bind directly on a view tree that already exists. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent, so a binding that is returned
 * never holds a null view.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilin.android.R;
import com.cyrilin.android.widget.CommonHeaderView;

public final class ActivitySignalDetectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lottieCoolingScan;

    @NonNull
    public final FrameLayout signalContainerNet;

    @NonNull
    public final CommonHeaderView toolBar;

    @NonNull
    public final TextView txtProgress;

    @NonNull
    public final TextView txtStatus;

    public ActivitySignalDetectionBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lottieCoolingScan, @NonNull FrameLayout signalContainerNet,
            @NonNull CommonHeaderView toolBar, @NonNull TextView txtProgress, @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.lottieCoolingScan = lottieCoolingScan;
        this.signalContainerNet = signalContainerNet;
        this.toolBar = toolBar;
        this.txtProgress = txtProgress;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached; the caller must place getRoot() itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater derives the root's layout
        // params from the parent but still returns the layout root itself rather than the parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_signal_detection, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignalDetectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lottie_cooling_scan;
            LottieAnimationView lottieCoolingScan = rootView.findViewById(id);
            if (lottieCoolingScan == null) {
                break missingId;
            }

            id = R.id.signal_container_net;
            FrameLayout signalContainerNet = rootView.findViewById(id);
            if (signalContainerNet == null) {
                break missingId;
            }

            // This id is read from the com.cyrilin.master.wifi R class, while the other ids in
            // this method come from com.cyrilin.android.R.
            id = com.cyrilin.master.wifi.R.id.tool_bar;
            CommonHeaderView toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.txt_progress;
            TextView txtProgress = rootView.findViewById(id);
            if (txtProgress == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = rootView.findViewById(id);
            if (txtStatus == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here instead of producing a binding.
            return new ActivitySignalDetectionBinding((LinearLayout) rootView, lottieCoolingScan,
                    signalContainerNet, toolBar, txtProgress, txtStatus);
        }
        // Only a break reaches this line, so id holds the lookup that failed. For example, if the
        // animation view and the container are found but the toolbar is not, id is the tool_bar id
        // and the message names that resource. Only the first missing view in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
