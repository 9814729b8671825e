/*
 * A list of the interactions in progress, safe to read while the collector changes it.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObservableList<E> extends CopyOnWriteArrayList<E> {
}
