package app.runtime.task.delay;

/** The task running now is named by its thread; its resolved form drops a trailing "-N" worker number. */
public class DelayedTask {

    public static String currentName() {
        return Thread.currentThread().getName();
    }

    public static class Resolver {
        public static String resolve(String threadName) {
            return threadName.replaceFirst("-\\d+$", "");
        }
    }
}
