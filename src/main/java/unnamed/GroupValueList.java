/*
 * The values of a regex match's groups, group 0 (the whole match) first.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupValueList extends ArrayList<String> {
}
