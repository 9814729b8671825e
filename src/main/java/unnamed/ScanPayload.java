/*
 * A code the scanner read: its value and its format's name.
 */
package unnamed;

public final class ScanPayload {
    public final String value;
    public final String format;

    public ScanPayload(String value, String format) {
        this.value = value;
        this.format = format;
    }
}
