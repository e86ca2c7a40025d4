package analytics.task;

// A unit of work
public interface Task {
	/**
	 * Takes no arguments and returns nothing; only unchecked exceptions can escape.
	 */
	void execute();
}
