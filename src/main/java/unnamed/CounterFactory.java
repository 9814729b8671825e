/*
 * Kind 5 makes a long counter from a builder and registers it with the builder's meter.
 */
package unnamed;

public final class CounterFactory {
    private final int kind;

    public CounterFactory(int kind) {
        this.kind = kind;
    }

    public Object create(InstrumentBuilder builder) {
        switch(kind) {
            case 5:
                return builder.meterState.register(new LongCounter(builder.name, builder.description, builder.unit, builder.type));
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
