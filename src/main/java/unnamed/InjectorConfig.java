/*
 * The script injector's settings: whether it runs, and the script it injects.
 */
package unnamed;

public final class InjectorConfig {
    public Boolean enabled;
    public String script;

    public boolean isEnabled() {
        return Boolean.TRUE.equals(enabled) && script != null;
    }
}
