/*
 * A parsed animation (its JSON object), or the reason it could not be parsed.
 */
package unnamed;

public final class AnimationResult {
    public final Object value;
    public final Throwable exception;

    public AnimationResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
