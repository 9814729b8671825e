/*
 * Stand-in for Compose's Composer interface: what composable bodies receive; ComposerHostImpl is it.
 */
package unnamed;

public interface ComposerHost {
}
