/*
 * The adapter of a screen's optional feature.
 */
package unnamed;

public final class FeatureAdapter {
    public final DataObject dataObject;

    public FeatureAdapter(DataObject dataObject) {
        this.dataObject = dataObject;
    }
}
