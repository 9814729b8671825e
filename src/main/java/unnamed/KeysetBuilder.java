/*
 * Builds a keyset, starting empty.
 */
package unnamed;

public final class KeysetBuilder extends ProtoBuilder {
    public KeysetBuilder() {
        super(new KeysetMessage());
    }
}
