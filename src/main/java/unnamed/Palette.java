/*
 * A pair of packed colours, for light and for dark mode.
 */
package unnamed;

public final class Palette {
    public final long light;
    public final long dark;

    public Palette(long light, long dark) {
        this.light = light;
        this.dark = dark;
    }
}
