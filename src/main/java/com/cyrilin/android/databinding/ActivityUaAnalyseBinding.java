/*
 * Exposes the layout inflated from activity_ua_analyse, a LinearLayout root with nine bound
 * children including an EditText, an appcompat Toolbar with a close icon, two LinearLayout groups
 * and several text views. inflate builds the tree, optionally attaches it to a parent, and hands
 * it to bind. bind resolves the children by id in declaration order and stops at the first one
 * that is absent, throwing an exception that names its resource. A binding that is returned
 * therefore has no null fields.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ActivityUaAnalyseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView deleteImageTv;

    @NonNull
    public final EditText etUa;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llStatrFenxi;

    /**
     * This is the androidx appcompat Toolbar, not android.widget.Toolbar. If the layout puts a
     * view of another class under this id, the assignment from findViewById in bind throws
     * ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarCloseIv;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvStatrSaomao;

    public ActivityUaAnalyseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deleteImageTv, @NonNull EditText etUa, @NonNull LinearLayout llData,
            @NonNull LinearLayout llStatrFenxi, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarCloseIv, @NonNull TextView tvData, @NonNull TextView tvHint,
            @NonNull TextView tvStatrSaomao) {
        this.rootView = rootView;
        this.deleteImageTv = deleteImageTv;
        this.etUa = etUa;
        this.llData = llData;
        this.llStatrFenxi = llStatrFenxi;
        this.toolbar = toolbar;
        this.toolbarCloseIv = toolbarCloseIv;
        this.tvData = tvData;
        this.tvHint = tvHint;
        this.tvStatrSaomao = tvStatrSaomao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUaAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUaAnalyseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself; the parent, if
        // any, only supplies layout params until the branch below adds the root to it.
        View root = inflater.inflate(R.layout.activity_ua_analyse, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUaAnalyseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.delete_image_tv;
            TextView deleteImageTv = rootView.findViewById(id);
            if (deleteImageTv == null) {
                break missingId;
            }

            id = R.id.et_ua;
            EditText etUa = rootView.findViewById(id);
            if (etUa == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_statr_fenxi;
            LinearLayout llStatrFenxi = rootView.findViewById(id);
            if (llStatrFenxi == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The close-icon id is taken from com.cyrilin.master.wifi.R, while the other ids in
            // this method come from com.cyrilin.android.R.
            id = com.cyrilin.master.wifi.R.id.toolbar_close_iv;
            ImageView toolbarCloseIv = rootView.findViewById(id);
            if (toolbarCloseIv == null) {
                break missingId;
            }

            id = R.id.tv_data;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_statr_saomao;
            TextView tvStatrSaomao = rootView.findViewById(id);
            if (tvStatrSaomao == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a LinearLayout,
            // even when all nine children were found.
            return new ActivityUaAnalyseBinding((LinearLayout) rootView, deleteImageTv, etUa,
                    llData, llStatrFenxi, toolbar, toolbarCloseIv, tvData, tvHint, tvStatrSaomao);
        }
        // Reached only by a break, so id names the first missing view in lookup order. For
        // example, if the first five views are found but toolbar_close_iv is absent, the message
        // names that id even when tv_data is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
