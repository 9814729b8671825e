/*
 * A cache whose entries expire after the loader spec's lifetime, counted in the given unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ExpiringCache {
    public final TimeSourceKind clock;
    public final TimeUnit unit;
    public final RemovalPolicy policy;
    public final LoaderSpec spec;

    public ExpiringCache(TimeSourceKind clock, TimeUnit unit, RemovalPolicy policy, LoaderSpec spec) {
        this.clock = clock;
        this.unit = unit;
        this.policy = policy;
        this.spec = spec;
    }
}
