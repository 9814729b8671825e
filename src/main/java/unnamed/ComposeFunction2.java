/*
 * A function of two arguments (a composable body: composer, changed flags), as Kotlin's Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction2 extends Function2<Object, Object, Object> {
}
