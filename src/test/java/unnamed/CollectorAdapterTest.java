/*
 * Exercises CollectorAdapter, whose first constructor argument picks how an emitted value is
 * handled. One case is network state driving the no-internet screen. Kind 3 logs requests either
 * to memory or to a database, and kinds 1, 4, 5 and 9 track interactions, forward values, stop a
 * flow and set a float. emit runs the adapter's suspend emit to completion on the calling thread,
 * so the effects can be checked right after.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.webkit.WebView;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.evrodex.feature_debugger_reporting.debug_screen.data.local.DebugInfoDB;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class CollectorAdapterTest {
    /**
     * DebugFlags.enabled is static and shared by all tests, so it is reset after each one.
     */
    @After
    public void debugOff() {
        DebugFlags.enabled = false;
    }

    private static Object emit(CollectorAdapter adapter, Object value) throws InterruptedException {
        // runBlocking passes its continuation into the suspend emit and returns the value the
        // coroutine ends with.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2)(scope, continuation) -> adapter.emit(value, (kotlin.coroutines.Continuation)continuation));
    }

    private static long rows(DebugInfoDB db) {
        // Counts the rows of the requests table, which is where logged requests end up when debug
        // mode is off.
        return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "requests");
    }

    @Test
    public void networkStateDrivesTheNoInternetScreen() {
        MainActivity activity = AppHarness.launch(null);
        DataObject dataObject = activity.dataObject;
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // The first network callback the activity registered is driven by hand below.
        ConnectivityManager.NetworkCallback callback = Shadows.shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        Network network = ShadowNetwork.newInstance(1);

        callback.onLost(network);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A loss followed by unavailability, each run on the looper, leaves one route, the
        // no-internet screen, with its message shown.
        callback.onUnavailable();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("noInternetScreen"), LinkRoutingTest.routes(dataObject));
        assertEquals("No internet connection", activity.screens.root.children.get(0).text);

        dataObject.uiState.showErrorScreen();
        WebView fresh = new WebView(activity);
        dataObject.webView = fresh;
        // onAvailable with a new view set shows the recovery path uses whatever webView is current
        // at that moment.
        callback.onAvailable(network);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Recovery pops the route and empties the screens, and the next asserts show it stops the
        // connection watcher, loads the start URL into the fresh view, hides the error screen and
        // reloads exactly once.
        assertNull(dataObject.navController.backStack.currentEntry());
        assertEquals(List.of(), activity.screens.root.children);
        assertFalse(dataObject.connectionWatcher.active);
        assertEquals("https://example.com/", Shadows.shadowOf(fresh).getLastLoadedUrl());
        assertEquals(Boolean.FALSE, dataObject.uiState.errorScreenVisible.getValue());
        assertEquals(1, Shadows.shadowOf(fresh).getReloadInvocations());
    }

    @Test
    public void debugLogKeepsRequestsInMemoryOrInTheDatabase() throws Exception {
        DebugInfoDB db = new DebugInfoDB(RuntimeEnvironment.getApplication());
        // Kind 3 logs each SyncRequest through the debug store, which writes to the DebugInfoDB.
        CollectorAdapter adapter = new CollectorAdapter(3, new DebugStore(db));
        SyncRequest ok = new SyncRequest("https://a.test/", 200, true, LoadState.SUCCESS, null);
        SyncRequest failed = new SyncRequest("https://a.test/x", 500, true, LoadState.ERROR, "boom");

        DebugFlags.enabled = true;
        emit(adapter, ok);
        emit(adapter, failed);
        // With debug on, entries read as status then URL, and the error message is added for
        // failures; both requests are counted and no database row is written.
        assertEquals(List.of("200 https://a.test/"), DebugLog.successEntries.getValue());
        assertEquals(List.of("500 https://a.test/x boom"), DebugLog.errorEntries.getValue());
        assertEquals(2, (int)DebugLog.count.getValue());
        assertEquals(0, rows(db));

        DebugFlags.enabled = false;
        emit(adapter, ok);
        emit(adapter, failed);
        // With debug off, the request is replayed on Dispatch.requests, and only one of the two
        // emits adds a database row.
        assertSame(ok, Dispatch.requests.getReplayCache().get(0));
        assertEquals(1, rows(db));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2)(scope, continuation) ->
                new DeleteTablesAction(true, new String[] {"requests"}, null).invoke(new Database(db.getWritableDatabase()), continuation));
        // DeleteTablesAction on the requests table removes the logged rows.
        assertEquals(0, rows(db));
    }

    @Test
    public void otherKindsTrackInteractionsAndHandValuesOn() throws Exception {
        ObservableList<UiInteraction> inProgress = new ObservableList<>();
        // Kind 1 keeps the list of interactions still in progress.
        CollectorAdapter interactions = new CollectorAdapter(1, inProgress);
        PressedInteraction press = new PressedInteraction();
        EnterInteraction hover = new EnterInteraction();
        emit(interactions, press);
        emit(interactions, hover);
        emit(interactions, new ReleasedInteraction(press));
        // A release removes the press it refers to, so only the hover remains.
        assertEquals(List.of(hover), inProgress);

        ValueSinkImpl sink = new ValueSinkImpl();
        emit(new CollectorAdapter(4, sink), null);
        // Kind 4 sends a null value through the channel as the NullSymbol.NULL marker, which is
        // what the receiver gets.
        assertSame(NullSymbol.NULL, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2)(scope, continuation) -> sink.channel.values.receive((kotlin.coroutines.Continuation)continuation)));

        Holder holder = new Holder();
        CollectorAdapter first = new CollectorAdapter(5, holder);
        // Kind 5 stores the value, then throws FlowAbortException naming that adapter as its
        // owner, which ends the collection after the first value.
        FlowAbortException abort = org.junit.Assert.assertThrows(FlowAbortException.class, () -> emit(first, "first"));
        assertSame(first, abort.owner);
        assertEquals("first", holder.value);

        FloatStateOwner owner = new FloatStateOwner();
        emit(new CollectorAdapter(9, owner), 3);
        // Kind 9 turns the emitted Integer 3 into the float state value 3f.
        assertEquals(3f, owner.floatState.getValue());
    }
}
