/*
 * Where the scanner delivers a code it read: posted to the page as a window message
 * {"type":"barcodeScanned","value":...,"format":...}.
 */
package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

public final class BarcodeSink {
    private final DataObject dataObject;

    public BarcodeSink(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    public void deliver(String value, String format) {
        WebView view = dataObject.currentWebView();
        if(view != null) {
            view.evaluateJavascript("window.postMessage({\"type\":\"barcodeScanned\",\"value\":" + JSONObject.quote(value)
                    + ",\"format\":" + JSONObject.quote(format) + "}, '*');", null);
        }
    }
}
