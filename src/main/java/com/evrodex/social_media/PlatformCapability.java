/*
 * What one share platform's app takes: its package, text, url and image with text, with the
 * warning given when a part is dropped or may be ignored.
 */
package com.evrodex.social_media;

public final class PlatformCapability {
    public final String packageName;
    public final boolean supportsText;
    public final String textWarning;
    public final boolean supportsUrl;
    public final boolean supportsImageAndText;
    public final String imageTextWarning;

    public PlatformCapability(String packageName, boolean supportsText, String textWarning, boolean supportsUrl, boolean supportsImageAndText, String imageTextWarning) {
        this.packageName = packageName;
        this.supportsText = supportsText;
        this.textWarning = textWarning;
        this.supportsUrl = supportsUrl;
        this.supportsImageAndText = supportsImageAndText;
        this.imageTextWarning = imageTextWarning;
    }
}
