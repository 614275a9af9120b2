/*
 * Declares one callback, write, that receives a single text message.
 */
package app.progress;

public interface MessageSink {
    void write(String message);
}
