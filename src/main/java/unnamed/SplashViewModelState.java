/*
 * The splash's states: the live preview's state, the live preview's configuration (a ValuePair
 * whose first is a SplashConfig) and whether the content shows (true once the splash is over).
 */
package unnamed;

public final class SplashViewModelState {
    public final MutableStateValue previewState = new MutableStateValue(null);
    public final MutableStateValue configState = new MutableStateValue(null);
    public final MutableStateValue isVisibleState = new MutableStateValue(Boolean.FALSE);
    // Whether the app is in the background, as the splash's lifecycle observer saw last.
    public final MutableStateValue pausedState = new MutableStateValue(Boolean.FALSE);
}
