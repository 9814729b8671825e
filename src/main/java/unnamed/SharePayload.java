/*
 * What the page asks to share, read from its JSON: text, url, title, an image (data:, http(s) or
 * file URL) and, for a platform, where in the app it goes (e.g. "dm" or "story").
 */
package unnamed;

public final class SharePayload {
    public String text;
    public String url;
    public String title;
    public String image;
    public String destination;
}
