/*
 * A value handed to a ValueConsumer.
 */
package unnamed;

public interface ConsumedValue {
}
