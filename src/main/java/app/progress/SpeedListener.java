/*
 * Declares two callbacks, each given a speed in bytes and a total.
 */
package app.progress;

public interface SpeedListener {
    public void onSpeed(long speedBytes, long total);

    public void onTotal(long speedBytes, long total);
}
