/*
 * The one "no result" value that composable bodies and callbacks return (Kotlin's Unit).
 */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
