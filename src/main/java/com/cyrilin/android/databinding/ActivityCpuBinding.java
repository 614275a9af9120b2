/*
 * Holds the views of the activity_cpu layout, whose root is a LinearLayout. bind fetches eight
 * child views by id. It also reuses the root itself as the container field, so container and
 * rootView are the same object. A missing id stops bind with an exception naming that id, and no
 * binding is created.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;
import com.cyrilin.android.widget.GradientTextView;

public final class ActivityCpuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the id bt_unLock, which differs from the field name. Renaming that id in the
   * layout needs a matching change in bind.
   */
  @NonNull
  public final GradientTextView btnUnlock;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout parentBlock;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvRam;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout widget41Copy;

  public ActivityCpuBinding(@NonNull LinearLayout rootView, @NonNull GradientTextView btnUnlock,
      @NonNull LinearLayout container, @NonNull RelativeLayout parentBlock,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvData, @NonNull TextView tvRam,
      @NonNull TextView tvTime, @NonNull View viewTop, @NonNull RelativeLayout widget41Copy) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.container = container;
    this.parentBlock = parentBlock;
    this.rlOne = rlOne;
    this.tvData = tvData;
    this.tvRam = tvRam;
    this.tvTime = tvTime;
    this.viewTop = viewTop;
    this.widget41Copy = widget41Copy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if bt_unLock is found but rl_one is missing, id holds rl_one's value at the break,
    // and the message names rl_one.
    missingId: {
      id = R.id.bt_unLock;
      GradientTextView btnUnlock = rootView.findViewById(id);
      if (btnUnlock == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly. A root that is not a LinearLayout
      // throws ClassCastException at this point, before parent_block and the other ids are
      // checked. id is left unchanged by this step.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.parent_block;
      RelativeLayout parentBlock = rootView.findViewById(id);
      if (parentBlock == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_ram;
      TextView tvRam = rootView.findViewById(id);
      if (tvRam == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.widget41_copy;
      RelativeLayout widget41Copy = rootView.findViewById(id);
      if (widget41Copy == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same object, so it cannot fail once the
      // first has passed.
      return new ActivityCpuBinding((LinearLayout) rootView, btnUnlock, container, parentBlock,
          rlOne, tvData, tvRam, tvTime, viewTop, widget41Copy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
