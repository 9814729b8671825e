/*
 * What the screen shows beside the page: the error screen, the local error page, and whether the
 * offline fallback page is showing.
 */
package unnamed;

public final class UiState {
    public final AtomicRef errorScreenVisible = new AtomicRef(Boolean.FALSE);
    public final AtomicRef localErrorVisible = new AtomicRef(Boolean.FALSE);
    public final AtomicRef isOfflineScreenVisible = new AtomicRef(Boolean.FALSE);

    public void showErrorScreen() {
        errorScreenVisible.post(Boolean.TRUE);
    }

    public void hideErrorScreen() {
        errorScreenVisible.post(Boolean.FALSE);
    }
}
