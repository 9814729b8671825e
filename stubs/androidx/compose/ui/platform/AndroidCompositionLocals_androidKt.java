/*
 * Stand-in for Compose's Android composition locals: b is LocalContext, c the Resources, d the
 * vector image cache, e the resource-id cache; the configuration has its own local.
 */
package androidx.compose.ui.platform;

import unnamed.wo1;

public final class AndroidCompositionLocals_androidKt {
    public static final wo1 b = new wo1("LocalContext");
    public static final wo1 c = new wo1("LocalResources");
    public static final wo1 d = new wo1("LocalImageVectorCache");
    public static final wo1 e = new wo1("LocalResourceIdCache");
    private static final wo1 CONFIGURATION = new wo1("LocalConfiguration");

    private AndroidCompositionLocals_androidKt() {
    }

    public static wo1 getLocalConfiguration() {
        return CONFIGURATION;
    }

    public static wo1 getLocalContext() {
        return b;
    }
}
