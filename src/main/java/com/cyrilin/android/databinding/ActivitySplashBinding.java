/*
 * Binds the splash screen layout, rooted at a ConstraintLayout, to typed fields for its refresh
 * group, horizontal progress bar, ad container and two text views. inflate creates the view tree
 * against an optional parent and passes it to bind. bind resolves each child by id and either
 * returns a binding with every field set or throws an exception naming the first missing id.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.master.wifi.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRefresh;

    @NonNull
    public final ProgressBar progressBarH;

    @NonNull
    public final FrameLayout splashAdContainer;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvRefresh;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRefresh, @NonNull ProgressBar progressBarH,
            @NonNull FrameLayout splashAdContainer, @NonNull TextView tvHint,
            @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.clRefresh = clRefresh;
        this.progressBarH = progressBarH;
        this.splashAdContainer = splashAdContainer;
        this.tvHint = tvHint;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no container layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource comes from com.cyrilin.android.R, whereas the imported R supplies
        // most of the ids used in bind; the parent is passed only so the inflater can derive
        // layout params for the root.
        View root = inflater.inflate(com.cyrilin.android.R.layout.activity_splash, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cl_refresh;
            ConstraintLayout clRefresh = rootView.findViewById(id);
            if (clRefresh == null) {
                break missingId;
            }

            id = R.id.progress_bar_h;
            ProgressBar progressBarH = rootView.findViewById(id);
            if (progressBarH == null) {
                break missingId;
            }

            id = R.id.splash_ad_container;
            FrameLayout splashAdContainer = rootView.findViewById(id);
            if (splashAdContainer == null) {
                break missingId;
            }

            // Unlike the other lookups in this method, this id is qualified with
            // com.cyrilin.android.R.
            id = com.cyrilin.android.R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = rootView.findViewById(id);
            if (tvRefresh == null) {
                break missingId;
            }

            // Because of the root cast, bind throws ClassCastException when handed a view that is
            // not a ConstraintLayout, even if all five children exist.
            return new ActivitySplashBinding((ConstraintLayout) rootView, clRefresh, progressBarH,
                    splashAdContainer, tvHint, tvRefresh);
        }
        // Only a break reaches this line, so id is left at the failed lookup. For example, with
        // cl_refresh and progress_bar_h present but splash_ad_container absent, the exception
        // names splash_ad_container and the remaining ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
