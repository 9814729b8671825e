/*
 * Generates fresh key material for a template: random bytes of the template's size.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class KeyRegistry {
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyRegistry() {
    }

    public static KeyMaterial newKeyData(KeyTemplateSpec template) throws GeneralSecurityException {
        if(template.keySize <= 0) {
            throw new GeneralSecurityException("invalid key size " + template.keySize);
        }
        byte[] value = new byte[template.keySize];
        RANDOM.nextBytes(value);
        return new KeyMaterial(template.typeUrl, value);
    }
}
