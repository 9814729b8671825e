/*
 * Describes keys to generate: their type, size in bytes and output prefix.
 */
package unnamed;

public final class KeyTemplateSpec {
    public final String typeUrl;
    public final int keySize;
    private final OutputPrefix outputPrefix;

    public KeyTemplateSpec(String typeUrl, int keySize, OutputPrefix outputPrefix) {
        this.typeUrl = typeUrl;
        this.keySize = keySize;
        this.outputPrefix = outputPrefix;
    }

    public OutputPrefix outputPrefix() {
        return outputPrefix;
    }
}
