/*
 * One key of a keyset: its material, id, status and output prefix. Built through a ProtoBuilder.
 */
package unnamed;

public final class KeysetKey {
    public KeyMaterial keyData;
    public boolean enabled;
    public OutputPrefix outputPrefix;
    private int keyId;

    /**
     * Wraps a fresh key with no material, id 0, disabled and no prefix, for the builder to fill.
     */
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KeysetKey());
    }

    public void setKeyData(KeyMaterial keyData) {
        this.keyData = keyData;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    /**
     * Only turns the key on; nothing in this class turns it off again.
     */
    public void markEnabled() {
        enabled = true;
    }

    public void setOutputPrefix(OutputPrefix outputPrefix) {
        this.outputPrefix = outputPrefix;
    }

    public int keyId() {
        return keyId;
    }

    /**
     * Shallow copy: the new key shares the same KeyMaterial object, and so its byte array, with
     * this one.
     */
    KeysetKey copy() {
        KeysetKey copy = new KeysetKey();
        copy.keyData = keyData;
        copy.enabled = enabled;
        copy.outputPrefix = outputPrefix;
        copy.keyId = keyId;
        return copy;
    }
}
