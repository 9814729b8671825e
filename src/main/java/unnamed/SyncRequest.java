/*
 * A finished network request, as handed to the debug log.
 */
package unnamed;

public final class SyncRequest {
    public final String url;
    public final int statusCode;
    public final boolean isSuccessful;
    public final LoadState state;
    public final String error;

    public SyncRequest(String url, int statusCode, boolean isSuccessful, LoadState state, String error) {
        this.url = url;
        this.statusCode = statusCode;
        this.isSuccessful = isSuccessful;
        this.state = state;
        this.error = error;
    }
}
