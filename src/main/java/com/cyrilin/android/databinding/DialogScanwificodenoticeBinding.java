/*
 * Binds the dialog_scanwificodenotice layout to typed fields: a RelativeLayout root holding two
 * image views, a nested RelativeLayout, a text view and two buttons. inflate builds the view tree
 * and delegates to bind, and bind fills the fields only after finding each of the six children by
 * id, throwing otherwise. Nothing here sets text, listeners or visibility; callers use the public
 * fields for that.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class DialogScanwificodenoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView scandialogIvCancel;

  @NonNull
  public final ImageView scandialogIvWenhao;

  @NonNull
  public final RelativeLayout scandialogRl;

  @NonNull
  public final TextView scandialogTvDesc;

  @NonNull
  public final Button scandialogTvDetailguide;

  @NonNull
  public final Button scandialogTvStart;

  /**
   * Assigns each view unchecked; the caller must pass the root and its matching children.
   */
  public DialogScanwificodenoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView scandialogIvCancel, @NonNull ImageView scandialogIvWenhao,
      @NonNull RelativeLayout scandialogRl, @NonNull TextView scandialogTvDesc,
      @NonNull Button scandialogTvDetailguide, @NonNull Button scandialogTvStart) {
    this.rootView = rootView;
    this.scandialogIvCancel = scandialogIvCancel;
    this.scandialogIvWenhao = scandialogIvWenhao;
    this.scandialogRl = scandialogRl;
    this.scandialogTvDesc = scandialogTvDesc;
    this.scandialogTvDetailguide = scandialogTvDetailguide;
    this.scandialogTvStart = scandialogTvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanwificodenoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanwificodenoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attaching, if asked, happens on the next
    // lines so the root returned below is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_scanwificodenotice, parent, false);
    if (attachToParent) {
      // A NullPointerException results here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanwificodenoticeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which id was not found.
    int id;
    // The lookups run in field order; the first null breaks out and skips the constructor call.
    missingId: {
      id = R.id.scandialog_iv_cancel;
      ImageView scandialogIvCancel = rootView.findViewById(id);
      if (scandialogIvCancel == null) {
        break missingId;
      }

      id = R.id.scandialog_iv_wenhao;
      ImageView scandialogIvWenhao = rootView.findViewById(id);
      if (scandialogIvWenhao == null) {
        break missingId;
      }

      id = R.id.scandialog_rl;
      RelativeLayout scandialogRl = rootView.findViewById(id);
      if (scandialogRl == null) {
        break missingId;
      }

      id = R.id.scandialog_tv_desc;
      TextView scandialogTvDesc = rootView.findViewById(id);
      if (scandialogTvDesc == null) {
        break missingId;
      }

      id = R.id.scandialog_tv_detailguide;
      Button scandialogTvDetailguide = rootView.findViewById(id);
      if (scandialogTvDetailguide == null) {
        break missingId;
      }

      id = R.id.scandialog_tv_start;
      Button scandialogTvStart = rootView.findViewById(id);
      if (scandialogTvStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a RelativeLayout.
      return new DialogScanwificodenoticeBinding((RelativeLayout) rootView, scandialogIvCancel,
          scandialogIvWenhao, scandialogRl, scandialogTvDesc, scandialogTvDetailguide,
          scandialogTvStart);
    }
    // Only the first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
