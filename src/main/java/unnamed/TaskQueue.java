/*
 * A queue that runs the tasks handed to it.
 */
package unnamed;

public interface TaskQueue {
    void execute(QueuedTask task);
}
