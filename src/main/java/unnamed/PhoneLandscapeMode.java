/*
 * The splash on a phone landscape screen.
 */
package unnamed;

public final class PhoneLandscapeMode extends OrientationMode {
    public static final PhoneLandscapeMode INSTANCE = new PhoneLandscapeMode();

    private PhoneLandscapeMode() {
    }
}
