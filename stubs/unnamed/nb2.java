/*
 * Stand-in for a composed modifier's factory: (modifier, composer, changed) -> modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface nb2 extends Function3<Object, Object, Object, Object> {
}
