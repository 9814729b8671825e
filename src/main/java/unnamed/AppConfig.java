/*
 * The app's bundled configuration, one public field a setting.
 */
package unnamed;

public class AppConfig {
    public Boolean fullScreen;
    public String navigationBarColor;
    public Boolean pullToRefresh;
    public String statusBarColor;
}
