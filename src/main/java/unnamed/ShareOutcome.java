/*
 * How a share ended: ShareSuccess, ShareCancelled or ShareFailure.
 */
package unnamed;

public abstract class ShareOutcome {
}
