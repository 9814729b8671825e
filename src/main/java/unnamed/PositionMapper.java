/*
 * Maps a packed screen position (x and y float bits) to the local coordinates of a layout; the UI
 * toolkit hands it in.
 */
package unnamed;

public interface PositionMapper {
    long screenToLocal(long position);
}
