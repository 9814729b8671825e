/*
 * Holds one instance and provides it.
 */
package unnamed;

public final class InstanceHolder implements ValueProvider<Object> {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
