/*
 * Cancellation and byte-count contract that ProgressResponseBody reports to and
 * AbstractProgressTracker implements.
 */
package app.progress;

public interface ProgressListener {

    boolean isCancelled();

    void update(long bytesRead, long contentLength, boolean done);

    void cancel();
}
