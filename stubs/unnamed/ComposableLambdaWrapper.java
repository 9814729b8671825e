/*
 * Stand-in for a composable lambda: runs its body in a restart group under its key, and restarts
 * that group itself when a state the body read changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    private final Function2 body;
    private final int key;

    public ComposableLambdaWrapper(Function2 body, boolean tracked, int key) {
        this.body = body;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHostImpl host = (ComposerHostImpl)composer;
        host.startRestartGroup(key);
        Object result = body.invoke(host, changed);
        host.endRestartGroup(this);
        return result;
    }
}
