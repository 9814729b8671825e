/*
 * Result of an availability check: either unavailable, or successful with data.
 */
package unnamed

sealed class AvailabilityResult
{
    data object Unavailable: AvailabilityResult()

    data class Success(

        val result: AvailabilityData,)
        : AvailabilityResult()
}
