/*
 * The screen's connection state: TRUE when the network is back.
 */
package unnamed;

public final class StateSource {
    public final AtomicRef changes = new AtomicRef();
}
