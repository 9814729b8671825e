/*
 * An element of a page that picture-in-picture can show: a playing video or an active map, with
 * its bounds on the page.
 */
package unnamed;

public final class ContentElement {
    public final String kind;
    public final JsonMap bounds;

    public ContentElement(String kind, JsonMap bounds) {
        this.kind = kind;
        this.bounds = bounds;
    }
}
