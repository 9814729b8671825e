/*
 * Names a pending result.
 */
package unnamed;

public interface ResultToken {
}
