/*
 * Null-safe equality of two values, as ComposeAndroidUtilsKt.areEqualNullable gives it.
 */
package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ComposeAndroidUtilsKt.areEqualNullable(first, second);
    }
}
