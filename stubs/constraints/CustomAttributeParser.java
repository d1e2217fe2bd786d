// Stand-in for ConstraintLayout ConstraintAttribute parsing; compile-only.
package constraints;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public final class CustomAttributeParser {
    public static void parse(Context context, XmlPullParser parser, HashMap custom) {
    }
}
