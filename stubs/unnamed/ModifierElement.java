/*
 * Stand-in for Compose's Modifier: a named element, or a chain of two (then); all(...) and foldIn(...)
 * go over the elements in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ModifierElement {
    private final String name;
    private final ModifierElement outer;
    private final ModifierElement inner;

    public ModifierElement(String name) {
        this(name, null, null);
    }

    /**
     * Chains built here compare by identity, while the library's CombinedModifier equals any with
     * equal outer and inner.
     */
    private ModifierElement(String name, ModifierElement outer, ModifierElement inner) {
        this.name = name;
        this.outer = outer;
        this.inner = inner;
    }

    // Modifier.then; the empty modifier drops out.
    public ModifierElement chain(ModifierElement other) {
        if(other instanceof EmptyModifier) {
            return this;
        }
        return this instanceof EmptyModifier ? other : new ModifierElement(null, this, other);
    }

    public boolean all(Function1 predicate) {
        for(ModifierElement element : elements()) {
            if(!Boolean.TRUE.equals(predicate.invoke(element))) {
                return false;
            }
        }
        return true;
    }

    public Object foldIn(Object initial, Function2 operation) {
        Object result = initial;
        for(ModifierElement element : elements()) {
            result = operation.invoke(result, element);
        }
        return result;
    }

    private List<ModifierElement> elements() {
        List<ModifierElement> list = new ArrayList<>();
        if(outer != null) {
            list.addAll(outer.elements());
            list.addAll(inner.elements());
        } else if(!(this instanceof EmptyModifier)) {
            list.add(this);
        }
        return list;
    }

    @Override
    public String toString() {
        // Dot-joined; the library prints chains as a bracketed, comma-separated list.
        return outer != null ? outer + "." + inner : name;
    }
}
