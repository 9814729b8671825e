/*
 * Writes pending reports.
 */
package unnamed;

public interface ReportWriter {
    void accept(PendingReport report);
}
