/*
 * Hands a Runnable to the given TaskExecutor's serial task executor for execution.
 */
package work.executor.defaults;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class TaskExecutorDefaults {
   public static void executeOnTaskThread(TaskExecutor executor, Runnable runnable) {
      executor.getSerialTaskExecutor().execute(runnable);
   }
}
