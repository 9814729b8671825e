/*
 * The input of a selection.
 */
package unnamed;

public interface SelectionInput {
}
