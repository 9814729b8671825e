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

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposeAndroidUtilsKt {

    public static final SharedCache sharedCache = new SharedCache(1022);

    public static final SharedHolder sharedHolder = new SharedHolder();

    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    public static ModifierElement appendModifier(ModifierElement modifier, nb2 action) {
        return modifier.chain(new bw0(action));
    }

    // Drops every stack frame up to and including the last one of the given class.
    public static void trimStackTraceAbove(RuntimeException runtimeException, String className) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    public static boolean areEqualNullable(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static final void initWebViewState(DataObject dataObject) {
        MainActivity ownerActivity = dataObject.ownerActivity;
        MainActivity baseActivity = dataObject.baseActivity;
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
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(mainActivity.getWindow().getDecorView().getSystemUiVisibility() | 4);
                ActionBar actionBar = mainActivity.getActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
            if (areEqualNullable(dataObject.getConfig().observeEvents, Boolean.TRUE)) {
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.value = true;
                EventSource eventSource = dataObject.eventSource;
                if (eventSource != null && eventSource.events != null) {
                    eventSource.events.e(ownerActivity, new ObserverBridge(new EventCallback(flagHolder, dataObject, 1), 4));
                }
            }
        }
        FlagToggle flagToggle = dataObject.getConfig().flagToggle;
        if (flagToggle != null && flagToggle.options != null
                && areEqualNullable(flagToggle.options.enabled, Boolean.TRUE)) {
            dataObject.getConfig().flagEnabled = Boolean.TRUE;
        }
        ModuleSettings moduleSettings = dataObject.getConfig().moduleSettings;
        boolean moduleEnabled = moduleSettings != null && moduleSettings.options != null
                && areEqualNullable(moduleSettings.options.enabled, Boolean.TRUE);
        if (moduleEnabled && dataObject.settingsModule == null) {
            dataObject.settingsModule = new ModuleHolder(0);
        } else {
            ModuleSettings moduleSettings2 = dataObject.getConfig().moduleSettings;
            if (moduleSettings2 != null && moduleSettings2.options != null) {
                areEqualNullable(moduleSettings2.options.enabled, Boolean.TRUE);
            }
        }
        if (!CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            CallbackSettings callbackSettings = dataObject.getConfig().callbackSettings;
            if (callbackSettings != null && callbackSettings.data != null) {
                List items = callbackSettings.data.items;
                if (items != null && !items.isEmpty()) {
                    dataObject.callbackHandler = new CallbackHandler(dataObject);
                }
            }
        }
        if (CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            dataObject.callbackHandler = new CallbackHandler(dataObject);
            dataObject.webToNativeInterface = new WebToNativeInterface(dataObject);
            dataObject.appInterfaceFunction = new AppInterfaceFunction(dataObject);
            JsInterfaceSettings jsInterfaceSettings = dataObject.getConfig().jsInterfaceSettings;
            // When enabled, the bridge is only exposed to URLs that match the configured rules.
            boolean urlMatches = true;
            if (jsInterfaceSettings != null && areEqualNullable(jsInterfaceSettings.enabled, Boolean.TRUE)) {
                JsInterfaceSettings matchSettings = dataObject.getConfig().jsInterfaceSettings;
                String urlPattern = matchSettings != null ? matchSettings.urlPattern : null;
                String url = dataObject.getUrl();
                SplashConfig matchConfig = dataObject.getConfig();
                urlMatches = UrlMatcher.matches(urlPattern, url == null ? "" : url, matchConfig != null ? matchConfig.matchOptions : null, true);
            }
            if (urlMatches) {
                JsInterfaceSettings currentSettings = dataObject.getConfig().jsInterfaceSettings;
                if (currentSettings == null || !areEqualNullable(currentSettings.enabled, Boolean.FALSE)) {
                    WebView g = dataObject.getWebView();
                    if (g != null) {
                        g.addJavascriptInterface(dataObject.webToNativeInterface, "WebToNativeInterface");
                    }
                }
            }
            WebView g2 = dataObject.getWebView();
            if (g2 != null) {
                g2.addJavascriptInterface(dataObject.appInterfaceFunction, "AppInterfaceFunction");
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
            SplashConfig a2 = dataObject.getConfig();
            if (a2 != null && a2.secondaryHandlerToggle != null && a2.secondaryHandlerToggle.options != null
                    && areEqualNullable(a2.secondaryHandlerToggle.options.enabled, Boolean.TRUE)) {
                dataObject.secondaryHandler = new IndexedHandler(11);
            }
        }
        StateSource stateSource = dataObject.stateSource;
        if (stateSource != null && stateSource.changes != null) {
            stateSource.changes.e(ownerActivity, new ObserverBridge(new DataObjectCallback(dataObject, 10), 7));
        }
        dataObject.baseModule = new ModuleHolder(0);
        if (dataObject.getConfig().listSettings != null) {
            ListSettings listSettings = dataObject.getConfig().listSettings;
            int size = listSettings != null && listSettings.items != null ? listSettings.items.size() : 0;
            if (size > 0 && CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
                dataObject.listHandler = new ListHandler(dataObject);
            }
        }
        if (!CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            SplashConfig a3 = dataObject.getConfig();
            if (a3 != null && a3.moduleToggle != null && a3.moduleToggle.options != null
                    && areEqualNullable(a3.moduleToggle.options.enabled, Boolean.TRUE)) {
                dataObject.sharedModule = new ModuleHolder(0);
            }
            SplashConfig a4 = dataObject.getConfig();
            if (a4 != null && a4.autoLaunchSettings != null && a4.autoLaunchSettings.options != null
                    && areEqualNullable(a4.autoLaunchSettings.options.enabled, Boolean.TRUE)) {
                dataObject.appAutoLaunchUtil = new AppAutoLaunchUtil(dataObject);
            }
        }
        if (areEqualNullable(dataObject.getConfig().controllerEnabled, Boolean.TRUE)) {
            dataObject.flagController = new IndexedController(21);
        }
        LaunchData launchData = null;
        SplashConfig a5 = dataObject.getConfig();
        if (a5 != null && a5.launchSettings != null) {
            launchData = a5.launchSettings.data;
        }
        if (launchData == null) {
            SplashUtils.handleMissingLaunchData(baseActivity);
        }
        if (CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState() && dataObject.getConfig() != null) {
            PreviewState previewState = new PreviewState();
            dataObject.previewState.setValue(previewState);
        }
        SplashConfig a6 = dataObject.getConfig();
        if (a6 != null && a6.extraHandlerToggle != null && a6.extraHandlerToggle.options != null
                && areEqualNullable(a6.extraHandlerToggle.options.enabled, Boolean.TRUE)) {
            dataObject.extraHandler = new IndexedHandler(2);
        }
        SplashConfig a7 = dataObject.getConfig();
        if (a7 != null) {
            areEqualNullable(a7.extraFlag, Boolean.TRUE);
        }
        dataObject.activityHelper = new DataObjectHelper(dataObject);
        ExtraModuleToggle extraModuleToggle = dataObject.getConfig().extraModuleToggle;
        if (extraModuleToggle != null && extraModuleToggle.options != null
                && areEqualNullable(extraModuleToggle.options.enabled, Boolean.TRUE)) {
            dataObject.extraModule = new ModuleHolder(0);
        }
        FeatureToggle featureToggle = dataObject.getConfig().featureToggle;
        if (featureToggle != null && areEqualNullable(featureToggle.enabled, Boolean.TRUE)) {
            dataObject.featureAdapter = new FeatureAdapter(dataObject);
        }
    }

    public static final void initDialogHandler(DataObject dataObject) {
        String dialogValue = DialogConfigUtils.getDialogValue(dataObject.getConfig());
        if (dialogValue == null) {
            return;
        }
        if (CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            return;
        }
        dataObject.dialogController = new DialogController(dataObject.baseActivity, dialogValue, new DataObjectCallback(dataObject, 4), new IndexedCallback(18), new DataObjectCallback(dataObject, 5), Boolean.valueOf(DialogConfigUtils.isDialogEnabled(dataObject.getConfig(), true)), dataObject);
    }

    public static final ModifierElement rememberModifierWithoutKey(ComposerHost composer, ModifierElement modifier) {
        ComposerHostImpl composerImpl = (ComposerHostImpl) composer;
        composerImpl.startReplaceGroup(439770924);
        ModifierElement rememberModifier = rememberModifier(composerImpl, modifier);
        composerImpl.endGroup(false);
        return rememberModifier;
    }

    public static final PainterHandle painterResource(ComposerHost composer, int id) {
        try {
            wo1 contextLocal = AndroidCompositionLocals_androidKt.b;
            ComposerHostImpl composerImpl = (ComposerHostImpl) composer;
            Context context = (Context) composerImpl.consume(contextLocal);
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c);
            xi5 resourceIdCache = (xi5) composerImpl.consume(AndroidCompositionLocals_androidKt.e);
            TypedValue typedValue;
            synchronized (resourceIdCache) {
                typedValue = (TypedValue) resourceIdCache.a.b(id);
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    resources.getValue(id, typedValue, true);
                    n94 cachedValues = resourceIdCache.a;
                    int slot = cachedValues.d(id);
                    Object[] values = cachedValues.c;
                    cachedValues.b[slot] = id;
                    values[slot] = typedValue;
                }
            }
            CharSequence charSequence = typedValue.string;
            if (charSequence != null && StringUtils.endsWith(charSequence.toString(), ".xml", false)) {
                composerImpl.startReplaceGroup(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = typedValue.changingConfigurations;
                dz2 vectorCache = (dz2) composerImpl.consume(AndroidCompositionLocals_androidKt.d);
                cz2 cacheKey = new cz2(theme, id);
                Reference reference = (WeakReference) vectorCache.a.get(cacheKey);
                bz2 cachedEntry = reference != null ? (bz2) reference.get() : null;
                if (cachedEntry == null) {
                    XmlResourceParser xml = resources.getXml(id);
                    int next = xml.next();
                    while (next != 2 && next != 1) {
                        next = xml.next();
                    }
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    if (!areEqualNullable(xml.getName(), "vector")) {
                        hn1.i("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet attributeSet = Xml.asAttributeSet(xml);
                    wi vectorParser = new wi(xml);
                    TypedArray vectorAttributes = vm7.h(resources, theme, attributeSet, z73.a);
                    vectorParser.b(vectorAttributes.getChangingConfigurations());
                    boolean autoMirrored = vm7.f(xml, "autoMirrored") ? vectorAttributes.getBoolean(5, false) : false;
                    vectorParser.b(vectorAttributes.getChangingConfigurations());
                    float viewportWidth = vectorParser.a(vectorAttributes, "viewportWidth", 7, 0.0f);
                    float viewportHeight = vectorParser.a(vectorAttributes, "viewportHeight", 8, 0.0f);
                    if (viewportWidth <= 0.0f) {
                        throw new XmlPullParserException(vectorAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
                    }
                    if (viewportHeight <= 0.0f) {
                        throw new XmlPullParserException(vectorAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
                    }
                    float dimension = vectorAttributes.getDimension(3, 0.0f);
                    vectorParser.b(vectorAttributes.getChangingConfigurations());
                    float dimension2 = vectorAttributes.getDimension(2, 0.0f);
                    vectorParser.b(vectorAttributes.getChangingConfigurations());
                    long tintColor = ColorValue.UNSPECIFIED;
                    if (vectorAttributes.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        vectorAttributes.getValue(1, tintValue);
                        if (tintValue.type == 2) {
                            tintColor = ColorValue.UNSPECIFIED;
                        } else {
                            ColorStateList tintList = vm7.d(vectorAttributes, xml, theme);
                            vectorParser.b(vectorAttributes.getChangingConfigurations());
                            tintColor = tintList != null ? ColorFactory.fromArgb(tintList.getDefaultColor()) : ColorValue.UNSPECIFIED;
                        }
                    }
                    int tintModeValue = vectorAttributes.getInt(6, -1);
                    vectorParser.b(vectorAttributes.getChangingConfigurations());
                    int tintMode;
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
                    float defaultWidth = dimension / resources.getDisplayMetrics().density;
                    float defaultHeight = dimension2 / resources.getDisplayMetrics().density;
                    vectorAttributes.recycle();
                    zy2 builder = new zy2(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintMode, autoMirrored, 1);
                    // Clip paths open a group of their own that is closed together with the enclosing group.
                    int pendingClipPaths = 0;
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        lr1 emptyPath = lr1.P;
                        XmlPullParser parser = vectorParser.a;
                        ii3 pathParser = vectorParser.c;
                        int eventType = parser.getEventType();
                        if (eventType != 2) {
                            if (eventType == 3 && "group".equals(parser.getName())) {
                                pendingClipPaths++;
                                for (int index = 0; index < pendingClipPaths; index++) {
                                    ArrayList groups = builder.i;
                                    if (builder.k) {
                                        v33.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    yy2 group = (yy2) groups.remove(groups.size() - 1);
                                    ((yy2) groups.get(groups.size() - 1)).j.add(new h67(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j));
                                }
                                pendingClipPaths = 0;
                            }
                        } else {
                            String name = parser.getName();
                            if (name != null) {
                                switch (name.hashCode()) {
                                    case -1649314686:
                                        if (name.equals("clip-path")) {
                                            TypedArray clipAttributes = vm7.h(resources, theme, attributeSet, z73.d);
                                            vectorParser.b(clipAttributes.getChangingConfigurations());
                                            String clipName = clipAttributes.getString(0);
                                            vectorParser.b(clipAttributes.getChangingConfigurations());
                                            String resolvedName = clipName == null ? "" : clipName;
                                            String clipData = clipAttributes.getString(1);
                                            vectorParser.b(clipAttributes.getChangingConfigurations());
                                            List clipNodes;
                                            if (clipData == null) {
                                                int vectorDefault = i67.a;
                                                clipNodes = emptyPath;
                                            } else {
                                                ArrayList parsedNodes = new ArrayList<>();
                                                pathParser.x(parsedNodes, clipData);
                                                clipNodes = parsedNodes;
                                            }
                                            clipAttributes.recycle();
                                            if (builder.k) {
                                                v33.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            yy2 clipGroup = new yy2(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes, 512);
                                            builder.i.add(clipGroup);
                                            pendingClipPaths++;
                                        }
                                        break;
                                    case 3433509:
                                        if (name.equals("path")) {
                                            TypedArray pathAttributes = vm7.h(resources, theme, attributeSet, z73.c);
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                                hn1.i("No path data available");
                                                return null;
                                            }
                                            String pathName = pathAttributes.getString(0);
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            String resolvedName = pathName == null ? "" : pathName;
                                            String pathData = pathAttributes.getString(2);
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            List pathNodes;
                                            if (pathData == null) {
                                                int vectorDefault = i67.a;
                                                pathNodes = emptyPath;
                                            } else {
                                                ArrayList parsedNodes = new ArrayList<>();
                                                pathParser.x(parsedNodes, pathData);
                                                pathNodes = parsedNodes;
                                            }
                                            zf fillColor = vm7.e(pathAttributes, vectorParser.a, theme, "fillColor", 1);
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            float fillAlpha = vectorParser.a(pathAttributes, "fillAlpha", 12, 1.0f);
                                            int lineCapValue = vm7.f(vectorParser.a, "strokeLineCap") ? pathAttributes.getInt(8, -1) : -1;
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            int lineCap = lineCapValue != 0 ? lineCapValue != 1 ? lineCapValue != 2 ? 0 : 2 : 1 : 0;
                                            int lineJoinValue = vm7.f(vectorParser.a, "strokeLineJoin") ? pathAttributes.getInt(9, -1) : -1;
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            int lineJoin = lineJoinValue != 0 ? lineJoinValue != 1 ? lineJoinValue != 2 ? 0 : 2 : 1 : 0;
                                            float miterLimit = vectorParser.a(pathAttributes, "strokeMiterLimit", 10, 4.0f);
                                            zf strokeColor = vm7.e(pathAttributes, vectorParser.a, theme, "strokeColor", 3);
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            float strokeAlpha = vectorParser.a(pathAttributes, "strokeAlpha", 11, 1.0f);
                                            float strokeWidth = vectorParser.a(pathAttributes, "strokeWidth", 4, 1.0f);
                                            float trimPathEnd = vectorParser.a(pathAttributes, "trimPathEnd", 6, 1.0f);
                                            float trimPathOffset = vectorParser.a(pathAttributes, "trimPathOffset", 7, 0.0f);
                                            float trimPathStart = vectorParser.a(pathAttributes, "trimPathStart", 5, 0.0f);
                                            int fillTypeValue = vm7.f(vectorParser.a, "fillType") ? pathAttributes.getInt(13, 0) : 0;
                                            vectorParser.b(pathAttributes.getChangingConfigurations());
                                            pathAttributes.recycle();
                                            Shader fillShader = (Shader) fillColor.R;
                                            BrushValue fillBrush = fillShader != null || fillColor.Q != 0
                                                    ? fillShader != null ? new vb0(fillShader) : new ia6(ColorFactory.fromArgb(fillColor.Q)) : null;
                                            Shader strokeShader = (Shader) strokeColor.R;
                                            BrushValue strokeBrush = strokeShader != null || strokeColor.Q != 0
                                                    ? strokeShader != null ? new vb0(strokeShader) : new ia6(ColorFactory.fromArgb(strokeColor.Q)) : null;
                                            int fillType = fillTypeValue == 0 ? 0 : 1;
                                            if (builder.k) {
                                                v33.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            ArrayList groups = builder.i;
                                            ((yy2) groups.get(groups.size() - 1)).j.add(new l67(resolvedName, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                                        }
                                        break;
                                    case 98629247:
                                        if (name.equals("group")) {
                                            TypedArray groupAttributes = vm7.h(resources, theme, attributeSet, z73.b);
                                            vectorParser.b(groupAttributes.getChangingConfigurations());
                                            float rotation = vectorParser.a(groupAttributes, "rotation", 5, 0.0f);
                                            float pivotX = groupAttributes.getFloat(1, 0.0f);
                                            vectorParser.b(groupAttributes.getChangingConfigurations());
                                            float pivotY = groupAttributes.getFloat(2, 0.0f);
                                            vectorParser.b(groupAttributes.getChangingConfigurations());
                                            float scaleX = vectorParser.a(groupAttributes, "scaleX", 3, 1.0f);
                                            float scaleY = vectorParser.a(groupAttributes, "scaleY", 4, 1.0f);
                                            float translateX = vectorParser.a(groupAttributes, "translateX", 6, 0.0f);
                                            float translateY = vectorParser.a(groupAttributes, "translateY", 7, 0.0f);
                                            String groupName = groupAttributes.getString(0);
                                            vectorParser.b(groupAttributes.getChangingConfigurations());
                                            String resolvedName = groupName == null ? "" : groupName;
                                            groupAttributes.recycle();
                                            int vectorDefault = i67.a;
                                            if (builder.k) {
                                                v33.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            yy2 group = new yy2(resolvedName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyPath, 512);
                                            builder.i.add(group);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        xml.next();
                    }
                    int configurations = changingConfigurations | vectorParser.b;
                    cachedEntry = new bz2(builder.b(), configurations);
                    vectorCache.a.put(cacheKey, new WeakReference<>(cachedEntry));
                }
                k67 vectorPainter = wo7.e(cachedEntry.a, composerImpl);
                composerImpl.endGroup(false);
                return vectorPainter;
            }
            composerImpl.startReplaceGroup(-1771643000);
            Resources.Theme theme = context.getTheme();
            boolean changed = composerImpl.changed(charSequence) | composerImpl.changed(id);
            boolean themeChanged = composerImpl.changed(theme) | changed;
            Object remembered = composerImpl.nextSlot();
            if (themeChanged || remembered == ComposerConstants.EMPTY) {
                try {
                    Drawable drawable = resources.getDrawable(id, null);
                    drawable.getClass();
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    remembered = new vf(bitmap);
                } catch (Exception e) {
                    throw new ft0("Error attempting to load resource: " + charSequence, e);
                }
                composerImpl.updateValue(remembered);
            }
            vf imageBitmap = (vf) remembered;
            s80 naturalSizePainter = new s80(imageBitmap);
            composerImpl.endGroup(false);
            return naturalSizePainter;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void unsupportedReifiedCall() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static final void placeMeasuredView(n87 view, bg3 layoutNode) {
        long position = ((b43) layoutNode.u0.d).Q(0L);
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    public static final ModifierElement rememberModifier(ComposerHost composer, ModifierElement modifier) {
        if (modifier.a(od.h0)) {
            return modifier;
        }
        ComposerHostImpl composerImpl = (ComposerHostImpl) composer;
        composerImpl.startReplaceGroup(1219399079);
        f0 factory = new f0(5, composerImpl);
        ModifierElement materialized = (ModifierElement) modifier.b(EmptyModifier.INSTANCE, factory);
        composerImpl.endGroup(false);
        return materialized;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void throwUninitialized(String propertyName) {
        String message = dq0.g("lateinit property ", propertyName, " has not been initialized");
        ft0 exception = new ft0(message);
        trimStackTraceAbove(exception, ComposeAndroidUtilsKt.class.getName());
        throw exception;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
