/*
 * Told how an asynchronous operation ended.
 */
package unnamed;

public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}
