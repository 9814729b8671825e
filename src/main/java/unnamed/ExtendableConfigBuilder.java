/*
 * A configuration builder whose options can be extended through its mutable option set.
 */
package unnamed;

public interface ExtendableConfigBuilder {
    MutableOptionSet mutableConfig();
}
