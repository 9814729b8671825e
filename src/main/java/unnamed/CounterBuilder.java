/*
 * Builds a long counter from a name, a description and a unit.
 */
package unnamed;

public interface CounterBuilder {
    CounterBuilder setDescription(String description);

    CounterBuilder setUnit(String unit);

    LongCounter build();
}
