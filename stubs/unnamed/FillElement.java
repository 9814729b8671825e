/*
 * Stand-in for the fill modifiers' element (fillMaxSize and the like).
 */
package unnamed;

public final class FillElement extends ModifierElement {
    public FillElement(String name) {
        super(name);
    }
}
