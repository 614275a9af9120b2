package app.drawable.wrapper;

import app.drawable.api.callback.ResultHandler;

/** Holds the handler a finished operation reports to, when one is set. */
public class CallbackHolder {
    public volatile ResultHandler callback;
}
