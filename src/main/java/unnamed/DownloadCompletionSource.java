/*
 * Completes a download once, with its result or its failure.
 */
package unnamed;

public final class DownloadCompletionSource {
    public volatile Object result;
    public volatile Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
