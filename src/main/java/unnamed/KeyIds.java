/*
 * Random ids for the keys of a keyset.
 */
package unnamed;

import java.security.SecureRandom;

public final class KeyIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyIds() {
    }

    public static int randomId() {
        return RANDOM.nextInt();
    }
}
