/*
 * Reports a provider that gave null where a value is required.
 */
package unnamed;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static void failNullProvision(String message) {
        throw new NullPointerException(message);
    }
}
