package common.app.base.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

/** A toast showing a layout (the finger hint over the system wallpaper preview). */
public class FingerGuide {
    private final Toast toast;

    public FingerGuide(Context context, int layoutId) {
        toast = new Toast(context);
        toast.setView(LayoutInflater.from(context).inflate(layoutId, null));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void show() {
        toast.show();
    }

    public void dismiss() {
        toast.cancel();
    }
}
