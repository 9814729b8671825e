/*
 * List helpers shared by the app's files.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> singletonListOf(T value) {
        return Collections.singletonList(value);
    }

    // The size of a collection, or the default for an iterable whose size is not known.
    public static int sizeOrDefault(Iterable<?> source, int defaultSize) {
        return source instanceof Collection ? ((Collection<?>)source).size() : defaultSize;
    }

    // Keeps the first occurrence of each element, in order.
    public static <T> Set<T> toUniqueSet(Iterable<T> source) {
        Set<T> set = new LinkedHashSet<>();
        for(T item : source) {
            set.add(item);
        }
        return set;
    }

    public static <T> List<T> listOfAll(T[] values) {
        return java.util.Arrays.asList(values);
    }

    public static Object getOrNullAt(int index, List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> List<T> sortedWith(Iterable<T> source, java.util.Comparator<? super T> comparator) {
        List<T> list = toList(source);
        list.sort(comparator);
        return list;
    }

    public static <T> List<T> toList(Iterable<T> source) {
        List<T> list = new ArrayList<>();
        for(T item : source) {
            list.add(item);
        }
        return list;
    }

    // A new list with the entry first, then the list's elements.
    public static <T> List<T> combine(T entry, List<? extends T> list) {
        List<T> combined = new ArrayList<>(list.size() + 1);
        combined.add(entry);
        combined.addAll(list);
        return combined;
    }
}
