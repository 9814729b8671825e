/*
 * The state of the device's default network, as a flow fed by ConnectivityManager's callback.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Reports the device's default network as a cold Flow. Each collection of observe registers its
 * own ConnectivityManager default-network callback, which sends Available, Unavailable or Lost,
 * and unregisters it when collection stops.
 */
enum class NetworkState {
    Available,
    Unavailable,
    Lost;

    companion object {
        @JvmStatic
        fun observe(context: Context): Flow<NetworkState> = callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                // trySend never suspends the system callback thread; if the channel buffer is
                // full, the value is dropped.
                override fun onAvailable(network: Network) { trySend(Available) }
                override fun onUnavailable() { trySend(Unavailable) }
                override fun onLost(network: Network) { trySend(Lost) }
            }
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.registerDefaultNetworkCallback(callback)
            // awaitClose keeps the producer alive until the collector cancels; callbackFlow throws
            // if the block returns without it.
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }
    }
}
