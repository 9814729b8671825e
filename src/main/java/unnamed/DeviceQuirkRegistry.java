/*
 * The camera quirks that apply to this device, as the camera library loads them.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirks;

public final class DeviceQuirkRegistry {
    public static final Quirks quirks = DeviceQuirks.getAll();

    private DeviceQuirkRegistry() {
    }
}
