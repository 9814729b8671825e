/*
 * How URL patterns are matched: with ignoreQuery, a URL's query is left out.
 */
package unnamed;

public final class MatchOptions {
    public Boolean ignoreQuery;
}
