/*
 * A function of no argument, as Kotlin's Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeFunction0 extends Function0<Object> {
}
