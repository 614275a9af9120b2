package app.drawable.wrapper;

/** What CacheHolder hands out: the keeper of the device's parameters. */
public abstract class CacheHandler {
}
