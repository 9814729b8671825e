/*
 * What a page reported about its content: the video playing and the map active in it, stamped
 * with the page token and a sequence number.
 */
package unnamed;

public final class PageContent {
    public final String webViewKey;
    public final String pageToken;
    public final long seq;
    public final ContentElement video;
    public final ContentElement map;

    public PageContent(String webViewKey, String pageToken, long seq, ContentElement video, ContentElement map) {
        this.webViewKey = webViewKey;
        this.pageToken = pageToken;
        this.seq = seq;
        this.video = video;
        this.map = map;
    }
}
