/*
 * Sets a state to the value it is given (kind 20).
 */
package unnamed;

public final class StateSetterLambda implements ComposeFunction1 {
    private final MutableStateValue state;

    public StateSetterLambda(MutableStateValue state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitResult.INSTANCE;
    }
}
