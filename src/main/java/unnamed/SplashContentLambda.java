/*
 * Builds the splash screen's user interface and its lifecycle effects inside a Compose
 * composition, with one object type serving several composable bodies chosen by an integer kind.
 * Kind 0 does the full work: it picks a splash configuration, works out phone or tablet and
 * portrait or landscape, registers the effects, and builds the background, the video, the image,
 * the logo and the text. It reads everything from the DataObject handed to the constructor,
 * meaning its view-model state, activity and default config. Every other kind forwards the same
 * target to one helper render call. Values kept across recompositions sit in composer slots that
 * are read in a fixed order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrodex.MainActivity;
import com.evrodex.common_method_util.CommonMethodsUtil;
import com.wnapp.id1795890137425.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable body whose branch is fixed at construction by kind. The result is always
 * the shared Unit instance, so callers use it only for its effects on the composer.
 */
public final class SplashContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the full splash screen, 1 to 16 each call a named
     * helper, and any other value falls to the default branch.
     */
    public final int kind;
    /**
     * The screen data every branch renders from. Kind 0 reads its viewModelState, mainActivity and
     * getDefaultConfig().
     */
    public final DataObject target;

    /**
     * One-argument form, always kind 0, the full splash screen.
     */
    public SplashContentLambda(DataObject target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * changed is the boxed changed-flags integer. Only kind 0 reads changed; the
     * other kinds pass their own flags of ChangedFlags.update(9) to the helper.
     */
    @Override
    public final Object invoke(Object composerHost, Object changed) {
        int kind = this.kind;
        DataObject target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposerHost host = (ComposerHost) composerHost;
                int changedFlags = (Integer) changed;
                AlignmentValue center = LayoutAlignments.CENTER;
                // The body runs unless the low two bits of the flags equal 2, and bit 0 is passed
                // along as a force flag. For example, flags 2 give shouldRun false and force 0, so
                // the composer may skip to the group end, while flags 3 give shouldRun true.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerHostImpl composer = (ComposerHostImpl) host;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    DataObject screen = this.target;
                    SplashViewModelState viewModelState = screen.viewModelState;
                    MainActivity activity = screen.mainActivity;
                    // previewState is remembered only to subscribe to it, so a change there still
                    // triggers recomposition even though its value is never read.
                    StateUtils.remember(viewModelState.previewState, composer);
                    StateValue configState = StateUtils.remember(viewModelState.configState, composer);
                    CommonMethodsUtil util = CommonMethodsUtil.INSTANCE;
                    SplashConfig config;
                    // The live-preview config wins only when the preview activity is visible and
                    // configState holds a ValuePair whose first element is not null. A null pair,
                    // a null first element, or no preview all fall back to getDefaultConfig(), so
                    // config is never null from here on.
                    if (util.getLivePreviewActivityVisibleState()) {
                        ValuePair value = (ValuePair) configState.getValue();
                        if (value != null) {
                            config = (SplashConfig) value.first;
                            if (config == null) {
                                config = screen.getDefaultConfig();
                            }
                        } else {
                            config = screen.getDefaultConfig();
                        }
                    } else {
                        config = screen.getDefaultConfig();
                    }
                    // Remember pattern used throughout: nextSlot returns the stored value at this
                    // position, EMPTY marks a first pass, and updateValue stores the new one.
                    // Slots are read in sequence, so the number and order of nextSlot calls must
                    // stay the same on every pass that runs the same groups.
                    Object bgSlot = composer.nextSlot();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (bgSlot == empty) {
                        long initial = ColorValue.DEFAULT_BACKGROUND;
                        bgSlot = StateFactory.createState(new ColorValue(initial));
                        composer.updateValue(bgSlot);
                    }
                    // The background colour state is made once with DEFAULT_BACKGROUND and then
                    // overwritten on every pass further down.
                    MutableStateValue bgColor = (MutableStateValue) bgSlot;
                    Configuration configuration = (Configuration) composer
                            .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    // Orientation 1 counts as portrait, and any other value, including undefined,
                    // counts as landscape. A smallest width of 600 dp or more counts as a tablet,
                    // so a 600 dp device is a tablet and a 599 dp one is a phone.
                    boolean portrait = configuration.orientation == 1;
                    boolean tablet = configuration.smallestScreenWidthDp >= 600;
                    // The four-way split covers every combination of the two booleans, so
                    // PhoneLandscapeMode is what is left when the device is neither a tablet nor
                    // in portrait.
                    OrientationMode mode = tablet && portrait ? TabletPortraitMode.INSTANCE
                            : tablet && !portrait ? TabletLandscapeMode.INSTANCE
                            : !tablet && portrait ? PhonePortraitMode.INSTANCE : PhoneLandscapeMode.INSTANCE;
                    // settings may be null, so every read below is guarded. A null settings object
                    // gives null type, text and video values, which leads to the plain image path.
                    SplashSettings settings = config.settings;
                    String backgroundHex;
                    if (settings != null) {
                        backgroundHex = settings.backgroundColor;
                    } else {
                        backgroundHex = null;
                    }
                    Boolean alwaysKey = Boolean.TRUE;
                    boolean screenChanged = composer.changedInstance(screen);
                    Object startSlot = composer.nextSlot();
                    // The first start effect is rebuilt only when the screen instance changes. It
                    // is keyed on the constant TRUE, so its key value never changes between
                    // passes.
                    if (screenChanged || startSlot == empty) {
                        startSlot = new SplashEffectLambda(screen, null, 7);
                        composer.updateValue(startSlot);
                    }
                    EffectUtils.sideEffect(composer, (Function2) startSlot, alwaysKey);
                    // A missing background colour becomes "#FFFFFF" before parsing. The parsed
                    // colour is written into bgColor on every pass, and that state is what the
                    // solid background further down reads.
                    long background = ColorUtils.parseColor(backgroundHex == null ? "#FFFFFF" : backgroundHex, 0L,
                            composer, 384, 2);
                    bgColor.setValue(new ColorValue(background));
                    SplashSettings current = config.settings;
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    LocalOwner owner = (LocalOwner) composer.consume(OwnerLocals.LOCAL_OWNER);
                    String videoType = current != null ? current.type : null;
                    String phoneVideo = current != null ? current.phoneVideoFile : null;
                    StateValue backgroundState = bgColor;
                    String tabletVideo = current != null ? current.tabletVideoFile : null;
                    // The bitwise OR is used on purpose so that all three changed() calls always
                    // run. Each call consumes its own slot, and a short-circuit would shift every
                    // later slot read.
                    boolean videoKeysChanged = composer.changed(videoType) | composer.changed(phoneVideo);
                    boolean videoChanged = composer.changed(tabletVideo) | videoKeysChanged;
                    Object videoSlot = composer.nextSlot();
                    // Any change to the video type or either video file name replaces showVideo
                    // with a new state holding null. The earlier flag is therefore dropped when
                    // the video source changes.
                    if (videoChanged || videoSlot == empty) {
                        videoSlot = StateFactory.createState(null);
                        composer.updateValue(videoSlot);
                    }
                    MutableStateValue showVideo = (MutableStateValue) videoSlot;
                    String title = current != null ? current.title : null;
                    String splashType;
                    if (current != null) {
                        splashType = current.type;
                    } else {
                        splashType = null;
                    }
                    // The setup effect is restarted by its keys, which are title, type and the
                    // current showVideo value. Its lambda is rebuilt when the settings, the
                    // showVideo state, the screen, the context, the owner or the config instance
                    // changes.
                    Boolean showVideoValue = (Boolean) showVideo.getValue();
                    // The OR chain again avoids short-circuiting, so all six change checks consume
                    // their slots in the same order on every pass.
                    boolean setupChanged = composer.changedInstance(current) | composer.changed(showVideo)
                            | composer.changedInstance(screen) | composer.changedInstance(context)
                            | composer.changedInstance(owner) | composer.changedInstance(config);
                    Object setupSlot = composer.nextSlot();
                    if (setupChanged || setupSlot == empty) {
                        setupSlot = new VideoSetupEffect(current, screen, context, owner, config, showVideo, null);
                        composer.updateValue(setupSlot);
                    }
                    EffectUtils.keyedEffect(title, splashType, showVideoValue, (Function2) setupSlot, composer);
                    // The duration effect is keyed on the configured duration, which may be null
                    // when settings or the duration is missing. A new duration value starts it
                    // again.
                    Integer duration = current != null ? current.duration : null;
                    boolean durationChanged = composer.changedInstance(screen) | composer.changedInstance(current);
                    Object durationSlot = composer.nextSlot();
                    if (durationChanged || durationSlot == empty) {
                        durationSlot = new DurationEffect(screen, current, null, 11);
                        composer.updateValue(durationSlot);
                    }
                    EffectUtils.sideEffect(composer, (Function2) durationSlot, duration);
                    // The dispose callback is tied to the LocalOwner from the composition, so a
                    // different owner disposes the old registration and registers the new one.
                    boolean ownerChanged = composer.changedInstance(screen) | composer.changedInstance(owner);
                    Object disposeSlot = composer.nextSlot();
                    if (ownerChanged || disposeSlot == empty) {
                        disposeSlot = new DisposeCallback(23, owner, screen);
                        composer.updateValue(disposeSlot);
                    }
                    EffectUtils.disposableEffect(owner, (Function1) disposeSlot, composer);
                    // isVisible is remembered, so its value subscribes this body. Changing it both
                    // restarts the visibility effect, which is keyed on the value, and switches
                    // the layout further down on or off.
                    MutableStateValue isVisible = StateUtils.remember(viewModelState.isVisibleState, composer);
                    Boolean visible = (Boolean) isVisible.getValue();
                    boolean visibleChanged = composer.changed(isVisible) | composer.changedInstance(screen);
                    Object visibleSlot = composer.nextSlot();
                    if (visibleChanged || visibleSlot == empty) {
                        visibleSlot = new VisibilityEffect(screen, isVisible, null, 1);
                        composer.updateValue(visibleSlot);
                    }
                    EffectUtils.sideEffect(composer, (Function2) visibleSlot, visible);
                    // The second start effect is built like the first, with its own kind 8 and the
                    // same constant TRUE key. It sits after all the other effects, so it is
                    // registered last.
                    boolean screenChangedAgain = composer.changedInstance(screen);
                    Object secondStartSlot = composer.nextSlot();
                    if (screenChangedAgain || secondStartSlot == empty) {
                        secondStartSlot = new SplashEffectLambda(screen, null, 8);
                        composer.updateValue(secondStartSlot);
                    }
                    EffectUtils.sideEffect(composer, (Function2) secondStartSlot, alwaysKey);
                    // The gradient is used only when gradientEnabled equals TRUE and the spec is
                    // non-blank. A null or false flag, or a blank spec, takes the solid-colour
                    // branch instead.
                    boolean gradientEnabled = settings != null ? ObjectUtils.areEqual(settings.gradientEnabled, alwaysKey)
                            : false;
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    ModifierElement backgroundModifier;
                    String gradientSpec = gradientEnabled && settings != null ? settings.gradientSpec : null;
                    if (gradientSpec != null && !StringUtils.isBlank(gradientSpec)) {
                        // Each branch of this if opens its own replace group with a distinct key,
                        // so the composer can tell which branch ran. The empty branch still opens
                        // and closes its group to keep the structure the same.
                        composer.startReplaceGroup(1708530244);
                        boolean darkTheme = ColorUtils.isDarkTheme(composer);
                        String specKey = settings != null ? settings.gradientSpec : null;
                        SplashTheme theme = config.theme;
                        boolean specKeyChanged = composer.changed(specKey);
                        // The parsed gradient is cached and parsed again only when the theme, the
                        // spec text or the dark-theme flag changes, so steady recompositions skip
                        // the regex work.
                        boolean gradientChanged = composer.changed(theme) | specKeyChanged | composer.changedFlag(darkTheme);
                        Object specSlot = composer.nextSlot();
                        if (gradientChanged || specSlot == empty) {
                            String specText;
                            if (settings != null) {
                                specText = settings.gradientSpec;
                            } else {
                                specText = null;
                            }
                            GradientBrushSpec parsed = null;
                            // parsed stays null for blank text, for a failed match, for a failed
                            // colour, for fewer than two distinct stops, or for any exception. A
                            // null spec leads to the fallback brush further down.
                            if (!StringUtils.isBlank(specText)) {
                                // Parses "linear-gradient(...)" / "radial-gradient(...)"; any failure yields no spec.
                                try {
                                    // The whole trimmed text must be one linear-gradient(...) or
                                    // radial-gradient(...) call. Group 1 is the kind and group 2
                                    // is everything between the outer parentheses, which is split
                                    // on commas next.
                                    Pattern pattern = Pattern.compile("^(linear|radial)-gradient\\((.*)\\)$", 66);
                                    String trimmedSpec = StringUtils.trim(specText).toString();
                                    Matcher matcher = pattern.matcher(trimmedSpec);
                                    RegexMatch match = RegexUtils.find(matcher, 0, trimmedSpec);
                                    if (match != null) {
                                        // The kind is lowercased with Locale.ROOT before
                                        // comparing, so "LINEAR" counts as linear. Anything other
                                        // than "linear" is treated as radial.
                                        String kindName = ((String) ((GroupValueList) match.getGroupValues()).get(1))
                                                .toLowerCase(Locale.ROOT);
                                        GradientType type;
                                        if (kindName.equals("linear")) {
                                            type = GradientType.LINEAR;
                                        } else {
                                            type = GradientType.RADIAL;
                                        }
                                        // For "linear-gradient(45deg, #FF0000 0, #0000FF 1)" the
                                        // tokens after trimming are "45deg", "#FF0000 0" and
                                        // "#0000FF 1".
                                        Iterable parts = (Iterable) StringUtils.split(
                                                (CharSequence) ((GroupValueList) match.getGroupValues()).get(2),
                                                new String[]{","}, 6);
                                        ArrayList tokens = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
                                        List stopTokens = tokens;
                                        for (String part : (Iterable<String>) parts) {
                                            tokens.add(StringUtils.trim(part).toString());
                                        }
                                        // An empty argument list gives no tokens, and parsed then
                                        // stays null.
                                        if (!tokens.isEmpty()) {
                                            // When the first token passes matchesType for this
                                            // gradient type it becomes the angle text. Otherwise
                                            // the angle is the empty string, which the brush code
                                            // later reads as 0 degrees.
                                            boolean hasDirection = SplashUtils.matchesType((String) tokens.get(0), type);
                                            String angle;
                                            if (hasDirection) {
                                                angle = (String) tokens.get(0);
                                            } else {
                                                angle = "";
                                            }
                                            if (hasDirection) {
                                                stopTokens = stopTokens.subList(1, stopTokens.size());
                                            }
                                            if (!stopTokens.isEmpty()) {
                                                ArrayList stops = new ArrayList<>();
                                                for (Object tokenObject : stopTokens) {
                                                    // Each stop token is split on runs of whitespace.
                                                    // With no whitespace the piece list is just the
                                                    // token, and otherwise the do-while loop collects
                                                    // the text between each match and the remainder
                                                    // after the last match.
                                                    String token = StringUtils.trim((String) tokenObject).toString();
                                                    Pattern whitespace = Pattern.compile("\\s+");
                                                    StringUtils.requireNonNegativeLimit(0);
                                                    Matcher spaceMatcher = whitespace.matcher(token);
                                                    List pieces;
                                                    if (!spaceMatcher.find()) {
                                                        pieces = CollectionUtils.singletonListOf(token.toString());
                                                    } else {
                                                        ArrayList split = new ArrayList<>(10);
                                                        int start = 0;
                                                        do {
                                                            split.add(token.subSequence(start, spaceMatcher.start())
                                                                    .toString());
                                                            start = spaceMatcher.end();
                                                        } while (spaceMatcher.find());
                                                        split.add(token.subSequence(start, token.length()).toString());
                                                        pieces = split;
                                                    }
                                                    // Blank pieces are dropped so that doubled spaces
                                                    // cannot shift the colour or offset positions.
                                                    ArrayList nonBlank = new ArrayList<>();
                                                    for (Object piece : pieces) {
                                                        if (!StringUtils.isBlank((String) piece)) {
                                                            nonBlank.add(piece);
                                                        }
                                                    }
                                                    // Piece 0 must resolve to a colour through
                                                    // colorOrNull with the current context, or the whole
                                                    // token adds no stop. Pieces 1 and 2 are optional
                                                    // offsets.
                                                    if (!nonBlank.isEmpty()) {
                                                        ColorValue color = SplashUtils.colorOrNull(context,
                                                                (String) nonBlank.get(0));
                                                        if (color != null) {
                                                            // The first stop is always added when the colour
                                                            // parses, with a null offset if there is no piece 1.
                                                            // For "#FF0000 0.2 0.5", pieces 1 and 2 both go
                                                            // through parseFloatValue, and each non-null result
                                                            // gives a stop of the same colour.
                                                            String firstOffset = (String) CollectionUtils.getOrNullAt(1, nonBlank);
                                                            Float offset;
                                                            if (firstOffset != null) {
                                                                offset = SplashUtils.parseFloatValue(firstOffset);
                                                            } else {
                                                                offset = null;
                                                            }
                                                            stops.add(new ValuePair(color, offset));
                                                            String secondOffset = (String) CollectionUtils.getOrNullAt(2, nonBlank);
                                                            Float offset2;
                                                            if (secondOffset != null) {
                                                                offset2 = SplashUtils.parseFloatValue(secondOffset);
                                                            } else {
                                                                offset2 = null;
                                                            }
                                                            // The second offset adds a stop only when it parses,
                                                            // so "#FF0000 0.2" yields a single stop.
                                                            if (offset2 != null) {
                                                                stops.add(new ValuePair(color, offset2));
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!stops.isEmpty()) {
                                                    List distinct = SplashUtils.distinctStops(stops);
                                                    // At least two stops must remain after
                                                    // distinctStops. Otherwise no gradient is built and
                                                    // the fallback brush is used.
                                                    if (distinct.size() >= 2) {
                                                        parsed = new GradientBrushSpec(type, angle, distinct);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception during parsing, such as a bad regex match, a
                                    // cast or a number error, simply gives no spec.
                                    parsed = null;
                                }
                            }
                            // The result, null included, is stored in the slot, so a spec that
                            // failed to parse is not tried again until a key changes.
                            composer.updateValue(parsed);
                            specSlot = parsed;
                        }
                        GradientBrushSpec spec = (GradientBrushSpec) specSlot;
                        // The brush is rebuilt only when the spec object changes, and is otherwise
                        // reused from its slot.
                        boolean specChanged = composer.changed(spec);
                        Object brushSlot = composer.nextSlot();
                        if (specChanged || brushSlot == empty) {
                            List stops;
                            // A null spec, or one with no stops, skips straight to the two-colour
                            // fallback brush.
                            if (spec != null && !(stops = spec.stops).isEmpty()) {
                                try {
                                    // The stops are sorted with StopComparator(12) before the
                                    // brush is built, so their order in the spec text does not
                                    // matter.
                                    ValuePair[] pairs = (ValuePair[]) ((Collection) CollectionUtils.sortedWith((Iterable) stops,
                                            new StopComparator(12))).toArray(new ValuePair[0]);
                                    int length = pairs.length;
                                    float angle = 0.0F;
                                    // A single stop is stretched over the whole gradient.
                                    if (length < 2) {
                                        // pairs[0].second is placed at offsets 0 and 1, giving a
                                        // two-entry array that spans the whole range.
                                        ValuePair[] stretched = new ValuePair[2];
                                        Float startOffset = 0.0F;
                                        Object startColor = pairs[0].second;
                                        stretched[0] = new ValuePair(startOffset, startColor);
                                        Float endOffset = 1.0F;
                                        Object endColor = pairs[0].second;
                                        stretched[1] = new ValuePair(endOffset, endColor);
                                        pairs = stretched;
                                    }
                                    // Ordinal 0 takes the angled linear path and ordinal 1 the
                                    // radial path. Any other ordinal throws, and the catch below
                                    // turns that into the fallback brush.
                                    int ordinal = spec.type.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            throw new UnexpectedBranchError(0);
                                        }
                                        brushSlot = BrushFactory.radialGradient(Arrays.copyOf(pairs, pairs.length));
                                    } else {
                                        // "deg" is removed with the replace flag set to true, then
                                        // the text is trimmed and parsed. "45deg" gives 45.0,
                                        // while an empty or unparsable angle leaves it at 0.
                                        Float parsedAngle = NumberParsing.toFloatOrNull(StringUtils
                                                .trim(StringReplace.replace(spec.angle, "deg", "", true)).toString());
                                        if (parsedAngle != null) {
                                            angle = parsedAngle;
                                        }
                                        brushSlot = AngledBrushes.linearAtAngle(angle, pairs);
                                    }
                                } catch (Exception e) {
                                    // Any failure while building the brush uses the same
                                    // two-colour FALLBACK brush as a missing spec, so the
                                    // background always gets a brush.
                                    ColorValue[] colors = new ColorValue[2];
                                    long fallback = ColorValue.FALLBACK;
                                    colors[0] = new ColorValue(fallback);
                                    colors[1] = new ColorValue(fallback);
                                    List list = CollectionUtils.listOfAll(colors);
                                    brushSlot = new GradientLinearBrush(list, null, 0L, 9187343241974906880L);
                                }
                            } else {
                                ColorValue[] colors = new ColorValue[2];
                                long fallback = ColorValue.FALLBACK;
                                colors[0] = new ColorValue(fallback);
                                colors[1] = new ColorValue(fallback);
                                List list = CollectionUtils.listOfAll(colors);
                                brushSlot = new GradientLinearBrush(list, null, 0L, 9187343241974906880L);
                            }
                            // The new brush is stored here so that later passes with an unchanged
                            // spec reuse it.
                            composer.updateValue(brushSlot);
                        }
                        BrushValue brush = (BrushValue) brushSlot;
                        // The gradient background fills a rectangle. The first argument is 0L and
                        // the colour comes from the brush.
                        backgroundModifier = new BackgroundElement(0L, brush, Shapes.RECTANGLE, 1);
                        composer.endGroup(false);
                    } else {
                        // The solid background reads bgColor, which was set earlier on this pass
                        // from the configured or default colour.
                        composer.startReplaceGroup(-776152864);
                        composer.endGroup(false);
                        backgroundModifier = BackgroundModifiers.background(modifierRoot,
                                ((ColorValue) backgroundState.getValue()).value, Shapes.RECTANGLE);
                    }
                    // The splash layout is built only while the isVisible state holds false. When
                    // it is true, only an empty group is emitted, and the effects above stay
                    // registered.
                    if (!(Boolean) isVisible.getValue()) {
                        composer.startReplaceGroup(1709367337);
                        // The outer box fills the screen, draws the chosen background and centres
                        // its children. The box scope it gives is what the TOP and BOTTOM text
                        // alignment use further down.
                        ModifierElement boxModifier = SizeModifiers.FILL_MAX_SIZE.chain(backgroundModifier);
                        MeasurePolicyValue boxPolicy = BoxLayout.measurePolicy(center, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocalMap();
                        ModifierElement boxMaterialized = ComposeAndroidUtilsKt.rememberModifier(composer, boxModifier);
                        NodeConstructor boxConstructor = UiNodeSetters.CONSTRUCTOR;
                        // Node pattern: a node is created on the first insertion and reused after
                        // that, and then the measure policy, locals, key hash and modifier are set
                        // in this fixed order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCAL_MAP, boxLocals);
                        Integer boxHashValue = boxHash;
                        NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, boxHashValue);
                        NodeUpdater.apply(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, boxMaterialized);
                        LayoutAlignments boxScope = LayoutAlignments.BOX_SCOPE;
                        boolean showText;
                        // Text is shown only when textEnabled equals TRUE, the text is non-blank,
                        // and the type is none of MP4, DEFAULT or WITH_ANIMATION. A null type with
                        // enabled text therefore shows the text.
                        if (settings != null ? ObjectUtils.areEqual(settings.textEnabled, alwaysKey) : false) {
                            String text = settings.text;
                            String type = settings.type;
                            if (text != null && !StringUtils.isBlank(text) && !ObjectUtils.areEqual(type, "MP4")
                                    && !ObjectUtils.areEqual(type, "DEFAULT")
                                    && !ObjectUtils.areEqual(type, "WITH_ANIMATION")) {
                                showText = true;
                            } else {
                                showText = false;
                            }
                        } else {
                            showText = false;
                        }
                        // The text colour is parsed even when no text is shown, and a null colour
                        // string goes through the same parser.
                        long textColor = ColorUtils.parseColor(settings != null ? settings.textColor : null, 0L, composer,
                                384, 2);
                        // The MP4 branch chooses the video file and its aspect ratio, then hands
                        // rendering to renderVideo along with a setter for showVideo.
                        if (ObjectUtils.areEqual(settings != null ? settings.type : null, "MP4")) {
                            composer.startReplaceGroup(470981470);
                            boolean tabletPortrait = mode instanceof TabletPortraitMode;
                            boolean isTablet;
                            if (!tabletPortrait && !(mode instanceof TabletLandscapeMode)) {
                                isTablet = false;
                            } else {
                                isTablet = true;
                            }
                            // The bundled "splash_video.mp4" is the default. A phone in live
                            // preview uses the configured phone file instead, which may be null.
                            String videoFile = "splash_video.mp4";
                            // The mode is always one of the four set above, so the
                            // Unreachable.fail() path returns null only if a new mode type is
                            // added.
                            if (!tabletPortrait && !(mode instanceof TabletLandscapeMode)) {
                                if (!(mode instanceof PhonePortraitMode) && !(mode instanceof PhoneLandscapeMode)) {
                                    Unreachable.fail();
                                    return null;
                                }
                                if (util.getLivePreviewActivityVisibleState()) {
                                    if (settings != null) {
                                        videoFile = settings.phoneVideoFile;
                                    } else {
                                        videoFile = null;
                                    }
                                }
                            } else if (!util.getLivePreviewActivityVisibleState()) {
                                try {
                                    String[] assets = context.getAssets().list("");
                                    if (assets != null && ArrayOps.contains(assets, "splash_video_tab.mp4")) {
                                        videoFile = "splash_video_tab.mp4";
                                    }
                                } catch (Exception e) {
                                    // Keeps the default video when the assets can't be listed.
                                }
                            } else if (settings != null) {
                                videoFile = settings.tabletVideoFile;
                            } else {
                                videoFile = null;
                            }
                            // hasTabletVideo only matters on tablets, and it picks the aspect
                            // ratio rather than the file.
                            boolean hasTabletVideo = false;
                            if (isTablet) {
                                String tabletFile = settings != null ? settings.tabletVideoFile : null;
                                // In preview this is true unless settings exist with an empty
                                // tablet file name. That case falls through to the asset check, so
                                // an empty tabletVideoFile depends on whether the bundled tablet
                                // video exists.
                                if (CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()
                                        && (settings == null || tabletFile == null || tabletFile.length() != 0)) {
                                    hasTabletVideo = true;
                                } else {
                                    try {
                                        String[] assets = context.getAssets().list("");
                                        if (assets == null) {
                                            hasTabletVideo = false;
                                        } else if (!ArrayOps.contains(assets, "splash_video_tab.mp4")) {
                                            hasTabletVideo = false;
                                        } else {
                                            hasTabletVideo = true;
                                        }
                                    } catch (Exception e) {
                                        hasTabletVideo = false;
                                    }
                                }
                            }
                            // 1.3333334 is 4/3 and 0.5625 is 9/16. A tablet with a tablet video
                            // gets 4:3, and every other case, including a tablet without one, gets
                            // 9:16.
                            float aspectRatio = isTablet && hasTabletVideo ? 1.3333334F : 0.5625F;
                            boolean notPreview = !CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState();
                            boolean showVideoChanged = composer.changed(showVideo);
                            Object videoStateSlot = composer.nextSlot();
                            // The setter lambda is rebuilt only when the showVideo state object
                            // changes, and that state is replaced whenever the video source
                            // changes.
                            if (showVideoChanged || videoStateSlot == empty) {
                                videoStateSlot = new StateSetterLambda(showVideo, 20);
                                composer.updateValue(videoStateSlot);
                            }
                            // notPreview is true outside the live-preview activity, so renderVideo
                            // can treat real launches and previews differently.
                            SplashUtils.renderVideo(videoFile, screen, aspectRatio, notPreview,
                                    (Function1) videoStateSlot, composer, 64);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(473874080);
                            composer.endGroup(false);
                        }
                        // getIdentifier looks up the "splashimg" drawable by name in the
                        // activity's package at runtime, and yields 0 when no such resource
                        // exists.
                        int identifier = activity.getResources().getIdentifier("splashimg", "drawable",
                                activity.getPackageName());
                        // The full-screen image is used for every type except WITH_ANIMATION,
                        // WITH_LOGO and MP4, which also covers null settings, a null type and
                        // DEFAULT.
                        if (!ObjectUtils.areEqual(settings != null ? settings.type : null, "WITH_ANIMATION")
                                && !ObjectUtils.areEqual(settings != null ? settings.type : null, "WITH_LOGO")
                                && !ObjectUtils.areEqual(settings != null ? settings.type : null, "MP4")) {
                            composer.startReplaceGroup(474302376);
                            SplashUtils.renderImage(screen, identifier, SizeModifiers.FILL_MAX_SIZE, composer, 392);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(474417696);
                            composer.endGroup(false);
                        }
                        HorizontalAlignment centerHorizontally = LayoutAlignments.CENTER_HORIZONTALLY;
                        // The centred column is laid out over the image inside the box and holds
                        // the animation or logo, plus the centred text.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER,
                                centerHorizontally, composer, 54);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocalMap();
                        ModifierElement columnModifier = ComposeAndroidUtilsKt.rememberModifier(composer, modifierRoot);
                        NodeConstructor columnConstructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(composer, setLocalMap, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, columnHashValue);
                        NodeAction applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdater.apply(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        if (ObjectUtils.areEqual(settings != null ? settings.type : null, "WITH_ANIMATION")) {
                            composer.startReplaceGroup(1382432006);
                            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                            MeasurePolicyValue animationPolicy = BoxLayout.measurePolicy(center, false);
                            int animationHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap animationLocals = composer.currentLocalMap();
                            ModifierElement animationModifier = ComposeAndroidUtilsKt.rememberModifier(composer, fillMaxSize);
                            // The animation box reuses the same node constructor as the outer box
                            // and column, then fills the column and centres its content.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(columnConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, animationPolicy);
                            NodeUpdater.set(composer, setLocalMap, animationLocals);
                            // This one helper call sets the key hash and applies it, doing the
                            // same two steps the box and column do separately.
                            NodeUpdateHelper.setHashAndApply(animationHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(composer, setModifier, animationModifier);
                            SplashUtils.renderBackground(screen, composer, 8);
                            // endGroup(true) closes the animation box node. The following
                            // endGroup(false) closes the replace group around it.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if (ObjectUtils.areEqual(settings != null ? settings.type : null, "WITH_LOGO")) {
                            composer.startReplaceGroup(1382849359);
                            Double logoWidth;
                            if (settings != null) {
                                logoWidth = settings.logoWidth;
                            } else {
                                logoWidth = null;
                            }
                            Double logoHeight;
                            if (settings != null) {
                                logoHeight = settings.logoHeight;
                            } else {
                                logoHeight = null;
                            }
                            ModifierElement logoModifier;
                            // The logo uses the configured width and height only when both are
                            // present. A single missing value falls back to a 200 by 200 square.
                            if (logoWidth != null && logoHeight != null) {
                                logoModifier = SizeModifiers.size(modifierRoot, (float) logoWidth.doubleValue(),
                                        (float) logoHeight.doubleValue());
                            } else {
                                logoModifier = SizeModifiers.sizeSquare(modifierRoot, 200.0F);
                            }
                            // settings is non-null here because the type matched WITH_LOGO. The
                            // launcher icon is used only when useLauncherIcon equals TRUE, and
                            // null or false picks splashicon.
                            SplashUtils.renderImage(screen,
                                    !ObjectUtils.areEqual(settings.useLauncherIcon, Boolean.TRUE) ? R.drawable.splashicon
                                            : R.mipmap.ic_launcher,
                                    logoModifier, composer, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1383582602);
                            composer.endGroup(false);
                        }
                        // Centred text goes inside the column below a 16 dp spacer. A null
                        // textPosition counts as CENTER, while other spellings such as "center"
                        // match none of the three positions and show no text.
                        if (showText && (ObjectUtils.areEqual(settings != null ? settings.textPosition : null, "CENTER")
                                || (settings != null ? settings.textPosition : null) == null)) {
                            composer.startReplaceGroup(1383799137);
                            SpacerLayout.spacer(composer, SizeModifiers.height(modifierRoot, 16.0F));
                            String text;
                            if (settings != null) {
                                text = settings.text;
                            } else {
                                text = null;
                            }
                            TextLayout.text(text,
                                    StateUtils.paddingWithDefaults(modifierRoot, 10.0F, 0.0F, 10.0F, 0.0F, 10), null,
                                    textColor, 0L, null, 0L, TextAligns.centered(), 0L, 0, false, 0, 0, null, composer,
                                    0, 0, 261108);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1384053802);
                            composer.endGroup(false);
                        }
                        // Closes the column node. TOP and BOTTOM text are then added directly in
                        // the outer box so that they can be aligned against its edges.
                        composer.endGroup(true);
                        // settings and settings.text are non-null here because showText needs
                        // both. The top text is centred at the top with 40 dp of vertical padding.
                        if (showText && ObjectUtils.areEqual(settings != null ? settings.textPosition : null, "TOP")) {
                            composer.startReplaceGroup(476727723);
                            String text = settings.text;
                            TextLayout.text(text,
                                    StateUtils.padding(boxScope.align(modifierRoot, LayoutAlignments.TOP_CENTER), 10.0F,
                                            40.0F, 10.0F, 40.0F),
                                    null, textColor, 0L, null, 0L, TextAligns.centered(), 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 261108);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(477077248);
                            composer.endGroup(false);
                        }
                        // The bottom text fills the width, wraps its height, sits at the bottom
                        // centre, and has 40 dp of bottom padding.
                        if (showText && ObjectUtils.areEqual(settings != null ? settings.textPosition : null, "BOTTOM")) {
                            composer.startReplaceGroup(477294124);
                            String text = settings.text;
                            TextLayout.text(text,
                                    StateUtils.paddingWithDefaults(
                                            WrapModifiers.wrap(boxScope.align(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F),
                                                    LayoutAlignments.BOTTOM_CENTER), WrapModifiers.DEFAULT_ALIGN),
                                            10.0F, 0.0F, 10.0F, 40.0F, 2),
                                    null, textColor, 0L, null, 0L, TextAligns.centered(), 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 261108);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(477734944);
                            composer.endGroup(false);
                        }
                        // Closes the outer box node, then the replace group that wraps the visible
                        // layout.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1716863137);
                        composer.endGroup(false);
                    }
                    // The back handler is installed only while the live-preview activity is
                    // visible. Its action lambda is rebuilt only when the screen instance changes.
                    if (util.getLivePreviewActivityVisibleState()) {
                        composer.startReplaceGroup(1716929973);
                        boolean backChanged = composer.changedInstance(screen);
                        Object backSlot = composer.nextSlot();
                        if (backChanged || backSlot == empty) {
                            backSlot = new PreviewBackAction(screen, 15);
                            composer.updateValue(backSlot);
                        }
                        BackHandling.backHandler(false, (Function0) backSlot, composer, 0, 1);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1717033761);
                        composer.endGroup(false);
                    }
                    // The final dispose callback is keyed on the unit value, which never changes,
                    // so it is registered once and disposed only when this body leaves the
                    // composition or the screen instance changes.
                    boolean disposeChanged = composer.changedInstance(screen);
                    Object screenDisposeSlot = composer.nextSlot();
                    if (disposeChanged || screenDisposeSlot == empty) {
                        screenDisposeSlot = new ScreenDisposeCallback(screen, 14);
                        composer.updateValue(screenDisposeSlot);
                    }
                    EffectUtils.disposableEffect(unit, (Function1) screenDisposeSlot, composer);
                } else {
                    // When the flags allow skipping, every remembered slot and node is kept as it
                    // is and nothing is read again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 1 to 16 ignore the incoming flags and call one helper with the target and
            // ChangedFlags.update(9).
            case 1: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashCompositionHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 2: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashIconHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 3: {
                ComposerHost host = (ComposerHost) composerHost;
                RegexUtils.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 4: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashTextHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 5: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashVideoHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 6: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashAnimHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 7: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashLayoutHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 8: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashButtonHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 9: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashPreviewHelper.previewSplash(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 10: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashPreviewHelper.previewLogo(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 11: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashPreviewHelper.previewTop(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 12: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashPreviewHelper.previewBottom(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 13: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashTimerHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 14: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashLoaderHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 15: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashErrorHelper.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            case 16: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashUtils.render(target, host, ChangedFlags.update(9));
                return unit;
            }
            // Any kind outside 0 to 16 renders the background through renderBackground, the same
            // helper the WITH_ANIMATION box uses.
            default: {
                ComposerHost host = (ComposerHost) composerHost;
                SplashUtils.renderBackground(target, host, ChangedFlags.update(9));
                return unit;
            }
        }
    }

    /**
     * tag is accepted but never stored or read. kind picks the branch in invoke.
     */
    public SplashContentLambda(DataObject target, int tag, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
