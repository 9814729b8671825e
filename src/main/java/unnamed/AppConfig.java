/*
 * The app's bundled configuration, one public field a setting; read from JSON by field name.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds every setting as a public field with no initializer, so each starts null. The flags are
 * Boolean objects rather than primitives, so a caller must handle null before unboxing one, and
 * any nested settings object may be null too.
 */
public class AppConfig {
    public String startUrl;
    public Boolean fullScreen;
    public String navigationBarColor;
    public Boolean pullToRefresh;
    public String statusBarColor;
    public String themeColor;
    public String sourceType;
    public Boolean keepSplash;
    public DirectConfig directConfig;
    public FallbackConfig fallbackConfig;
    public List<UrlRedirect> urlRedirects;
    public List<String> blockedUrls;
    public LoginDomainConfig loginDomains;
    public MatchOptions matchOptions;
    public Boolean loginInWebView;
    public AuthConfig authConfig;
    public Boolean openSocialExternally;
    public WalletConfig walletConfig;
    public Boolean sessionSyncEnabled;
    /**
     * Each header rule is a string-to-string map; which keys a rule carries is not fixed by this
     * type.
     */
    public List<Map<String, String>> customHeaderRules;
    public String customJs;
    public PasskeyConfig passkeyConfig;
    public InjectorConfig injectorConfig;
    /**
     * The flag and its page are separate fields, so a page can be set while the flag is null or
     * false; the same holds for the error-page and exit-dialog pairs below.
     */
    public Boolean offlineFallbackEnabled;
    public String offlineFallbackPage;
    public Boolean customErrorPageEnabled;
    public String customErrorPage;
    public Boolean localErrorPageEnabled;
    public String localErrorPage;
    public Boolean disableCaching;
    public Boolean restoreOnResume;
    public Boolean socialSharingEnabled;
    public SplashSettings settings;
    public SplashTheme theme;
    public HandlerToggle handlerToggle;
    public ServiceToggle serviceToggle;
    public ModuleListSettings moduleList;
    public Boolean windowFlag;
    public Boolean observeEvents;
    public FlagToggle flagToggle;
    public Boolean flagEnabled;
    public ModuleSettings moduleSettings;
    public CallbackSettings callbackSettings;
    public JsInterfaceSettings jsInterfaceSettings;
    /**
     * This and three other fields share the ToggleSettings type but hold independent values.
     */
    public ToggleSettings secondaryHandlerToggle;
    public ListSettings listSettings;
    public ToggleSettings moduleToggle;
    public ToggleSettings autoLaunchSettings;
    public Boolean controllerEnabled;
    public LaunchSettings launchSettings;
    public ToggleSettings extraHandlerToggle;
    public Boolean extraFlag;
    public ExtraModuleToggle extraModuleToggle;
    public FeatureToggle featureToggle;
    public String exitDialogMessage;
    public Boolean exitDialogEnabled;
    public BackgroundPlaybackConfig backgroundPlayback;
}
