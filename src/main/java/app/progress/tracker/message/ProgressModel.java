/*
 * Mutable snapshot of one progress message: bytes read so far, the expected total and whether the
 * stream ended. AbstractProgressTracker creates one per posted message, and TrackerHandler reads
 * it back through the getters.
 */
package app.progress.tracker.message;

import app.util.common.CommonUtils;

import java.io.Serializable;

public class ProgressModel implements Serializable {
    public long currentBytes;
    /**
     * Taken from the response body, so it is -1 when the length is unknown.
     */
    public long contentLength;
    public boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public boolean isDone() {
        return done;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    @Override
    public String toString() {
        return  CommonUtils.appendBooleanChar(CommonUtils.newBuilderFromString("ProgressModel{currentBytes=")
                .append(currentBytes)
                .append(", contentLength=").append(contentLength)
                .append(", done="),done,'}');
    }
}
