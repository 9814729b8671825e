/*
 * A report waiting to be written.
 */
package unnamed;

public interface PendingReport {
}
