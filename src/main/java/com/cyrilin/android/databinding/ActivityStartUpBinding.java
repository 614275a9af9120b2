/*
 * Binds a start-up layout with a RelativeLayout root to typed fields for a close icon, a battery
 * row, a power text view and a top frame. inflate creates the tree and passes it to bind. bind
 * resolves four children by id and either returns a binding with every field set or throws an
 * exception naming the first missing id. rootView and rootLayout refer to the same root object.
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

public final class ActivityStartUpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final LinearLayout llBattery;

    /**
     * Always the same object as rootView; bind takes it from the root cast rather than looking it
     * up by id.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final TextView tvPower;

    public ActivityStartUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
            @NonNull LinearLayout llBattery, @NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout topFrame, @NonNull TextView tvPower) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.llBattery = llBattery;
        this.rootLayout = rootLayout;
        this.topFrame = topFrame;
        this.tvPower = tvPower;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so layout params from a
        // container are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start_up, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartUpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.close_view;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            // This resource id is camel-cased, unlike the underscore-style ids used by the other
            // lookups in this method.
            id = R.id.llBattery;
            LinearLayout llBattery = rootView.findViewById(id);
            if (llBattery == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here. id is left
            // unchanged because nothing is looked up on this line.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.top_frame;
            FrameLayout topFrame = rootView.findViewById(id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = rootView.findViewById(id);
            if (tvPower == null) {
                break missingId;
            }

            return new ActivityStartUpBinding((RelativeLayout) rootView, closeView, llBattery,
                    rootLayout, topFrame, tvPower);
        }
        // Reached only through a break. For example, if every view is present except tv_power, the
        // message names tv_power.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
