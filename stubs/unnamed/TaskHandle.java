/*
 * Stand-in for the play-services Task that ML Kit's detector returns: done when it is made, with
 * its result; each listener runs as it is added.
 */
package unnamed;

public final class TaskHandle {
    public final Object result;

    public TaskHandle(Object result) {
        this.result = result;
    }

    public TaskHandle addOnSuccessListener(ResultListener listener) {
        listener.onResult(result);
        return this;
    }

    public TaskHandle addOnCompleteListener(CompletionListener listener) {
        listener.onComplete(this);
        return this;
    }
}
