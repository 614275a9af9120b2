package app.drawable.api.callback;

/** Told when an operation succeeded. */
public interface ResultHandler {
    void onSuccess();
}
