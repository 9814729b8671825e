/*
 * Builds a message in place. build hands out the instance, so the next change first copies it
 * (copyOnWrite) and a built message never changes.
 */
package unnamed;

public class ProtoBuilder {
    public Object instance;
    private boolean built;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if(built) {
            instance = instance instanceof KeysetKey ? ((KeysetKey)instance).copy() : ((KeysetMessage)instance).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
