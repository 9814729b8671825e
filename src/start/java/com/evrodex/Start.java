/*
 * Starts the app in Robolectric, which plays the Android host: builds MainActivity (with the
 * bundled configuration, or a .json file given first), prints what the screen shows, lets the
 * splash time pass, then hands each URL argument to the WebView as a tap would and prints what
 * happened. An argument share:JSON shares from the page instead, as its navigator.share would, and
 * shareto:PLATFORM:JSON to one platform's app; scan:FORMATS:IMAGE scans as the page asks, with the
 * camera seeing the image file; error:URL fails a page load; back and resume press back and leave
 * and return to the app. After each, the screen that shows is printed.
 * Usage: Start [config.json] [url | share:JSON | shareto:PLATFORM:JSON | scan:FORMATS:IMAGE | network:STATE | error:URL | back | resume ...]
 */
package com.evrodex;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import unnamed.AppInterfaceFunction;
import unnamed.CameraProvider;
import unnamed.DataObject;
import unnamed.NavEntry;
import unnamed.UpiHandler;
import unnamed.LayoutNode;

/**
 * Runs MainActivity inside a Robolectric sandbox from the command line. main passes the arguments
 * through a system property and runs the Screen test with JUnitCore. Screen.run builds the
 * activity, prints its first screen and feeds the start page through loadPage. It then handles the
 * remaining arguments in order: by prefix they go to share, scan, network, an error load or a
 * lifecycle step, and any other argument is a simulated tap. A tap the WebViewClient takes over is
 * traced by report, and screen prints what shows after each step.
 */
public final class Start {
    // The arguments go through a system property, since Robolectric loads this class again in its sandbox.
    public static void main(String[] argv) {
        // Joining with spaces and trimming turns no arguments into an empty string, which run
        // reads as an empty list; an argument that contains spaces is split apart again there.
        System.setProperty("start.args", String.join(" ", argv).trim());
        // Request.aClass runs Screen's only test under the RobolectricTestRunner named on the
        // class.
        Result result = new JUnitCore().run(Request.aClass(Screen.class));
        // Each failure's full stack trace is printed, and the exit code is 1 when any test failed.
        result.getFailures().forEach(failure -> System.out.println("FAILED: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // A tap on a link: a main-frame GET with a user gesture.
    public static WebResourceRequest tap(String url) {
        // Each call to getUrl parses the string again; the empty map means the client sees the
        // request with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    // The host's part of a page load: the WebView engine asks the app for the page's content
    // (as a main-frame GET), then makes its callbacks for a page that loaded.
    public static void loadPage(WebViewClient client, WebView view, String url) throws IOException {
        // A non-null response means the app serves the content itself; null leaves the fetch to
        // the network.
        WebResourceResponse served = client.shouldInterceptRequest(view, tap(url));
        // The byte count is the stream's available() value, taken without reading the data.
        System.out.println(served == null ? "  the network fetches it" : "  the app serves it: status " + served.getStatusCode()
                + ", " + served.getMimeType() + ", " + served.getData().available() + " bytes");
        // The callbacks follow a page load's order (started, history updated, finished); the null
        // favicon means the page has none.
        client.onPageStarted(view, url, null);
        client.doUpdateVisitedHistory(view, url, false);
        client.onPageFinished(view, url);
        // Idling the main looper runs whatever the callbacks posted, so their effects are done
        // when loadPage returns.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // The device's tone generator, which tells when its last tone started and when it was released.
    @Implements(ToneGenerator.class)
    public static final class Tones extends ShadowToneGenerator {
        /**
         * Static, so Screen reads them without reaching the shadow instance; both hold uptime
         * milliseconds.
         */
        public static long startedAt;
        public static long releasedAt;

        @Implementation
        protected boolean startTone(int type, int millis) {
            // The parent shadow still records the tone, which scan later reads through
            // getPlayedTones.
            startedAt = SystemClock.uptimeMillis();
            return super.startTone(type, millis);
        }

        @Implementation
        protected void release() {
            // Only the time is kept; scan prints releasedAt minus startedAt as the gap between
            // start and release.
            releasedAt = SystemClock.uptimeMillis();
        }
    }

    /**
     * Tones takes the place of the ToneGenerator shadow for everything the activity does in this
     * test.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = Tones.class)
    public static final class Screen {
        private DataObject dataObject;
        private WebView view;
        /**
         * Toasts already printed, so share and report print only a toast shown since their last
         * check.
         */
        private int toasts;

        @Test
        public void run() throws Exception {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            String args = System.getProperty("start.args");
            // Copied into an ArrayList because a leading .json argument is removed below, and the
            // list from Arrays.asList cannot shrink.
            List<String> urls = new ArrayList<>(args.isEmpty() ? Collections.emptyList() : Arrays.asList(args.split("\\s+")));
            if(!urls.isEmpty() && urls.get(0).endsWith(".json")) {
                // new String(bytes) decodes the file in the platform default charset before it
                // becomes the configuration extra.
                intent.putExtra(MainActivity.CONFIG_EXTRA, new String(Files.readAllBytes(Paths.get(urls.remove(0)))));
            }
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its window, splash and WebView exist when it returns.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
            MainActivity activity = controller.get();
            dataObject = activity.dataObject;
            view = dataObject.currentWebView();
            // Every simulated load and tap below calls this client directly, as the WebView engine
            // would.
            WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
            // %08X prints each ARGB colour as eight hex digits, alpha first, for example #FF000000
            // for opaque black.
            System.out.printf("Status bar #%08X, navigation bar #%08X%n", activity.getWindow().getStatusBarColor(), activity.getWindow().getNavigationBarColor());
            System.out.println("Splash showing: " + dataObject.splashVisible + ", WebView " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
            System.out.print("Splash tree:\n" + activity.splash.root.tree());
            // A dialog is printed only while it is still showing, such as one the activity raised
            // during setup.
            Dialog asked = ShadowDialog.getLatestDialog();
            if(asked != null && asked.isShowing()) {
                System.out.println("Dialog: " + Shadows.shadowOf((android.app.AlertDialog)asked).getTitle() + " - " + Shadows.shadowOf((android.app.AlertDialog)asked).getMessage());
            }
            // The shadow only records loadUrl calls, so the start page is passed through loadPage
            // by hand.
            String url = Shadows.shadowOf(view).getLastLoadedUrl();
            System.out.println("WebView loads " + url);
            loadPage(client, view, url);
            // Five seconds of simulated time let the splash's timers run out before its state is
            // printed.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("Page finished; splash showing: " + dataObject.splashVisible + ", WebView " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
            System.out.print("Splash tree after its end:\n" + activity.splash.root.tree());
            System.out.println("Last script run on the page: " + Shadows.shadowOf(view).getLastEvaluatedJavascript());
            // Each branch prints its own result and continues, so only arguments that match no
            // prefix reach the tap path.
            for(String link : urls) {
                if(link.startsWith("share:")) {
                    share(null, link.substring(6));
                    continue;
                }
                if(link.startsWith("shareto:")) {
                    // The platform ends at the first colon after index 8 and the rest, colons
                    // included, is the JSON: shareto:x:{"a":1} gives platform x and JSON {"a":1};
                    // with no such colon, substring throws StringIndexOutOfBoundsException.
                    share(link.substring(8, link.indexOf(':', 8)), link.substring(link.indexOf(':', 8) + 1));
                    continue;
                }
                if(link.startsWith("scan:")) {
                    scan(activity, link.substring(5));
                    continue;
                }
                if(link.startsWith("network:")) {
                    network(link.substring(8));
                    screen(activity);
                    continue;
                }
                if(link.startsWith("error:")) {
                    String failed = link.substring(6);
                    System.out.println("Load of " + failed + " fails (net::ERR_NAME_NOT_RESOLVED):");
                    // Loading first makes the failing URL the WebView's last loaded one, then the
                    // client receives the host lookup error the way the engine reports it.
                    view.loadUrl(failed);
                    client.onReceivedError(view, tap(failed), new WebResourceError() {
                        public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
                        public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
                    });
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    screen(activity);
                    continue;
                }
                if(link.equals("back") || link.equals("resume")) {
                    System.out.println(link.equals("back") ? "Back:" : "The app is left and comes back:");
                    // Read before the step, so a payment flow that back or resume ends can be told
                    // apart from one that was never waiting.
                    boolean awaiting = UpiHandler.awaitingUpiResult;
                    if(link.equals("back")) {
                        activity.onBackPressed();
                    } else {
                        // Goes out to stopped and back to resumed, the lifecycle an app sees when
                        // the user leaves and returns.
                        controller.pause().stop().restart().start().resume();
                    }
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    // When the step cleared the flag, the load of the last URL the WebView was
                    // given is replayed, so its page callbacks run again.
                    if(awaiting && !UpiHandler.awaitingUpiResult) {
                        System.out.println("  back from the UPI app, the WebView loads " + Shadows.shadowOf(view).getLastLoadedUrl() + " again");
                        loadPage(client, view, Shadows.shadowOf(view).getLastLoadedUrl());
                    }
                    screen(activity);
                    continue;
                }
                System.out.println("Tap " + link + ":");
                // The last loaded URL and the back stack size are taken before the tap, so report
                // prints only what the tap changed.
                String before = Shadows.shadowOf(view).getLastLoadedUrl();
                int routes = dataObject.navController.backStack.entries.size();
                // false lets the WebView load the link itself, so the test loads it and runs the
                // page callbacks; true means the app handled it, and report looks for the result.
                if(!client.shouldOverrideUrlLoading(view, tap(link))) {
                    System.out.println("  the WebView loads it");
                    view.loadUrl(link);
                    loadPage(client, view, link);
                    screen(activity);
                    continue;
                }
                // Idling first lets work the override posted (activity starts, navigation, toasts)
                // finish before report looks.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                report(activity, before, routes);
                screen(activity);
            }
        }

        // What shows now: the tree composed over the page, or the page.
        private void screen(MainActivity activity) {
            // A root with no children means nothing is composed over the page, so the page itself
            // shows.
            List<LayoutNode> shown = activity.screens.root.children;
            // A finishing activity is reported first; the multiline replace indents every line of
            // the tree by four spaces.
            System.out.print(activity.isFinishing() ? "  the app closes\n" : shown.isEmpty() ? "  screen: the page " + Shadows.shadowOf(view).getLastLoadedUrl() + "\n"
                    : "  screen:\n" + activity.screens.root.tree().replaceAll("(?m)^", "    "));
        }

        // The device's default network comes (available) or goes (lost, unavailable).
        private void network(String state) {
            // Uses the first registered network callback; if the activity registered none, next()
            // throws NoSuchElementException.
            ConnectivityManager.NetworkCallback callback = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                    .getNetworkCallbacks().iterator().next();
            Network network = ShadowNetwork.newInstance(1);
            if(state.equals("available")) {
                callback.onAvailable(network);
            } else if(state.equals("lost")) {
                callback.onLost(network);
            } else {
                // Any state other than available or lost is handled as unavailable, for example
                // network:down.
                callback.onUnavailable();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            NavEntry current = dataObject.navController.backStack.currentEntry();
            // The route on top of the back stack shows how the app reacted; an empty stack prints
            // (start).
            System.out.println("Network " + state + ": route " + (current != null ? current.destination.route : "(start)"));
        }

        // The page's navigator.share hands the JSON to the bridge, or the page shares it to one platform's
        // app; the result is posted back to it.
        private void share(String platform, String json) throws InterruptedException {
            System.out.println("Share " + (platform == null ? "" : "to " + platform + " ") + json + ":");
            // The last script before the share lets the loop below notice when the bridge posts
            // its result.
            String before = Shadows.shadowOf(view).getLastEvaluatedJavascript();
            AppInterfaceFunction bridge = (AppInterfaceFunction)Shadows.shadowOf(view).getJavascriptInterface("AppInterfaceFunction");
            if(platform == null) {
                bridge.share(json);
            } else {
                bridge.shareToPlatform(platform, json);
            }
            // An image loads on another thread; the rest runs on the main looper.
            for(int i = 0; i < 500 && Objects.equals(before, Shadows.shadowOf(view).getLastEvaluatedJavascript()); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Only the next started activity is read; its EXTRA_INTENT holds the send intent that
            // is printed below.
            Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if(chooser != null) {
                Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("  chooser started: " + chooser.toUri(0));
                System.out.println("  sharing: " + sent.toUri(0) + ", image " + sent.getParcelableExtra(Intent.EXTRA_STREAM));
            }
            if(ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            System.out.println("  posted to the page: " + Shadows.shadowOf(view).getLastEvaluatedJavascript());
        }

        // The page asks the bridge to scan for its format codes (comma-separated) while the camera
        // sees the image file; the scanner runs for up to 3 s, then its back icon is tapped.
        private void scan(MainActivity activity, String arg) throws Exception {
            // The formats end at the first colon and the rest is the file path, so a path may
            // contain colons: A,B:/tmp/x.png gives formats A,B and file /tmp/x.png.
            String formats = arg.substring(0, arg.indexOf(':'));
            File file = new File(arg.substring(arg.indexOf(':') + 1));
            // ImageIO.read returns null for a file it cannot decode, and the getWidth call then
            // throws.
            BufferedImage image = ImageIO.read(file);
            int width = image.getWidth();
            int height = image.getHeight();
            // getRGB packs the pixels row by row as ARGB ints, the layout an ARGB_8888 bitmap
            // takes; CameraProvider.scene is what the camera then sees.
            CameraProvider.scene = Bitmap.createBitmap(image.getRGB(0, 0, width, height, null, 0, width), width, height, Bitmap.Config.ARGB_8888);
            // Clears tones from earlier scans so the check at the end sees only this scan's beep.
            ShadowToneGenerator.reset();
            System.out.println("Scan for [" + formats + "] in " + file + " (" + width + "x" + height + "):");
            String before = Shadows.shadowOf(view).getLastEvaluatedJavascript();
            ((AppInterfaceFunction)Shadows.shadowOf(view).getJavascriptInterface("AppInterfaceFunction")).scanBarcode("[" + formats + "]");
            // 100 ms of simulated time lets the scanner screen compose before its tree is printed.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            System.out.print("  scanner screen:\n" + activity.scanner.root.tree().replaceAll("(?m)^", "    "));
            // 30 steps of 100 ms make the 3 s; the loop stops early once activity.scanner is null,
            // that is once the scanner has closed.
            for(int i = 0; i < 30 && activity.scanner != null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            if(activity.scanner != null) {
                System.out.println("  nothing read in 3 s; the back icon is tapped");
                // The back icon is the first node with a click handler among the children of the
                // scanner root's first child; get() throws if there is none.
                activity.scanner.root.children.get(0).children.stream().filter(node -> node.onClick != null).findFirst().get().onClick.invoke();
            }
            System.out.println("  the scanner " + (activity.scanner == null ? "closed" : "is still open"));
            String after = Shadows.shadowOf(view).getLastEvaluatedJavascript();
            // Unchanged script text means the scanner posted no result to the page.
            System.out.println("  posted to the page: " + (Objects.equals(before, after) ? "nothing" : after));
            // One more second lets the beep end and the tone generator be released before the
            // timings are read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if(!ShadowToneGenerator.getPlayedTones().isEmpty()) {
                // Prints the first played tone's length and the gap between its start and the
                // release, both in uptime milliseconds.
                System.out.println("  beep of " + ShadowToneGenerator.getPlayedTones().get(0).duration().toMillis() + " ms; its tone generator released "
                        + (Tones.releasedAt - Tones.startedAt) + " ms after it started");
            }
        }

        /**
         * Prints each effect a handled tap may have had, and prints that it was blocked when none
         * is found.
         */
        private void report(MainActivity activity, String before, int routes) {
            Application app = RuntimeEnvironment.getApplication();
            Intent started;
            boolean any = false;
            // Drains every activity start queued since the last read, so none carries over into
            // the next step.
            while((started = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("  activity started: " + started.toUri(0));
                any = true;
            }
            if(ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                any = true;
            }
            List<NavEntry> entries = dataObject.navController.backStack.entries;
            // Only entries past the earlier size, the routes pushed by the tap, are printed; if
            // the stack shrank below that size, subList throws.
            for(NavEntry entry : entries.subList(routes, entries.size())) {
                System.out.println("  route navigated: " + entry.destination.route + " (login URL " + dataObject.loginUrl + ")");
                any = true;
            }
            String after = Shadows.shadowOf(view).getLastLoadedUrl();
            // A changed last loaded URL means the handler sent the WebView to another page.
            if(after != null && !after.equals(before)) {
                System.out.println("  the WebView loads " + after);
                any = true;
            }
            // The error screen flag is the value UiState.showErrorScreen posts.
            if(Boolean.TRUE.equals(dataObject.uiState.errorScreenVisible.getValue())) {
                System.out.println("  the error screen shows");
                any = true;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if(dialog != null && dialog.isShowing()) {
                System.out.println("  a dialog shows");
                any = true;
            }
            if(!any) {
                System.out.println("  blocked: nothing opens");
            }
        }
    }
}
