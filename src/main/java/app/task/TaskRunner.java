package app.task;

import androidx.annotation.WorkerThread;

/** A background task runner. */
@WorkerThread
public interface TaskRunner {

  /** Task to run in the background. */
  interface Task<T> {

    /** Executes the task and returns its result. */
    T execute();
  }

  /** Runs a task and returns its result. */
  <T> T runTask(Task<T> task);
}
