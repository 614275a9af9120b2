/*
 * Runs on the main looper, unpacks each ProgressModel message and dispatches it by its what code
 * to one of three abstract hooks. The tracker is held only through a WeakReference, so a queued
 * message does not keep it alive. Once the tracker has been collected, messages with these codes
 * are dropped. Any other code falls through to Handler's default handling.
 */
package app.progress.tracker.handler;

import app.progress.tracker.AbstractProgressTracker;
import app.progress.tracker.message.ProgressModel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class TrackerHandler extends Handler {
    /**
     * AbstractProgressTracker places these codes in Message.what, and they must stay distinct for
     * dispatch to work.
     */
    public static final int WHAT_PROGRESS = 1;
    public static final int WHAT_START = 2;
    public static final int WHAT_FINISH = 3;

    public final WeakReference<AbstractProgressTracker> trackerRef;

    public TrackerHandler(AbstractProgressTracker tracker) {
        // Binding to the main looper makes every hook run on the UI thread, whichever thread sent
        // the message.
        super(Looper.getMainLooper());
        this.trackerRef = new WeakReference<>(tracker);
    }



    @Override
    public void handleMessage(Message msg) {
        AbstractProgressTracker tracker;
        ProgressModel progress;
        switch (msg.what) {
            case WHAT_PROGRESS:
                // Read for each message, since the referent can be cleared between deliveries.
                tracker = trackerRef.get();
                if (tracker != null) {
                    // Messages with these codes must carry a ProgressModel in obj, or the cast
                    // throws ClassCastException.
                    progress=(ProgressModel) msg.obj;
                    handleProgress(tracker,progress.getCurrentBytes(), progress.getContentLength(), progress.isDone());
                }
                break;
            case WHAT_START:
                tracker = trackerRef.get();
                if (tracker != null) {
                    progress=(ProgressModel) msg.obj;
                    handleStart(tracker, progress.getCurrentBytes(), progress.getContentLength(), progress.isDone());
                }
                break;
            case WHAT_FINISH:
                tracker = trackerRef.get();
                if (tracker != null) {
                    progress=(ProgressModel) msg.obj;
                    handleFinish(tracker, progress.getCurrentBytes(), progress.getContentLength(), progress.isDone());
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    public abstract void handleFinish(AbstractProgressTracker tracker, long currentBytes, long contentLength, boolean done);

    public abstract void handleProgress(AbstractProgressTracker tracker, long currentBytes, long contentLength, boolean done);

    public abstract void handleStart(AbstractProgressTracker tracker, long currentBytes, long contentLength, boolean done);
}
