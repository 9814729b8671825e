/*
 * The item-click listener that an action menu view hands its clicks to: its toolbar.
 */
package unnamed;

public final class ToolbarItemListener {
    public final Object target;

    public ToolbarItemListener(Object target) {
        this.target = target;
    }
}
