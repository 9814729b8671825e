/*
 * The JavaScript bridge "AppInterfaceFunction" that the injected page scripts call.
 */
package unnamed;

import android.print.PrintManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.evrodex.feature_barcode.AdvancedBarcodeScannerComposeKt;
import com.evrodex.feature_barcode.BarcodeFormatMapper;
import com.google.gson.Gson;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInterfaceFunction {
    private final DataObject dataObject;
    private final DelegatingWrapper sharing;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public AppInterfaceFunction(DataObject dataObject) {
        this.dataObject = dataObject;
        this.sharing = new DelegatingWrapper(1, new ShareHost(dataObject));
    }

    // Shares what the page's navigator.share was given; the result is posted back to the page.
    @JavascriptInterface
    public void share(String json) {
        SharePayload payload = new Gson().fromJson(json, SharePayload.class);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> sharing.shareToApp(payload, continuation));
    }

    // Shares the same JSON to one platform's app (its id, such as "whatsapp"); the result is posted back to the page.
    @JavascriptInterface
    public void shareToPlatform(String platformId, String json) {
        SharePayload payload = new Gson().fromJson(json, SharePayload.class);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> sharing.shareToPlatform(platformId, payload, continuation));
    }

    // Opens the barcode scanner for the formats the page asks for, a JSON array of its format codes
    // (ML Kit's values); the code read is posted back to the page.
    @JavascriptInterface
    public void scanBarcode(String formats) {
        Integer[] codes = new Gson().fromJson(formats, Integer[].class);
        dataObject.mainActivity.runOnUiThread(() -> AdvancedBarcodeScannerComposeKt.open(dataObject.mainActivity,
                BarcodeFormatMapper.INSTANCE.jsFormatsArrayToMlKit(Arrays.asList(codes))));
    }

    // Hands a cookie set by the page, as the cookie hook parsed it, to the cookie listener.
    @JavascriptInterface
    public void onCookieUpdated(String json) throws JSONException {
        if(dataObject.cookieListener != null) {
            dataObject.cookieListener.post(new JSONObject(json));
        }
    }

    // Prints the page with Android's print manager.
    @JavascriptInterface
    public void createWebPagePrint() {
        dataObject.mainActivity.runOnUiThread(() -> {
            WebView view = dataObject.currentWebView();
            if(view != null) {
                String name = view.getTitle() != null ? view.getTitle() : "Web page";
                PrintManager printManager = (PrintManager)dataObject.mainActivity.getSystemService("print");
                printManager.print(name, view.createPrintDocumentAdapter(name), null);
            }
        });
    }
}
