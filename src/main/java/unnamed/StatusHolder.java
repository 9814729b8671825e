/*
 * Receives the result status of a status callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusHolder {
    public Status status;

    public void setStatus(Status status) {
        this.status = status;
    }
}
