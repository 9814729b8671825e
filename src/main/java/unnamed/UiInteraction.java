/*
 * A user interaction with a component: a hover, focus or press starting, or its end.
 */
package unnamed;

public interface UiInteraction {
}
