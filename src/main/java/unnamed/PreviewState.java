/*
 * What the live preview shows; set when the preview starts.
 */
package unnamed;

public final class PreviewState {
}
