package storage;

/**
 * One unit of work against the event store, run by a TaskRunner (see the TaskRunner.Task in
 * androidx.activity.result's merged callback).
 */
public interface StorageAction {
    Object perform();
}
