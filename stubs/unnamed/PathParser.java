/*
 * Stand-in for the path-data parser: one node per command, e.g. "M2.0,3.0"; extra coordinates
 * repeat the command (after a move, as a line).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PathParser {
    private static final Pattern TOKEN = Pattern.compile("([A-Za-z])|([-+]?(?:\\d*\\.\\d+|\\d+\\.?)(?:[eE][-+]?\\d+)?)");

    public void parsePathString(ArrayList out, String pathData) {
        Matcher matcher = TOKEN.matcher(pathData);
        char command = 0;
        List<Float> args = new ArrayList<>();
        while(matcher.find()) {
            if(matcher.group(1) != null) {
                add(out, command, args);
                command = matcher.group(1).charAt(0);
            } else {
                args.add(Float.parseFloat(matcher.group(2)));
            }
        }
        add(out, command, args);
    }

    /**
     * Nodes are strings such as "C1.0,2.0,3.0,4.0,5.0,6.0" rather than the library's PathNode
     * objects; letters outside the known sets are read as two-argument commands.
     */
    private static void add(ArrayList out, char command, List<Float> args) {
        int arity = "zZ".indexOf(command) >= 0 ? 0 : "hHvV".indexOf(command) >= 0 ? 1 : "sSqQ".indexOf(command) >= 0 ? 4
                : "cC".indexOf(command) >= 0 ? 6 : "aA".indexOf(command) >= 0 ? 7 : 2;
        if(command != 0 && arity == 0) {
            out.add(String.valueOf(command));
        }
        for(int i = 0; command != 0 && arity > 0 && i + arity <= args.size(); i += arity) {
            char name = i > 0 && command == 'M' ? 'L' : i > 0 && command == 'm' ? 'l' : command;
            StringBuilder node = new StringBuilder().append(name);
            for(int j = i; j < i + arity; j++) {
                node.append(j > i ? "," : "").append(args.get(j));
            }
            out.add(node.toString());
        }
        args.clear();
    }
}
