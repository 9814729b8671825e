/*
 * One frame of a FrameTimeline.
 */
package unnamed;

public final class TimelineFrame {
}
