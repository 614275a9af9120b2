package app.drawable.wrapper;

import app.drawable.api.callback.ResultHandler;

/**
 * Invokes the holder's success callback, if one is set.
 */
public class SuccessRunnable implements Runnable {
    public final CallbackHolder holder;

    public SuccessRunnable(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The callback is read when run, not at construction; if null, nothing happens.
        ResultHandler handler = holder.callback;
        if (handler != null) {
            handler.onSuccess();
        }

    }
}
