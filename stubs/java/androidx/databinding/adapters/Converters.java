// Stand-in for the androidx.databinding adapters library (Converters), written from the app's callers.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Binding conversions. */
public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
