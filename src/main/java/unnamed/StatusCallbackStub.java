/*
 * Binder for status callbacks (ServiceStub variant 2): attaches its own descriptor, and keeps the
 * Status that a code 1 call delivers in its holder.
 */
package unnamed;

import android.os.Parcel;

public final class StatusCallbackStub extends ServiceStub {
    public static final String DESCRIPTOR = "unnamed.IStatusCallback";
    public final StatusHolder statusHolder;

    public StatusCallbackStub(StatusHolder statusHolder) {
        this.statusHolder = statusHolder;
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public boolean onPrimaryTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onSecondaryTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
