/*
 * Stand-in for androidx.core's typed-array helpers of the vector parser (the library's own needs
 * its resources, which are not built here).
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class TypedArrayUtils {
    private TypedArrayUtils() {
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static ColorStateList getNamedColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        return array.getColorStateList(index);
    }

    // A colour, or a colour state list's default; a gradient resource gives no colour here.
    public static ComplexColorCompat getNamedComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index, int defaultValue) {
        if(!hasAttribute(parser, name)) {
            return new ComplexColorCompat(defaultValue);
        }
        TypedValue value = new TypedValue();
        array.getValue(index, value);
        if(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ComplexColorCompat(value.data);
        }
        ColorStateList list = array.getColorStateList(index);
        return new ComplexColorCompat(list != null ? list.getDefaultColor() : defaultValue);
    }
}
