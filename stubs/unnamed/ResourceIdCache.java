/*
 * Stand-in for the resource-id cache of painterResource: id -> TypedValue.
 */
package unnamed;

public final class ResourceIdCache {
    public final MutableIntObjectMap resIdPathMap = new MutableIntObjectMap();
}
