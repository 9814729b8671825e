/*
 * Stand-in for play-services' OnCompleteListener: told when a task is done.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(TaskHandle task);
}
