package app.device;

/** What MessageScheduler posts for the app's uid on each tick. */
public interface UidDataProvider {
    Object provide(int uid);
}
