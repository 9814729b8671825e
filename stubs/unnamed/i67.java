/*
 * Stand-in for the vector defaults: a is the default path fill type (0, non-zero).
 */
package unnamed;

public final class i67 {
    public static final int a = 0;

    private i67() {
    }
}
