/*
 * Collects an instrument's name, type, value type, description and unit, and builds it with a
 * factory for its meter.
 */
package unnamed;

public final class InstrumentBuilder {
    public final String name;
    public final InstrumentType type;
    public final int valueType;
    public final MeterState meterState;
    public String description = "";
    public String unit = "";

    public InstrumentBuilder(String name, InstrumentType type, int valueType, MeterState meterState) {
        this.name = name;
        this.type = type;
        this.valueType = valueType;
        this.meterState = meterState;
    }

    public Object build(CounterFactory factory) {
        return factory.create(this);
    }

    public String describe(String className) {
        return className + "{name=" + name + ", description=" + description + ", unit=" + unit + ", type=" + type + ", valueType=" + valueType + "}";
    }
}
