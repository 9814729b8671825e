/*
 * Stand-in for the vector XML parser state: the parser, the configurations read and the path
 * parser.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public int config;
    public final PathParser pathParser = new PathParser();

    public AndroidVectorParser(XmlResourceParser parser) {
        this.xmlParser = parser;
    }

    public void updateConfig(int configurations) {
        config |= configurations;
    }

    // A float attribute when the XML names it, else the default.
    public float getNamedFloat(TypedArray array, String name, int index, float defaultValue) {
        if(!TypedArrayUtils.hasAttribute(xmlParser, name)) {
            return defaultValue;
        }
        updateConfig(array.getChangingConfigurations());
        return array.getFloat(index, defaultValue);
    }
}
