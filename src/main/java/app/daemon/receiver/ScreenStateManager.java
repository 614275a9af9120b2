/*
 * Fans out the screen-on, screen-off and user-present broadcasts to a shared static list of
 * listeners, passing each the action string. Any other action is ignored.
 */
package app.daemon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedList;

public class ScreenStateManager {
    public interface ScreenListener {
        void onScreenEvent(String action);
    }

    public static ScreenStateReceiver screenReceiver;

    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    public static LinkedList<ScreenListener> listeners = new LinkedList<>();

    public static class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // All three branches run the same loop, and listeners tell the events apart by the
            // action string.
            if(Intent.ACTION_SCREEN_ON.equals(action)) {
                for(ScreenListener listener: listeners) {
                    listener.onScreenEvent(action);
                }
            } else if(Intent.ACTION_SCREEN_OFF.equals(action)) {
                for(ScreenListener listener: listeners) {
                    listener.onScreenEvent(action);
                }

            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                for(ScreenListener listener: listeners) {
                    listener.onScreenEvent(action);
                }

            }
        }
    }
}
