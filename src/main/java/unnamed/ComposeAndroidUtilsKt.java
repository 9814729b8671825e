/*
 * Static helpers for a Compose-on-Android screen: null-aware equality and three-way comparison,
 * stack-trace trimming and unchecked rethrow for error paths, modifier chaining and
 * materialization, placement of an Android view from its layout node, and a resource painter that
 * builds a vector image from drawable XML or wraps a bitmap. initWebViewState reads the screen's
 * DataObject configuration and, depending on whether the live preview activity is visible, creates
 * handlers, modules and controllers and registers JavaScript bridges on the WebView.
 * initDialogHandler is a separate step that attaches a dialog controller. painterResource and the
 * modifier helpers must run inside composition, since they open and close replace groups on the
 * composer they are given.
 */
package unnamed;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrodex.AppAutoLaunchUtil;
import com.evrodex.MainActivity;
import com.evrodex.common_method_util.CommonMethodsUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposeAndroidUtilsKt {

    public static final SharedCache sharedCache = new SharedCache(1022);

    public static final SharedHolder sharedHolder = new SharedHolder();

    /**
     * Returns -1, 0 or 1 by direct comparison instead of subtraction, so
     * compareInts(Integer.MIN_VALUE, 1) still gives -1, where MIN_VALUE - 1 would overflow to a
     * positive number.
     */
    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    /**
     * Same three-way scheme as compareInts for longs; compareLongs(5L, 5L) returns 0 and
     * compareLongs(9L, 2L) returns 1.
     */
    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    /**
     * Wraps the three-argument action in a ComposedModifier and chains it after the given
     * modifier; the result still needs rememberModifier to turn the composed element into a
     * concrete one.
     */
    public static ModifierElement appendModifier(ModifierElement modifier, Function3 action) {
        return modifier.chain(new ComposedModifier(action));
    }

    // Drops every stack frame up to and including the last one of the given class.
    public static void trimStackTraceAbove(RuntimeException runtimeException, String className) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        // Starts at -1 so that, when no frame belongs to className, copyOfRange starts at index 0
        // and the trace is kept whole.
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // With frames [A, X, B, X, C] and className X, the last match is index 3, so only [C]
        // remains; the scan keeps the last match rather than the first.
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    /**
     * Null-aware equality: two nulls are equal, and a null against a non-null is unequal. Calls
     * here compare config flags with Boolean.TRUE, so a null flag counts as off.
     */
    public static boolean areEqualNullable(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Reads dataObject.getConfig() many times and dereferences it without a null check in several
     * places, so the config must be present before this runs. Steps guarded by
     * getLivePreviewActivityVisibleState() split into a normal branch and a preview branch, while
     * the rest runs in both.
     */
    public static final void initWebViewState(DataObject dataObject) {
        MainActivity ownerActivity = dataObject.ownerActivity;
        MainActivity baseActivity = dataObject.baseActivity;
        // Normal mode only: each optional handler or module below is created only when its config
        // toggle's options.enabled is exactly TRUE.
        if (!CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            HandlerToggle handlerToggle = dataObject.getConfig().handlerToggle;
            if (handlerToggle != null && handlerToggle.options != null
                    && areEqualNullable(handlerToggle.options.enabled, Boolean.TRUE)) {
                dataObject.toggledHandler = new IndexedHandler(29);
            }
            ServiceToggle serviceToggle = dataObject.getConfig().serviceToggle;
            if (serviceToggle != null && serviceToggle.options != null
                    && areEqualNullable(serviceToggle.options.enabled, Boolean.TRUE)) {
                dataObject.serviceHandler = new ServiceHandler();
            }
            dataObject.listener = new IndexedListener(28);
            dataObject.moduleManager = new ModuleManager();
            ModuleListSettings moduleList = dataObject.getConfig().moduleList;
            if (moduleList != null && moduleList.items != null && moduleList.items.size() > 0) {
                dataObject.listModule = new ModuleHolder(0);
            }
            dataObject.secondaryModuleManager = new ModuleManager();
            dataObject.getWebView();
            MainActivity mainActivity = dataObject.activity;
            // The two window-flag checks are complementary. TRUE posts WindowFlagTask(true) to the
            // UI thread. Any other value posts WindowFlagTask(false) only when the shared
            // DataObject from CommonMethodsUtil already has a windowFlagState, so nothing is
            // cleared if nothing was ever set.
            if (areEqualNullable(dataObject.getConfig().windowFlag, Boolean.TRUE)) {
                mainActivity.runOnUiThread(new WindowFlagTask(true, mainActivity));
            }
            if (!areEqualNullable(dataObject.getConfig().windowFlag, Boolean.TRUE)) {
                DataObject dataObject2 = CommonMethodsUtil.INSTANCE.getDataObject();
                if (dataObject2 != null && dataObject2.windowFlagState != null) {
                    mainActivity.runOnUiThread(new WindowFlagTask(false, mainActivity));
                }
            }
            if (areEqualNullable(dataObject.getConfig().fullScreen, Boolean.TRUE)) {
                // ORs in View.SYSTEM_UI_FLAG_FULLSCREEN (4) while keeping the other visibility
                // bits already set on the decor view; the action bar is hidden only if the window
                // has one.
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(mainActivity.getWindow().getDecorView().getSystemUiVisibility() | 4);
                ActionBar actionBar = mainActivity.getActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
            if (areEqualNullable(dataObject.getConfig().observeEvents, Boolean.TRUE)) {
                // The holder starts true and is shared with the EventCallback, so the callback
                // sees and can change the same flag across event deliveries; events are observed
                // with ownerActivity as lifecycle owner.
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.value = true;
                EventSource eventSource = dataObject.eventSource;
                if (eventSource != null && eventSource.events != null) {
                    eventSource.events.observe(ownerActivity, new ObserverBridge(new EventCallback(flagHolder, dataObject, 1), 4));
                }
            }
        }
        // Copies the toggle into config.flagEnabled as TRUE, but never writes FALSE, so an earlier
        // TRUE stays.
        FlagToggle flagToggle = dataObject.getConfig().flagToggle;
        if (flagToggle != null && flagToggle.options != null
                && areEqualNullable(flagToggle.options.enabled, Boolean.TRUE)) {
            dataObject.getConfig().flagEnabled = Boolean.TRUE;
        }
        ModuleSettings moduleSettings = dataObject.getConfig().moduleSettings;
        boolean moduleEnabled = moduleSettings != null && moduleSettings.options != null
                && areEqualNullable(moduleSettings.options.enabled, Boolean.TRUE);
        // Creates settingsModule only when enabled and none exists yet, so calling this method
        // again keeps the existing holder.
        if (moduleEnabled && dataObject.settingsModule == null) {
            dataObject.settingsModule = new ModuleHolder(0);
        } else {
            ModuleSettings moduleSettings2 = dataObject.getConfig().moduleSettings;
            if (moduleSettings2 != null && moduleSettings2.options != null) {
                areEqualNullable(moduleSettings2.options.enabled, Boolean.TRUE);
            }
        }
        // In normal mode a CallbackHandler is made only when the configured item list is
        // non-empty; in preview mode, just below, one is always made.
        if (!CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            CallbackSettings callbackSettings = dataObject.getConfig().callbackSettings;
            if (callbackSettings != null && callbackSettings.data != null) {
                List items = callbackSettings.data.items;
                if (items != null && !items.isEmpty()) {
                    dataObject.callbackHandler = new CallbackHandler(dataObject);
                }
            }
        }
        // Preview mode: both JavaScript bridge objects are built here before being registered on
        // the WebView under the names "WebToNativeInterface" and "AppInterfaceFunction".
        if (CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            dataObject.callbackHandler = new CallbackHandler(dataObject);
            dataObject.webToNativeInterface = new WebToNativeInterface(dataObject);
            dataObject.appInterfaceFunction = new AppInterfaceFunction(dataObject);
            JsInterfaceSettings jsInterfaceSettings = dataObject.getConfig().jsInterfaceSettings;
            // When enabled, the bridge is only exposed to URLs that match the configured rules.
            boolean urlMatches = true;
            // urlMatches is computed only when jsInterfaceSettings.enabled is TRUE; a null current
            // URL is matched as an empty string.
            if (jsInterfaceSettings != null && areEqualNullable(jsInterfaceSettings.enabled, Boolean.TRUE)) {
                JsInterfaceSettings matchSettings = dataObject.getConfig().jsInterfaceSettings;
                String urlPattern = matchSettings != null ? matchSettings.urlPattern : null;
                String url = dataObject.getUrl();
                SplashConfig matchConfig = dataObject.getConfig();
                urlMatches = UrlMatcher.matches(urlPattern, url == null ? "" : url, matchConfig != null ? matchConfig.matchOptions : null, true);
            }
            if (urlMatches) {
                JsInterfaceSettings currentSettings = dataObject.getConfig().jsInterfaceSettings;
                // Registers the bridge unless enabled is explicitly FALSE, so absent settings or a
                // null flag still expose it, limited only by the URL match above.
                if (currentSettings == null || !areEqualNullable(currentSettings.enabled, Boolean.FALSE)) {
                    WebView bridgeWebView = dataObject.getWebView();
                    if (bridgeWebView != null) {
                        bridgeWebView.addJavascriptInterface(dataObject.webToNativeInterface, "WebToNativeInterface");
                    }
                }
            }
            // AppInterfaceFunction is registered whenever a WebView exists, with no URL check.
            WebView webView = dataObject.getWebView();
            if (webView != null) {
                webView.addJavascriptInterface(dataObject.appInterfaceFunction, "AppInterfaceFunction");
            }
            dataObject.provider = new IndexedProvider(23);
            dataObject.controller = new IndexedController(11);
            dataObject.secondaryController = new IndexedController(27);
            dataObject.previewModuleManager = new ModuleManager();
            dataObject.sharedModule = new ModuleHolder(0);
            dataObject.previewModule = new ModuleHolder(0);
            dataObject.auxiliaryModule = new ModuleHolder(0);
            dataObject.previewController = new IndexedController(15);
            dataObject.previewHandler = new IndexedHandler(1);
            dataObject.getConfig();
            SplashConfig handlerConfig = dataObject.getConfig();
            if (handlerConfig != null && handlerConfig.secondaryHandlerToggle != null && handlerConfig.secondaryHandlerToggle.options != null
                    && areEqualNullable(handlerConfig.secondaryHandlerToggle.options.enabled, Boolean.TRUE)) {
                dataObject.secondaryHandler = new IndexedHandler(11);
            }
        }
        // Runs in both modes: state changes are observed with ownerActivity as lifecycle owner and
        // forwarded to a DataObjectCallback bound to this dataObject.
        StateSource stateSource = dataObject.stateSource;
        if (stateSource != null && stateSource.changes != null) {
            stateSource.changes.observe(ownerActivity, new ObserverBridge(new DataObjectCallback(dataObject, 10), 7));
        }
        // baseModule is replaced with a new holder on every call, unlike settingsModule.
        dataObject.baseModule = new ModuleHolder(0);
        if (dataObject.getConfig().listSettings != null) {
            ListSettings listSettings = dataObject.getConfig().listSettings;
            int size = listSettings != null && listSettings.items != null ? listSettings.items.size() : 0;
            // The list handler needs both a non-empty item list and preview mode; a null
            // listSettings or null items counts as size 0.
            if (size > 0 && CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
                dataObject.listHandler = new ListHandler(dataObject);
            }
        }
        // Normal mode: sharedModule is created here only when moduleToggle is enabled, while
        // preview mode always creates it earlier.
        if (!CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            SplashConfig moduleConfig = dataObject.getConfig();
            if (moduleConfig != null && moduleConfig.moduleToggle != null && moduleConfig.moduleToggle.options != null
                    && areEqualNullable(moduleConfig.moduleToggle.options.enabled, Boolean.TRUE)) {
                dataObject.sharedModule = new ModuleHolder(0);
            }
            SplashConfig autoLaunchConfig = dataObject.getConfig();
            if (autoLaunchConfig != null && autoLaunchConfig.autoLaunchSettings != null && autoLaunchConfig.autoLaunchSettings.options != null
                    && areEqualNullable(autoLaunchConfig.autoLaunchSettings.options.enabled, Boolean.TRUE)) {
                dataObject.appAutoLaunchUtil = new AppAutoLaunchUtil(dataObject);
            }
        }
        if (areEqualNullable(dataObject.getConfig().controllerEnabled, Boolean.TRUE)) {
            dataObject.flagController = new IndexedController(21);
        }
        LaunchData launchData = null;
        SplashConfig launchConfig = dataObject.getConfig();
        if (launchConfig != null && launchConfig.launchSettings != null) {
            launchData = launchConfig.launchSettings.data;
        }
        // A missing launchSettings or missing data both leave launchData null and hand the base
        // activity to SplashUtils.handleMissingLaunchData.
        if (launchData == null) {
            SplashUtils.handleMissingLaunchData(baseActivity);
        }
        // In preview mode with a config present, a fresh PreviewState is published through
        // previewState.setValue each time this runs.
        if (CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState() && dataObject.getConfig() != null) {
            PreviewState previewState = new PreviewState();
            dataObject.previewState.setValue(previewState);
        }
        SplashConfig extraHandlerConfig = dataObject.getConfig();
        if (extraHandlerConfig != null && extraHandlerConfig.extraHandlerToggle != null && extraHandlerConfig.extraHandlerToggle.options != null
                && areEqualNullable(extraHandlerConfig.extraHandlerToggle.options.enabled, Boolean.TRUE)) {
            dataObject.extraHandler = new IndexedHandler(2);
        }
        SplashConfig extraFlagConfig = dataObject.getConfig();
        if (extraFlagConfig != null) {
            areEqualNullable(extraFlagConfig.extraFlag, Boolean.TRUE);
        }
        // activityHelper is rebuilt unconditionally on every call.
        dataObject.activityHelper = new DataObjectHelper(dataObject);
        ExtraModuleToggle extraModuleToggle = dataObject.getConfig().extraModuleToggle;
        if (extraModuleToggle != null && extraModuleToggle.options != null
                && areEqualNullable(extraModuleToggle.options.enabled, Boolean.TRUE)) {
            dataObject.extraModule = new ModuleHolder(0);
        }
        FeatureToggle featureToggle = dataObject.getConfig().featureToggle;
        // The feature toggle is read from enabled directly on the toggle, not from a nested
        // options object like the other toggles.
        if (featureToggle != null && areEqualNullable(featureToggle.enabled, Boolean.TRUE)) {
            dataObject.featureAdapter = new FeatureAdapter(dataObject);
        }
    }

    /**
     * Separate from initWebViewState; it only sets dialogController and leaves any earlier
     * controller in place when it returns early.
     */
    public static final void initDialogHandler(DataObject dataObject) {
        String dialogValue = DialogConfigUtils.getDialogValue(dataObject.getConfig());
        // No dialog value in the config means no controller is created.
        if (dialogValue == null) {
            return;
        }
        // Dialogs are never set up while the live preview activity is visible.
        if (CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            return;
        }
        // The dialog's enabled flag is passed boxed from DialogConfigUtils.isDialogEnabled with
        // true as the second argument; two DataObjectCallbacks bound to this dataObject and an
        // IndexedCallback complete the constructor.
        dataObject.dialogController = new DialogController(dataObject.baseActivity, dialogValue, new DataObjectCallback(dataObject, 4), new IndexedCallback(18), new DataObjectCallback(dataObject, 5), Boolean.valueOf(DialogConfigUtils.isDialogEnabled(dataObject.getConfig(), true)), dataObject);
    }

    /**
     * Same result as rememberModifier, but wrapped in its own replace group so its slots stay
     * separate from the caller's; start and end must pair up on the composer.
     */
    public static final ModifierElement rememberModifierWithoutKey(ComposerHost composer, ModifierElement modifier) {
        ComposerHostImpl composerImpl = (ComposerHostImpl) composer;
        composerImpl.startReplaceGroup(439770924);
        ModifierElement rememberModifier = rememberModifier(composerImpl, modifier);
        composerImpl.endGroup(false);
        return rememberModifier;
    }

    /**
     * Resolves the resource id to a TypedValue, then takes one of two paths. A value string ending
     * in ".xml" is parsed as a VectorDrawable into a cached ImageVector and returned as a vector
     * painter. Anything else is decoded as a bitmap remembered in the composition. Each path opens
     * and closes its own replace group.
     */
    public static final PainterHandle painterResource(ComposerHost composer, int id) {
        try {
            CompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerHostImpl composerImpl = (ComposerHostImpl) composer;
            Context context = (Context) composerImpl.consume(contextLocal);
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            ResourceIdCache resourceIdCache = (ResourceIdCache) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResourceIdCache());
            TypedValue typedValue;
            // The id-to-TypedValue cache is shared through a composition local, so lookup and
            // insert happen under its lock; getValue with resolveRefs true follows references to
            // the final value.
            synchronized (resourceIdCache) {
                typedValue = (TypedValue) resourceIdCache.resIdPathMap.get(id);
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    resources.getValue(id, typedValue, true);
                    MutableIntObjectMap cachedValues = resourceIdCache.resIdPathMap;
                    // Inserts directly into the map's key and value arrays at the slot
                    // findInsertIndex returns for the id.
                    int slot = cachedValues.findInsertIndex(id);
                    Object[] values = cachedValues.values;
                    cachedValues.keys[slot] = id;
                    values[slot] = typedValue;
                }
            }
            CharSequence charSequence = typedValue.string;
            if (charSequence != null && StringUtils.endsWith(charSequence.toString(), ".xml", false)) {
                composerImpl.startReplaceGroup(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = typedValue.changingConfigurations;
                ImageVectorCache vectorCache = (ImageVectorCache) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalImageVectorCache());
                // Vector cache entries are keyed by theme plus id, so the same drawable under
                // another theme is parsed separately; entries are held through WeakReference and
                // reparsed if collected.
                ImageVectorKey cacheKey = new ImageVectorKey(theme, id);
                Reference reference = (WeakReference) vectorCache.map.get(cacheKey);
                ImageVectorEntry cachedEntry = reference != null ? (ImageVectorEntry) reference.get() : null;
                if (cachedEntry == null) {
                    XmlResourceParser xml = resources.getXml(id);
                    // Skips ahead until START_TAG (2) or END_DOCUMENT (1), so a comment or
                    // whitespace before the root element is ignored.
                    int next = xml.next();
                    while (next != 2 && next != 1) {
                        next = xml.next();
                    }
                    // Reaching the end of the document first means the file has no element at all.
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // Only a root element named "vector" is accepted; other XML drawables such as
                    // shapes or selectors fail here.
                    if (!areEqualNullable(xml.getName(), "vector")) {
                        InlineClassHelper.throwIllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet attributeSet = Xml.asAttributeSet(xml);
                    AndroidVectorParser vectorParser = new AndroidVectorParser(xml);
                    TypedArray vectorAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY);
                    vectorParser.updateConfig(vectorAttributes.getChangingConfigurations());
                    // autoMirrored defaults to false and is read from the typed array only when
                    // the attribute is present in the XML.
                    boolean autoMirrored = TypedArrayUtils.hasAttribute(xml, "autoMirrored") ? vectorAttributes.getBoolean(5, false) : false;
                    vectorParser.updateConfig(vectorAttributes.getChangingConfigurations());
                    float viewportWidth = vectorParser.getNamedFloat(vectorAttributes, "viewportWidth", 7, 0.0f);
                    float viewportHeight = vectorParser.getNamedFloat(vectorAttributes, "viewportHeight", 8, 0.0f);
                    // Viewport sizes default to 0, so a vector missing either viewportWidth or
                    // viewportHeight fails these checks.
                    if (viewportWidth <= 0.0f) {
                        throw new XmlPullParserException(vectorAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
                    }
                    if (viewportHeight <= 0.0f) {
                        throw new XmlPullParserException(vectorAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
                    }
                    float dimension = vectorAttributes.getDimension(3, 0.0f);
                    vectorParser.updateConfig(vectorAttributes.getChangingConfigurations());
                    float dimension2 = vectorAttributes.getDimension(2, 0.0f);
                    vectorParser.updateConfig(vectorAttributes.getChangingConfigurations());
                    // Tint stays unspecified when absent, and also when the raw value has
                    // TypedValue type 2 (TYPE_ATTRIBUTE), an unresolved theme attribute reference.
                    long tintColor = ColorValue.UNSPECIFIED;
                    if (vectorAttributes.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        vectorAttributes.getValue(1, tintValue);
                        if (tintValue.type == 2) {
                            tintColor = ColorValue.UNSPECIFIED;
                        } else {
                            ColorStateList tintList = TypedArrayUtils.getNamedColorStateList(vectorAttributes, xml, theme, "tint", 1);
                            vectorParser.updateConfig(vectorAttributes.getChangingConfigurations());
                            tintColor = tintList != null ? ColorFactory.fromArgb(tintList.getDefaultColor()) : ColorValue.UNSPECIFIED;
                        }
                    }
                    int tintModeValue = vectorAttributes.getInt(6, -1);
                    vectorParser.updateConfig(vectorAttributes.getChangingConfigurations());
                    int tintMode;
                    // Maps the raw tintMode attribute to the builder's blend-mode value: 3 and 9
                    // keep their number, 14→13, 15→14, 16→12, and any other value, including the
                    // -1 default for no attribute, becomes 5.
                    switch (tintModeValue) {
                        case 3:
                            tintMode = 3;
                            break;
                        case 9:
                            tintMode = 9;
                            break;
                        case 14:
                            tintMode = 13;
                            break;
                        case 15:
                            tintMode = 14;
                            break;
                        case 16:
                            tintMode = 12;
                            break;
                        default:
                            tintMode = 5;
                            break;
                    }
                    // Converts pixel dimensions back to density-independent units: a width of 48
                    // px at density 2.0 gives 24.0.
                    float defaultWidth = dimension / resources.getDisplayMetrics().density;
                    float defaultHeight = dimension2 / resources.getDisplayMetrics().density;
                    vectorAttributes.recycle();
                    ImageVectorBuilder builder = new ImageVectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintMode, autoMirrored, 1);
                    // Clip paths open a group of their own that is closed together with the enclosing group.
                    int pendingClipPaths = 0;
                    // Walks the rest of the document until END_DOCUMENT, or until an END_TAG (3)
                    // is reached at depth below 1; vectorParser.xmlParser is the same parser as
                    // xml, so both see the same event.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        EmptyList emptyPath = EmptyList.INSTANCE;
                        XmlPullParser parser = vectorParser.xmlParser;
                        PathParser pathParser = vectorParser.pathParser;
                        int eventType = parser.getEventType();
                        if (eventType != 2) {
                            // On a group's end tag, the group and every clip-path group opened
                            // since the last group end are popped and attached as one VectorGroup
                            // each to the node now on top of the stack.
                            if (eventType == 3 && "group".equals(parser.getName())) {
                                pendingClipPaths++;
                                // With one clip-path inside a group, pendingClipPaths is 2 here,
                                // so the clip-path group is closed first and then the group
                                // itself.
                                for (int index = 0; index < pendingClipPaths; index++) {
                                    ArrayList groups = builder.nodes;
                                    if (builder.isConsumed) {
                                        InlineClassHelper.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    GroupParams group = (GroupParams) groups.remove(groups.size() - 1);
                                    ((GroupParams) groups.get(groups.size() - 1)).children.add(new VectorGroup(group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPathData, group.children));
                                }
                                pendingClipPaths = 0;
                            }
                        } else {
                            String name = parser.getName();
                            if (name != null) {
                                // Switches on the name's hash code and then confirms with equals,
                                // so a different name with a colliding hash still falls through.
                                switch (name.hashCode()) {
                                    case -1649314686:
                                        if (name.equals("clip-path")) {
                                            TypedArray clipAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH);
                                            vectorParser.updateConfig(clipAttributes.getChangingConfigurations());
                                            String clipName = clipAttributes.getString(0);
                                            vectorParser.updateConfig(clipAttributes.getChangingConfigurations());
                                            String resolvedName = clipName == null ? "" : clipName;
                                            String clipData = clipAttributes.getString(1);
                                            vectorParser.updateConfig(clipAttributes.getChangingConfigurations());
                                            List clipNodes;
                                            // A clip-path with no pathData gets the shared empty
                                            // list instead of a parsed node list.
                                            if (clipData == null) {
                                                clipNodes = emptyPath;
                                            } else {
                                                ArrayList parsedNodes = new ArrayList<>();
                                                pathParser.parsePathString(parsedNodes, clipData);
                                                clipNodes = parsedNodes;
                                            }
                                            clipAttributes.recycle();
                                            if (builder.isConsumed) {
                                                InlineClassHelper.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // A clip-path becomes a group with identity transform
                                            // (scale 1, everything else 0) that carries the clip
                                            // nodes; later paths are added inside it until the
                                            // enclosing group ends.
                                            GroupParams clipGroup = new GroupParams(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes, 512);
                                            builder.nodes.add(clipGroup);
                                            pendingClipPaths++;
                                        }
                                        break;
                                    case 3433509:
                                        if (name.equals("path")) {
                                            TypedArray pathAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH);
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            // The raw pathData attribute is checked in the Android
                                            // namespace before the typed array is read, and a path
                                            // without it fails the whole parse.
                                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                                InlineClassHelper.throwIllegalArgumentException("No path data available");
                                                return null;
                                            }
                                            String pathName = pathAttributes.getString(0);
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            String resolvedName = pathName == null ? "" : pathName;
                                            String pathData = pathAttributes.getString(2);
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            List pathNodes;
                                            if (pathData == null) {
                                                pathNodes = emptyPath;
                                            } else {
                                                ArrayList parsedNodes = new ArrayList<>();
                                                pathParser.parsePathString(parsedNodes, pathData);
                                                pathNodes = parsedNodes;
                                            }
                                            ComplexColorCompat fillColor = TypedArrayUtils.getNamedComplexColor(pathAttributes, vectorParser.xmlParser, theme, "fillColor", 1, 0);
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            float fillAlpha = vectorParser.getNamedFloat(pathAttributes, "fillAlpha", 12, 1.0f);
                                            int lineCapValue = TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap") ? pathAttributes.getInt(8, -1) : -1;
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            // strokeLineCap values 0, 1 and 2 pass through;
                                            // anything else, including -1 when the attribute is
                                            // absent, becomes 0. strokeLineJoin below follows the
                                            // same rule.
                                            int lineCap = lineCapValue != 0 ? lineCapValue != 1 ? lineCapValue != 2 ? 0 : 2 : 1 : 0;
                                            int lineJoinValue = TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineJoin") ? pathAttributes.getInt(9, -1) : -1;
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            int lineJoin = lineJoinValue != 0 ? lineJoinValue != 1 ? lineJoinValue != 2 ? 0 : 2 : 1 : 0;
                                            float miterLimit = vectorParser.getNamedFloat(pathAttributes, "strokeMiterLimit", 10, 4.0f);
                                            ComplexColorCompat strokeColor = TypedArrayUtils.getNamedComplexColor(pathAttributes, vectorParser.xmlParser, theme, "strokeColor", 3, 0);
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            float strokeAlpha = vectorParser.getNamedFloat(pathAttributes, "strokeAlpha", 11, 1.0f);
                                            float strokeWidth = vectorParser.getNamedFloat(pathAttributes, "strokeWidth", 4, 1.0f);
                                            float trimPathEnd = vectorParser.getNamedFloat(pathAttributes, "trimPathEnd", 6, 1.0f);
                                            float trimPathOffset = vectorParser.getNamedFloat(pathAttributes, "trimPathOffset", 7, 0.0f);
                                            float trimPathStart = vectorParser.getNamedFloat(pathAttributes, "trimPathStart", 5, 0.0f);
                                            int fillTypeValue = TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType") ? pathAttributes.getInt(13, 0) : 0;
                                            vectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                                            pathAttributes.recycle();
                                            Shader fillShader = fillColor.getShader();
                                            // A shader takes priority over a solid color; a color
                                            // of 0 with no shader gives a null brush, so that path
                                            // is not filled.
                                            BrushValue fillBrush = fillShader != null || fillColor.getColor() != 0
                                                    ? fillShader != null ? new ShaderBrush(fillShader) : new SolidColor(ColorFactory.fromArgb(fillColor.getColor())) : null;
                                            Shader strokeShader = strokeColor.getShader();
                                            BrushValue strokeBrush = strokeShader != null || strokeColor.getColor() != 0
                                                    ? strokeShader != null ? new ShaderBrush(strokeShader) : new SolidColor(ColorFactory.fromArgb(strokeColor.getColor())) : null;
                                            // Any non-zero fillType attribute maps to 1, and an
                                            // absent or zero one maps to 0.
                                            int fillType = fillTypeValue == 0 ? 0 : 1;
                                            if (builder.isConsumed) {
                                                InlineClassHelper.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // The path goes into the children of whatever group is
                                            // currently on top of the builder's stack, including
                                            // an open clip-path group.
                                            ArrayList groups = builder.nodes;
                                            ((GroupParams) groups.get(groups.size() - 1)).children.add(new VectorPath(resolvedName, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                                        }
                                        break;
                                    case 98629247:
                                        if (name.equals("group")) {
                                            TypedArray groupAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP);
                                            vectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                            float rotation = vectorParser.getNamedFloat(groupAttributes, "rotation", 5, 0.0f);
                                            float pivotX = groupAttributes.getFloat(1, 0.0f);
                                            vectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                            float pivotY = groupAttributes.getFloat(2, 0.0f);
                                            vectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                            float scaleX = vectorParser.getNamedFloat(groupAttributes, "scaleX", 3, 1.0f);
                                            float scaleY = vectorParser.getNamedFloat(groupAttributes, "scaleY", 4, 1.0f);
                                            float translateX = vectorParser.getNamedFloat(groupAttributes, "translateX", 6, 0.0f);
                                            float translateY = vectorParser.getNamedFloat(groupAttributes, "translateY", 7, 0.0f);
                                            String groupName = groupAttributes.getString(0);
                                            vectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                            String resolvedName = groupName == null ? "" : groupName;
                                            groupAttributes.recycle();
                                            if (builder.isConsumed) {
                                                InlineClassHelper.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // A group starts with no clip data and is pushed onto
                                            // the builder stack; it stays there until its end tag
                                            // pops it.
                                            GroupParams group = new GroupParams(resolvedName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyPath, 512);
                                            builder.nodes.add(group);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        xml.next();
                    }
                    // Combines the resource value's changing configurations with those gathered
                    // from every typed array read, through updateConfig, into the entry's
                    // configuration mask.
                    int configurations = changingConfigurations | vectorParser.config;
                    cachedEntry = new ImageVectorEntry(builder.build(), configurations);
                    // Only a weak reference is stored, so the cache itself does not keep the
                    // parsed vector alive.
                    vectorCache.map.put(cacheKey, new WeakReference<>(cachedEntry));
                }
                // The vector painter is remembered in composition; cached vectors reach here
                // without reparsing.
                VectorPainter vectorPainter = VectorPainterKt.rememberVectorPainter(cachedEntry.imageVector, composerImpl);
                composerImpl.endGroup(false);
                return vectorPainter;
            }
            composerImpl.startReplaceGroup(-1771643000);
            Resources.Theme theme = context.getTheme();
            // The bitmap is reloaded when the resource string, id or theme changed since the last
            // composition, or when the slot is still empty.
            boolean changed = composerImpl.changed(charSequence) | composerImpl.changed(id);
            boolean themeChanged = composerImpl.changed(theme) | changed;
            Object remembered = composerImpl.nextSlot();
            if (themeChanged || remembered == ComposerConstants.EMPTY) {
                try {
                    Drawable drawable = resources.getDrawable(id, null);
                    drawable.getClass();
                    // Only BitmapDrawable is handled; a drawable of any other class throws
                    // ClassCastException here, which is wrapped below together with the resource
                    // string.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    remembered = new ImageBitmap(bitmap);
                } catch (Exception e) {
                    throw new ResourceResolutionException("Error attempting to load resource: " + charSequence, e);
                }
                composerImpl.updateValue(remembered);
            }
            ImageBitmap imageBitmap = (ImageBitmap) remembered;
            BitmapPainter naturalSizePainter = new BitmapPainter(imageBitmap);
            composerImpl.endGroup(false);
            return naturalSizePainter;
        } catch (Throwable thrown) {
            // Every failure, including the checked XmlPullParserException thrown above, is
            // rethrown unchanged without being declared by this method.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Always throws; it never returns normally.
     */
    public static void unsupportedReifiedCall() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static final void placeMeasuredView(AndroidViewHolder view, LayoutNode layoutNode) {
        // localToRoot packs the offset into one long: the high 32 bits hold the x float's bits and
        // the low 32 bits hold y's.
        long position = layoutNode.nodes.outerCoordinator.localToRoot(0L);
        // Each coordinate is rounded to the nearest pixel: x = 10.6 gives left = 11. The view must
        // already be measured, since its measured size sets the right and bottom edges.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    public static final ModifierElement rememberModifier(ComposerHost composer, ModifierElement modifier) {
        // When every element passes NOT_COMPOSED, the modifier is returned as is and no group is
        // opened.
        if (modifier.all(ModifierPredicates.NOT_COMPOSED)) {
            return modifier;
        }
        ComposerHostImpl composerImpl = (ComposerHostImpl) composer;
        composerImpl.startReplaceGroup(1219399079);
        // Folds the chain from EmptyModifier through MaterializeStep inside a replace group, so
        // the group's slots hold whatever the step remembers for composed elements.
        MaterializeStep factory = new MaterializeStep(5, composerImpl);
        ModifierElement materialized = (ModifierElement) modifier.foldIn(EmptyModifier.INSTANCE, factory);
        composerImpl.endGroup(false);
        return materialized;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable is thrown as is. The RuntimeException
        // return type lets callers write "throw rethrowUnchecked(t)" to end a path, though the
        // method never actually returns.
        throw (T) thrown;
    }

    public static void throwUninitialized(String propertyName) {
        // For property name "view" the message reads "lateinit property view has not been
        // initialized".
        String message = "lateinit property " + propertyName + " has not been initialized";
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        // Removes this class's own frames so the trace starts at the caller that read the
        // property.
        trimStackTraceAbove(exception, ComposeAndroidUtilsKt.class.getName());
        throw exception;
    }

    public static final long currentThreadId() {
        // Returns the calling thread's identifier from Thread.getId, so the value differs between
        // threads.
        return Thread.currentThread().getId();
    }
}
