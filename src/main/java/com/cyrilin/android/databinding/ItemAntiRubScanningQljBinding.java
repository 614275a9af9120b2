/*
 * Binds the item_anti_rub_scanning_qlj layout, a LinearLayout root with a single TextView under id
 * tv_device_name. Either inflate form builds the layout and calls bind. bind fails with a
 * NullPointerException carrying that id's resource name when the TextView is absent.
 */
package com.cyrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilin.android.R;

public final class ItemAntiRubScanningQljBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameText;

  public ItemAntiRubScanningQljBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameText) {
    this.rootView = rootView;
    this.deviceNameText = deviceNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntiRubScanningQljBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntiRubScanningQljBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, since the view is then added to it
    // with addView.
    View root = inflater.inflate(R.layout.item_anti_rub_scanning_qlj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntiRubScanningQljBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the label only skips the return; on a miss, id always holds
    // R.id.tv_device_name for the message.
    missingId: {
      id = R.id.tv_device_name;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a tree with any other root
      // type.
      return new ItemAntiRubScanningQljBinding((LinearLayout) rootView, deviceNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
