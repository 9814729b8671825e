/*
 * One configured redirect: a link to from is opened at to instead.
 */
package unnamed;

public final class UrlRedirect {
    public String from;
    public String to;
}
