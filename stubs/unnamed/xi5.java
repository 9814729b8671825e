/*
 * Stand-in for the resource-id cache of painterResource: id -> TypedValue (a).
 */
package unnamed;

public final class xi5 {
    public final n94 a = new n94();
}
