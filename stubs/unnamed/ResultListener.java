/*
 * Stand-in for play-services' OnSuccessListener: told a task's result when it succeeds.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
