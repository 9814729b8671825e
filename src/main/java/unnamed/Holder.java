/*
 * Holds one value.
 */
package unnamed;

public final class Holder {
    public Object value;
}
