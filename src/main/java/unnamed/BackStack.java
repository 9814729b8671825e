/*
 * The routes navigated to, the current one last.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStack {
    public final ArrayList<NavEntry> entries = new ArrayList<>();

    public NavEntry currentEntry() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }
}
