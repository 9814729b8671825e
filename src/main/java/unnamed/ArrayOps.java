/*
 * Array helpers.
 */
package unnamed;

import java.util.Arrays;

/**
 * Checks membership with equals, so a null value matches a null element.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static boolean contains(String[] values, String value) {
        return Arrays.asList(values).contains(value);
    }
}
