/*
 * Stand-in for Compose's Android composition locals: the context, its Resources, the vector image
 * cache, the resource-id cache and the configuration.
 */
package androidx.compose.ui.platform;

import unnamed.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private static final CompositionLocal CONTEXT = new CompositionLocal("LocalContext");
    private static final CompositionLocal RESOURCES = new CompositionLocal("LocalResources");
    private static final CompositionLocal IMAGE_VECTOR_CACHE = new CompositionLocal("LocalImageVectorCache");
    private static final CompositionLocal RESOURCE_ID_CACHE = new CompositionLocal("LocalResourceIdCache");
    private static final CompositionLocal CONFIGURATION = new CompositionLocal("LocalConfiguration");

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocal getLocalConfiguration() {
        return CONFIGURATION;
    }

    public static CompositionLocal getLocalContext() {
        return CONTEXT;
    }

    public static CompositionLocal getLocalResources() {
        return RESOURCES;
    }

    public static CompositionLocal getLocalImageVectorCache() {
        return IMAGE_VECTOR_CACHE;
    }

    public static CompositionLocal getLocalResourceIdCache() {
        return RESOURCE_ID_CACHE;
    }
}
