/*
 * Holds a payload: a listener registry or a pool of buffers.
 */
package unnamed;

public final class PayloadHolder {
    public final Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
