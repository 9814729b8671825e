/*
 * Stand-in for the string concatenation helper.
 */
package unnamed;

public final class dq0 {
    private dq0() {
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }
}
