/*
 * The configuration as the splash and screen code read it; it is the AppConfig itself.
 */
package unnamed;

public class SplashConfig extends AppConfig {
}
