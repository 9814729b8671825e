/*
 * A configured list of entries.
 */
package unnamed;

import java.util.List;

public class ListSettings {
    public List items;
}
