/*
 * The splash on a phone portrait screen.
 */
package unnamed;

public final class PhonePortraitMode extends OrientationMode {
    public static final PhonePortraitMode INSTANCE = new PhonePortraitMode();

    private PhonePortraitMode() {
    }
}
