/*
 * How a request's load ended.
 */
package unnamed;

public enum LoadState {
    SUCCESS,
    ERROR
}
