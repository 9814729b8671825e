/*
 * An observable value that is swapped atomically; updateState(null, v) and post(v) set it outright,
 * as a state flow's setter does, and hand it to the observers.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class AtomicRef extends AtomicReference<Object> {
    private final List<ObserverBridge> observers = new CopyOnWriteArrayList<>();

    public AtomicRef() {
    }

    public AtomicRef(Object value) {
        super(value);
    }

    public Object getValue() {
        return get();
    }

    public boolean updateState(Object expect, Object value) {
        if(expect == null) {
            set(value);
        } else if(!compareAndSet(expect, value)) {
            return false;
        }
        notifyObservers(value);
        return true;
    }

    public void post(Object value) {
        set(value);
        notifyObservers(value);
    }

    // Observes as a collector of a state flow does: the current value first, then each new one,
    // until the owner is destroyed.
    public void observe(LocalOwner owner, ObserverBridge observer) {
        observers.add(observer);
        owner.addObserver(event -> {
            if("ON_DESTROY".equals(event)) {
                observers.remove(observer);
            }
            return Unit.INSTANCE;
        });
        observer.onChanged(get());
    }

    private void notifyObservers(Object value) {
        for(ObserverBridge observer : observers) {
            observer.onChanged(value);
        }
    }
}
