/*
 * Adapts a single FlowCollector to several consumers: kind decides how each emitted value is
 * handled, and payload holds the object the value is applied to. Depending on kind, an emission
 * starts stylus handwriting, keeps a list of active interactions, runs context setup, records a
 * request in a debug log, hands the value to a channel, stores it and aborts the flow, reacts to a
 * network state change, or stores it as a float. payload is cast to whatever type the chosen
 * branch expects, so a kind and payload that do not match throw ClassCastException on the first
 * emission.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebView
import com.evrodex.MainActivity
import com.evrodex.feature_debugger_reporting.debug_screen.data.local.DebugInfoDB
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * kind and payload are fixed at construction, so one instance always serves one consumer.
 */
class CollectorAdapter(
    val kind: Int,
    val payload: Any?,
) : FlowCollector<Any?> {

    // Records a finished request in the in-memory debug log or the debug database
    suspend fun recordRequest(request: SyncRequest) {
        try {
            // A request counts as a success only when isSuccessful is true and state is not ERROR;
            // every other request takes the error path below.
            if (request.isSuccessful && request.state != LoadState.ERROR) {
                // With debug flags enabled, the new entry is combined with the existing in-memory
                // list and the shared count goes up by one.
                if (DebugFlags.isEnabled()) {
                    DebugLog.successEntries.update { CollectionUtils.combine(DebugLog.entryFrom(request), it) }
                    DebugLog.count.update { it + 1 }
                    return
                } else {
                    // With debug flags off, successful requests go to Dispatch.send instead of the
                    // database.
                    Dispatch.send(request)
                    return
                }

            }

            if (DebugFlags.isEnabled()) {
                DebugLog.errorEntries.update { CollectionUtils.combine(DebugLog.entryFrom(request), it) }
                DebugLog.count.update { it + 1 }
                return
            }

            // Failed requests with debug flags off are written to the DebugInfoDB on
            // Dispatchers.IO, keeping the database write off the caller's dispatcher.
            val database: DebugInfoDB = (payload as DebugStore).database
            val entity = DebugStore.toEntity(request)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, DebugDbTask(database, entity, null, 3) as suspend CoroutineScope.() -> Any?)
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            // Other exceptions are printed and not rethrown, so emit returns normally even when
            // recording fails.
            e.printStackTrace()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val target = payload as HandwritingTarget

                // Stylus handwriting is started only on API 34 (Android 14) and later; on older
                // devices the emission does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    target.inputMethodManager().startStylusHandwriting(target.view as View)
            }

            1 -> {
                val interaction = value as UiInteraction

                @Suppress("UNCHECKED_CAST")
                val interactions = payload as ObservableList<UiInteraction>

                // Start interactions are added, and each end or cancel removes its matching start,
                // so the list holds only interactions still in progress; for example, a press
                // followed by its release leaves the list empty.
                when (interaction) {
                    is EnterInteraction ->
                        interactions.add(interaction)
                    is ExitInteraction ->
                        interactions.remove(interaction.start)
                    is GainedInteraction ->
                        interactions.add(interaction)
                    is LostInteraction ->
                        interactions.remove(interaction.start)
                    is PressedInteraction ->
                        interactions.add(interaction)
                    is ReleasedInteraction ->
                        interactions.remove(interaction.start)
                    is CanceledInteraction ->
                        interactions.remove(interaction.start)
                }
            }

            2 -> {
                ContextSetup.setUp(payload as Context)
            }

            3 -> recordRequest(value as SyncRequest)

            4 -> {
                val sink = payload as ValueSink

                // A null value is sent as NullSymbol.NULL, so the channel never receives a raw
                // null.
                val next = value ?: NullSymbol.NULL

                // The collector stays suspended until the channel resumes the continuation, unless
                // deliver returns a result straight away.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (sink as ValueSinkImpl).channel.deliver(continuation, next)
                }
            }

            5 -> {
                (payload as Holder).value = value

                // Throwing FlowAbortException with this collector ends collection right after the
                // first value has been stored.
                throw FlowAbortException(this)
            }

            6 -> {
                val state = value as NetworkState

                val it = payload as MainActivity

                when (state) {
                    NetworkState.Available ->
                    {
                        Log.d("netWorklog205", "Internet Available " + it.dataObject.navController?.backStack?.currentEntry())

                        val route = it.dataObject.navController?.backStack?.currentEntry()?.destination?.route as String?

                        if (route == "noInternetScreen") {

                            val view: WebView? = it.dataObject.currentWebView()
                            if (view?.url == null) {

                                it.dataObject.currentWebView()?.loadUrl(it.dataObject.startUrl)
                                Log.d("netWorklog209", "Internet Available " + it.dataObject.navController?.backStack?.currentEntry())
                            }
                            Log.d("netWorklog210", "Internet Available " + it.dataObject.navController?.backStack?.currentEntry())
                            val data = it.dataObject
                            data.connectionWatcher.active = false

                            data.navController?.goBack()

                        }
                        // onConnectivityChanged(true) runs on every Available state, whatever the
                        // current route.
                        it.onConnectivityChanged(true)
                    }

                    NetworkState.Unavailable ->
                    {

                        Log.d("netWorklog", "Internet Unavailable " + it.dataObject.navController?.backStack?.currentEntry())
                        // Unavailable and Lost are handled the same way: they log and report null
                        // to the connection watcher.
                        it.dataObject.connectionWatcher.report(null)
                    }

                    NetworkState.Lost ->
                    {
                        Log.d("netWorklog", "Internet Lost " + it.dataObject.navController?.backStack?.currentEntry())
                        it.dataObject.connectionWatcher.report(null)
                    }
                }
            }

            else -> {
                // Any other kind treats the value as a Number; for example, an Int 3 is stored as
                // 3.0f.
                val floatValue = (value as Number).toFloat()
                (payload as FloatStateOwner).floatState.set(floatValue)
            }
        }
    }
}
