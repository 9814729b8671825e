/*
 * Applies text styles once their typeface is loaded.
 */
package unnamed;

public interface TextStyleHelper {
    void onTypefaceReady(android.graphics.Typeface typeface);
}
