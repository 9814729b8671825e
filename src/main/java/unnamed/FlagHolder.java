/*
 * A boolean that a callback changes (Kotlin's Ref.BooleanRef).
 */
package unnamed;

public final class FlagHolder {
    public boolean value;
}
