/*
 * Drives a ServiceStub and a StatusCallbackStub through Binder.transact with hand-built parcels. A
 * shared call log shows which handler each transaction code reaches: the variant picks the primary
 * or secondary handler, and system codes are answered before either. The status callback stores a
 * Status only for code 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceStubTest {
    /**
     * Every stub a test makes writes here, so the order of entries is the order of dispatch; JUnit
     * builds a new instance, and so an empty list, for each test.
     */
    private final List<String> calls = new ArrayList<>();

    private ServiceStub stub(int variant) {
        return new ServiceStub("test.Stub", variant) {
            @Override
            public boolean onPrimaryTransact(int code, Parcel data, Parcel reply) {
                calls.add("primary " + code);
                return true;
            }

            @Override
            public boolean onSecondaryTransact(int code, Parcel data, Parcel reply) {
                calls.add("secondary " + code);
                return true;
            }
        };
    }

    private static Parcel call(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // Rewinds so the stub reads the interface token that was just written.
        data.setDataPosition(0);
        return data;
    }

    private static void sendStatus(ServiceStub stub, int code, Status status) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(StatusCallbackStub.DESCRIPTOR);
        // The 1 ahead of the Status follows the AIDL convention for a non-null parcelable.
        data.writeInt(1);
        status.writeToParcel(data, 0);
        data.setDataPosition(0);
        stub.transact(code, data, Parcel.obtain(), 0);
    }

    @Test
    public void variantsReachTheirHandlers() throws Exception {
        assertTrue(stub(0).transact(5, call("test.Stub"), Parcel.obtain(), 0));
        assertTrue(stub(1).transact(6, call("test.Stub"), Parcel.obtain(), 0));
        // Variant 7 has no handler, so transact returns false and nothing is logged.
        assertFalse(stub(7).transact(5, call("test.Stub"), Parcel.obtain(), 0));
        assertEquals(List.of("primary 5", "secondary 6"), calls);
    }

    @Test
    public void systemCodesGoToBinder() throws Exception {
        Parcel reply = Parcel.obtain();
        assertTrue(stub(0).transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        // Binder answers the interface query itself with the descriptor given to the constructor,
        // so neither handler logs a call.
        assertEquals("test.Stub", reply.readString());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void statusCallbackKeepsOnlyTheStatusOfCodeOne() throws Exception {
        StatusCallbackStub callback = new StatusCallbackStub(new StatusHolder());
        // Code 2 leaves the holder empty; only code 1 stores the Status.
        sendStatus(callback, 2, new Status(8));
        assertNull(callback.statusHolder.status);
        sendStatus(callback, 1, new Status(7, "network"));
        assertEquals(7, callback.statusHolder.status.getStatusCode());
        assertEquals("network", callback.statusHolder.status.getStatusMessage());
    }
}
