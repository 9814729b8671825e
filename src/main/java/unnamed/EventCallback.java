/*
 * Opens the URL of each event in the WebView; the value the source already holds when observing
 * starts (the first call, while the flag is set) is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventCallback implements Function1 {
    private final FlagHolder first;
    private final DataObject dataObject;

    public EventCallback(FlagHolder first, DataObject dataObject, int kind) {
        this.first = first;
        this.dataObject = dataObject;
    }

    @Override
    public Object invoke(Object event) {
        if(first.value) {
            first.value = false;
        } else if(event instanceof String && dataObject.getWebView() != null) {
            dataObject.getWebView().loadUrl((String)event);
        }
        return Unit.INSTANCE;
    }
}
