/*
 * The animation duration scale, carried in a coroutine context; 1 when the context has none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class Duration(val scale: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<Duration> {
        @JvmStatic
        fun ofFloat(context: CoroutineContext): Float = context[Key]?.scale ?: 1f
    }
}
