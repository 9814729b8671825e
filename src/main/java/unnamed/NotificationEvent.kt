/*
 * An event about a notification that the receiver may hold back.
 */
package unnamed

interface NotificationEvent {
    val notification: Notification

    fun preventDefault(discard: Boolean)

    fun preventDefault()
}
