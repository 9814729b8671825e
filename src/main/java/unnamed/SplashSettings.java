/*
 * The splash screen's settings: type (DEFAULT, WITH_LOGO, WITH_ANIMATION or MP4), colours, text,
 * gradient, logo size, video files and duration (seconds).
 */
package unnamed;

public final class SplashSettings {
    public String type;
    public String backgroundColor;
    public Boolean gradientEnabled;
    public String gradientSpec;
    public Boolean textEnabled;
    public String text;
    public String textColor;
    public String textPosition;
    public String title;
    public Integer duration;
    public Double logoWidth;
    public Double logoHeight;
    public Boolean useLauncherIcon;
    public String phoneVideoFile;
    public String tabletVideoFile;
}
