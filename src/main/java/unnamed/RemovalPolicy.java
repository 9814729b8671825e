/*
 * How a cache removes its entries; DEFAULT removes them once they expire.
 */
package unnamed;

public enum RemovalPolicy {
    DEFAULT
}
