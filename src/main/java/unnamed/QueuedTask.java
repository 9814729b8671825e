/*
 * A task waiting in a TaskQueue.
 */
package unnamed;

public interface QueuedTask {
    void run();
}
