/*
 * Stand-in for the vector XML parser state: the parser (a), the configurations read (b) and the
 * path parser (c).
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class wi {
    public final XmlPullParser a;
    public int b;
    public final ii3 c = new ii3();

    public wi(XmlResourceParser parser) {
        this.a = parser;
    }

    public void b(int configurations) {
        b |= configurations;
    }

    // A float attribute when the XML names it, else the default.
    public float a(TypedArray array, String name, int index, float defaultValue) {
        if(!vm7.f(a, name)) {
            return defaultValue;
        }
        b(array.getChangingConfigurations());
        return array.getFloat(index, defaultValue);
    }
}
