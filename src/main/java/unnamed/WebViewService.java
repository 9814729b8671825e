/*
 * Keeps a page playing in the background: "start_web_view_service" loads the page's URL in a
 * WebView of the service's own, with the page's saved state from the "bundle" extra.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.webkit.WebView;

public final class WebViewService extends Service {
    public WebView webView;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null && "start_web_view_service".equals(intent.getAction())) {
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            Bundle state = intent.getBundleExtra("bundle");
            String url = intent.getStringExtra("url");
            if(url != null) {
                webView.loadUrl(url);
            } else if(state != null) {
                webView.restoreState(state);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if(webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
