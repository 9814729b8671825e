/*
 * The platforms the page can share to by id (case-insensitive), with what each app takes.
 */
package com.evrodex.social_media;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PlatformCapabilityRegistry {
    /**
     * Every key is stored in lower case to match the lower-casing in get. The map is filled once
     * in the static block and is never written afterwards.
     */
    private static final Map<String, PlatformCapability> PLATFORMS = new HashMap<>();

    static {
        // The arguments are package, text, text warning, url, image with text, and image-text
        // warning. A warning is null wherever its part is supported.
        PLATFORMS.put("whatsapp", new PlatformCapability("com.whatsapp", true, null, true, true, null));
        PLATFORMS.put("telegram", new PlatformCapability("org.telegram.messenger", true, null, true, true, null));
        PLATFORMS.put("twitter", new PlatformCapability("com.twitter.android", true, null, true, true, null));
        PLATFORMS.put("facebook", new PlatformCapability("com.facebook.katana", false, "Facebook does not accept pre-filled text; text was removed", true, false, "Facebook may ignore the link when an image is shared"));
        PLATFORMS.put("instagram", new PlatformCapability("com.instagram.android", false, "Instagram does not accept text; text was removed", false, false, "Instagram may ignore the text shared with an image"));
    }

    private PlatformCapabilityRegistry() {
    }

    public static PlatformCapability get(String platformId) {
        // Locale.ROOT makes the lower-casing ignore the device's locale, so "WhatsApp" finds the
        // "whatsapp" entry on any device. An unknown id gives null, and a null id throws
        // NullPointerException.
        return PLATFORMS.get(platformId.toLowerCase(Locale.ROOT));
    }
}
