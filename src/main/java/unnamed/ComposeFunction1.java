/*
 * A function of one argument, as Kotlin's Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ComposeFunction1 extends Function1<Object, Object> {
}
