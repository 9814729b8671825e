/*
 * Stand-in for the typed-array helpers of the vector parser.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class vm7 {
    private vm7() {
    }

    public static TypedArray h(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static boolean f(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static ColorStateList d(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        return array.getColorStateList(1);
    }

    // A colour, or a colour state list's default; a gradient resource gives no colour here.
    public static zf e(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        if(!f(parser, name)) {
            return new zf(0, null);
        }
        TypedValue value = new TypedValue();
        array.getValue(index, value);
        if(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new zf(value.data, null);
        }
        ColorStateList list = array.getColorStateList(index);
        return new zf(list != null ? list.getDefaultColor() : 0, null);
    }
}
