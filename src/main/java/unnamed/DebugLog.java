/*
 * The in-memory debug log of a debug build: successful and failed requests, newest first, and
 * how many there are.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DebugLog {
    public static final MutableStateFlow<List<String>> successEntries = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public static final MutableStateFlow<List<String>> errorEntries = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public static final MutableStateFlow<Integer> count = StateFlowKt.MutableStateFlow(0);

    private DebugLog() {
    }

    public static String entryFrom(SyncRequest request) {
        return request.statusCode + " " + request.url + (request.error != null ? " " + request.error : "");
    }
}
