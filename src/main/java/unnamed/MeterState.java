/*
 * The instruments a meter has built, by name; a name built twice gives the first instrument.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MeterState {
    public final Map<String, LongCounter> instruments = new LinkedHashMap<>();

    public synchronized LongCounter register(LongCounter counter) {
        LongCounter existing = instruments.putIfAbsent(counter.name, counter);
        return existing != null ? existing : counter;
    }
}
