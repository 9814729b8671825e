/*
 * Runs TaskRunnable directly for many of its kinds and checks what reaches the target each was
 * given. run builds a TaskRunnable from a kind, a target and an argument and runs it at once on
 * the test thread, so every effect is visible on return. Most targets are lambdas or stubs that
 * add what they receive to seen, so one ordered list shows what arrived and when. Other cases read
 * Android shadows, a Task or a tracker's fields instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Collects what the lambda targets receive, in call order.
     */
    private final List<Object> seen = new ArrayList<>();

    private static void run(int kind, Object target, Object argument) {
        new TaskRunnable(kind, target, argument).run();
    }

    @Test
    public void activityTasks() {
        MainActivity activity = AppHarness.launch("{\"startUrl\":\"https://example.com/\",\"backgroundPlayback\":{\"settings\":{\"enabled\":true}}}");
        // The observer appends each Configuration it gets, which shows that the new landscape one
        // was passed on.
        activity.configurationObserver = new ConfigurationObserver(seen::add);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(landscape);
        assertEquals(List.of(landscape), seen);

        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        // Without backgroundRequested, stopping starts no service.
        assertNull(Shadows.shadowOf(activity).getNextStartedService());
        activity.dataObject.backgroundRequested = true;
        // Two stops with backgroundRequested set start only one service, since the second poll
        // below finds none.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        Intent service = Shadows.shadowOf(activity).getNextStartedService();
        // The service intent carries the start_web_view_service action, the startUrl as url, and a
        // bundle.
        assertEquals("start_web_view_service", service.getAction());
        assertEquals("https://example.com/", service.getStringExtra("url"));
        assertTrue(service.getBundleExtra("bundle") != null);
        assertNull(Shadows.shadowOf(activity).getNextStartedService());

        // Kind 28 on the activity shows the downloading toast.
        run(28, activity, null);
        assertEquals("Please wait, downloading file to share..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handOnKinds() {
        QueuedTask queued = () -> { };
        run(0, (TaskQueue)seen::add, queued);
        run(1, (Releasable)() -> seen.add("released"), null);
        ConsumedValue value = new ConsumedValue() { };
        run(3, (ValueConsumer)seen::add, value);
        ListenerRegistry registry = new ListenerRegistry();
        ListenerEntry entry = new ListenerEntry(seen::add);
        // Kind 5 adds the entry to the registry held by the PayloadHolder. Kind 6 delivers an
        // event only while the entry's active flag is set, so dropped never reaches seen.
        run(5, new PayloadHolder(registry), entry);
        run(6, entry, new ListenerEvent("delivered"));
        entry.active.set(false);
        run(6, entry, new ListenerEvent("dropped"));
        PendingReport report = new PendingReport() { };
        run(16, (ReportWriter)seen::add, report);
        StateSnapshot snapshot = new StateSnapshot() { };
        run(17, snapshot, (SnapshotListener)seen::add);
        // The sink records the result it is handed, which is EmptyResult.INSTANCE.
        run(20, (ResultSink)(token, result) -> seen.add(result), new ResultToken() { });
        LoadEvents.Event load = new LoadEvents.Event();
        run(21, new EventRelay(seen::add), load);
        PlaybackRequest request = new PlaybackRequest() { };
        // Kind 25 reaches the player through ControllerRef and PlayerHost, and kind 24 reaches the
        // controller directly, so request is recorded twice.
        run(25, new ControllerRef(new PlayerHost(seen::add)), request);
        run(24, (PlaybackController)seen::add, request);
        RenderOutput output = new RenderOutput() { };
        run(26, (OutputRenderer)seen::add, output);
        run(27, (TextStyleHelper)seen::add, Typeface.MONOSPACE);
        assertEquals(List.of(queued, "released", value, "delivered", report, snapshot, EmptyResult.INSTANCE, load, request, request, output, Typeface.MONOSPACE), seen);
        assertEquals(List.of(entry), registry.entries);

        PooledBuffer buffer = new PooledBuffer();
        buffer.text.append("used");
        ConcurrentLinkedDeque<PooledBuffer> pool = new ConcurrentLinkedDeque<>();
        // Kind 7 empties the buffer's text before returning it to the pool held by the
        // PayloadHolder.
        run(7, new PayloadHolder(pool), buffer);
        assertSame(buffer, pool.peek());
        assertEquals(0, buffer.text.length());

        SelectionHolder selection = new SelectionHolder() {
            public Object select(SelectionInput input, Object parameters, int flags) { return parameters + "/" + flags; }
        };
        selection.parameters = "hd";
        // Kind 10 calls select with the holder's parameters and flags 0 and stores the answer in
        // selection.
        run(10, selection, null);
        assertEquals("hd/0", selection.selection.get());
    }

    @Test
    public void jobAndMediaMetricsTasksReachTheFramework() {
        Context context = RuntimeEnvironment.getApplication();
        android.media.metrics.PlaybackSession session = context.getSystemService(android.media.metrics.MediaMetricsManager.class).createPlaybackSession();
        // Kind 15 sends the playback state event to the session; the test only checks that the
        // call goes through.
        run(15, new MediaMetricsReporter(session), new android.media.metrics.PlaybackStateEvent.Builder().setState(android.media.metrics.PlaybackStateEvent.STATE_PLAYING).build());
        com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService service =
                org.robolectric.Robolectric.buildService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class).get();
        // Kind 4 finishes the job service's job, which its shadow reports.
        run(4, service, null);
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
    }

    @Test
    public void imageDownloadCompletesWithTheBitmapOrTheFailure() throws Exception {
        File png = File.createTempFile("image", ".png");
        try(FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // Kind 2 completes the source with the decoded bitmap, 4 pixels wide here, or with an
        // exception when the file is missing.
        run(2, new ImageDownload(png.toURI().toURL()), source);
        assertEquals(4, ((Bitmap)source.getTask().getResult()).getWidth());
        TaskCompletionSource<Object> missing = new TaskCompletionSource<>();
        run(2, new ImageDownload(new File(png.getParent(), "missing.png").toURI().toURL()), missing);
        assertTrue(missing.getTask().getException() != null);
    }

    @Test
    public void networkTypeIsSampledAndMapped() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs whatever the monitor posts at once on the calling thread, so
        // networkType is set before onReceive returns.
        NetworkTypeMonitor monitor = new NetworkTypeMonitor(Runnable::run);
        // Kind 18 registers the ConnectivityReceiver that is fetched below from the application's
        // receivers for CONNECTIVITY_CHANGE.
        run(18, monitor, context);
        ConnectivityReceiver receiver = (ConnectivityReceiver)Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE")).get(0);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

        // Wi-Fi, type 1, gives 2. Mobile EDGE, subtype 2, gives 3. No active network gives 1.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, new Intent());
        assertEquals(2, monitor.networkType);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 0, 2, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, new Intent());
        assertEquals(3, monitor.networkType);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        receiver.onReceive(context, new Intent());
        assertEquals(1, monitor.networkType);

        // LTE on API 31+ asks telephony whether it is shown as 5G.
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        Shadows.shadowOf(telephony).setTelephonyDisplayInfo(new TelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        // Mobile LTE, subtype 13, displayed as NR non-standalone, gives 10.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 0, 13, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, new Intent());
        assertEquals(10, monitor.networkType);
    }

    @Test
    public void pipContentIsStoredWhenNewOrNewer() {
        MainActivity activity = AppHarness.launch(null);
        PipContentTracker tracker = new PipContentTracker(activity);
        // Only the key main has a WebView registered with the tracker.
        tracker.webViews.put("main", new WeakReference<>(new WebView(activity)));
        // Kind 23 takes the JSON text as target and the tracker as argument. This first message
        // stores seq 5 with a video and turns autoEnter on.
        run(23, "{\"v\":1,\"webViewKey\":\"main\",\"pageToken\":\"a\",\"seq\":5,\"video\":{\"kind\":\"video\"}}", tracker);
        assertTrue(tracker.autoEnter);
        // None of these four replace the stored entry: the same seq again, version 2, a key with
        // no WebView, and text that is not JSON.
        run(23, "{\"v\":1,\"webViewKey\":\"main\",\"pageToken\":\"a\",\"seq\":5}", tracker);
        run(23, "{\"v\":2,\"webViewKey\":\"main\",\"pageToken\":\"b\",\"seq\":1}", tracker);
        run(23, "{\"v\":1,\"webViewKey\":\"other\",\"pageToken\":\"b\",\"seq\":1}", tracker);
        run(23, "not json", tracker);
        assertEquals(5, tracker.contentStore.entries.get("main").seq);
        assertTrue(tracker.contentStore.entries.get("main").video != null);
        // A new pageToken is stored even though its seq is lower, and this content turns autoEnter
        // off.
        run(23, "{\"v\":1,\"webViewKey\":\"main\",\"pageToken\":\"b\",\"seq\":1,\"map\":null}", tracker);
        assertEquals("b", tracker.contentStore.entries.get("main").pageToken);
        assertFalse(tracker.autoEnter);
    }
}
