/*
 * Turns update calls, which may arrive on any thread, into START, PROGRESS and FINISH messages
 * handled by a TrackerForwarder on the main looper. The forwarder hands each message to the
 * matching onStart, onProgress or onFinish hook together with the tracker's tag. The first update
 * posts START, later updates post PROGRESS at most once a second, and any update marked done posts
 * FINISH. After cancel, updates post nothing. Subclasses supply onProgress, and the other two
 * hooks do nothing by default.
 */
package app.progress.tracker;

import app.progress.ProgressListener;
import app.progress.tracker.handler.TrackerHandler;
import app.progress.tracker.message.ProgressModel;

import android.os.Handler;
import android.os.Message;

public abstract class AbstractProgressTracker implements ProgressListener {

    /**
     * Defaults to 0 unless a caller assigns it.
     */
    public int tag;

    public Handler handler;
    public boolean started = false;
    /**
     * Reset when START is posted, so the first PROGRESS comes at least a second after the first
     * update.
     */
    public long lastUpdateTime = System.currentTimeMillis();
    /**
     * Volatile so that a cancel from another thread is seen by the thread calling update.
     */
    public volatile boolean cancelled = false;

    public AbstractProgressTracker() {
        this.tag = tag;
        // The forwarder keeps only a weak reference back to this tracker.
        this.handler = new TrackerForwarder(this);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        if (isCancelled()) {
            return;
        }
        if (!started) {
            started = true;
            lastUpdateTime = System.currentTimeMillis();
            // Each message gets its own ProgressModel, so the main thread sees this call's values
            // even after later updates have run.
            Message start = Message.obtain();
            start.obj=new ProgressModel( bytesRead, contentLength,  done);
            start.what = TrackerHandler.WHAT_START;
            handler.sendMessage(start);
        }
        // progress updates are throttled to at most one per second
        if (System.currentTimeMillis() - lastUpdateTime >= 1000) {
            lastUpdateTime = System.currentTimeMillis();
            Message progress = Message.obtain();
            progress.obj=new ProgressModel( bytesRead, contentLength,  done);
            progress.what = TrackerHandler.WHAT_PROGRESS;
            handler.sendMessage(progress);
        }
        // Not throttled: a first update with done true posts START and FINISH back to back, and
        // skips PROGRESS because no time has passed since START.
        if (done) {
            Message finish = Message.obtain();
            finish.obj=new ProgressModel( bytesRead, contentLength,  done);
            finish.what = TrackerHandler.WHAT_FINISH;
            handler.sendMessage(finish);
        }
    }

    @Override
    public void cancel() {
        // Only stops new messages; ones already queued on the handler are still delivered.
        this.cancelled = true;
    }


    public void onFinish(int tag, long currentBytes, long contentLength, boolean done) {
    }

    public void onStart(int tag, long currentBytes, long contentLength, boolean done) {
    }

    /**
     * Called on the main thread, at most once a second of updates.
     */
    public abstract void onProgress(int tag, long currentBytes, long contentLength, boolean done);

    /**
     * Routes handler callbacks back to the tracker with the tracker's tag as it is at delivery, so
     * a tag set after construction is the one reported.
     */
    public static class TrackerForwarder extends TrackerHandler {

        public TrackerForwarder(AbstractProgressTracker tracker) {
            super(tracker);
        }

        @Override
        public void handleFinish(AbstractProgressTracker tracker, long currentBytes, long contentLength, boolean done) {
            if (tracker != null) {
                tracker.onFinish(tracker.tag, currentBytes, contentLength, done);
            }
        }

        @Override
        public void handleProgress(AbstractProgressTracker tracker, long currentBytes, long contentLength, boolean done) {
            if (tracker != null) {
                tracker.onProgress(tracker.tag, currentBytes, contentLength, done);
            }
        }

        @Override
        public void handleStart(AbstractProgressTracker tracker, long currentBytes, long contentLength, boolean done) {
            if (tracker != null) {
                tracker.onStart(tracker.tag, currentBytes, contentLength, done);
            }
        }
    }
}
