package app.util.core.logging;

/** Where a log line goes, with its level. */
public interface LogSink {
    void log(int level, String message);
}
