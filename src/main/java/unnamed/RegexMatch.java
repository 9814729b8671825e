/*
 * One match of a regex (Kotlin's MatchResult): its group values.
 */
package unnamed;

public final class RegexMatch {
    private final GroupValueList groupValues = new GroupValueList();

    public RegexMatch(java.util.regex.Matcher matcher) {
        for(int i = 0; i <= matcher.groupCount(); i++) {
            groupValues.add(matcher.group(i) == null ? "" : matcher.group(i));
        }
    }

    public Object getGroupValues() {
        return groupValues;
    }
}
