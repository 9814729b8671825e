package com.evrodex;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Launches MainActivity with a configuration, as the host would. */
public final class AppHarness {
    private AppHarness() {
    }

    public static MainActivity launch(String configJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if(configJson != null) {
            intent.putExtra(MainActivity.CONFIG_EXTRA, configJson);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static WebViewClient client(MainActivity activity) {
        return Shadows.shadowOf(activity.dataObject.currentWebView()).getWebViewClient();
    }

    /** A WebView that keeps every script run on it. */
    public static final class RecordingWebView extends WebView {
        public final List<String> scripts = new ArrayList<>();
        public String originalUrl;
        public String printed;

        public RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
        }

        @Override
        public String getOriginalUrl() {
            return originalUrl;
        }

        @Override
        public android.print.PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            printed = documentName;
            return super.createPrintDocumentAdapter(documentName);
        }

        public boolean ran(String part) {
            for(String script : scripts) {
                if(script.contains(part)) {
                    return true;
                }
            }
            return false;
        }
    }
}
