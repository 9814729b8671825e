/*
 * Carries a notification that is about to be shown and records whether the receiver asked to hold
 * back its display and whether to discard it.
 */
package unnamed

/**
 * Exposes the notification that is about to be displayed and lets the receiver
 * prevent it from being displayed.
 */
class NotificationWillDisplayEvent constructor(
    override val notification: Notification
) : NotificationEvent
{
    /**
     * Whether the notification is to be discarded
     */
    var discard: Boolean = false

    /**
     * Whether preventDefault has been called
     */
    var isPreventDefault = false

    /**
     * Call when you want to prevent your notification from displaying.
     *
     * @param discard Whether to discard the notification; when preventDefault was
     * already called, discarding wakes the display waiter with false
     */
    override fun preventDefault(discard: Boolean)
    {
        AppLogger.debug("NotificationWillDisplayEvent.preventDefault($discard)")

        // Only a second call with discard true wakes the display waiter with false; a first call
        // just records the flags.
        discard.takeIf { isPreventDefault && it }?.let { 
            notification.displayWaiter.wake(java.lang.Boolean.FALSE)
        }

        isPreventDefault = true
        this.discard = discard
    }

    // Called without an argument, this holds the notification back but does not discard it.
    override fun preventDefault() {
        preventDefault(false)
    }
}
