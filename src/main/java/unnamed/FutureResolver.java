/*
 * Takes the completer of a new future; what it returns labels the future.
 */
package unnamed;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
