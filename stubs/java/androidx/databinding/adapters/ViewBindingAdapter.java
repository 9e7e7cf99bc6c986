// Stand-in for the androidx.databinding adapters library (ViewBindingAdapter), written from the app's callers.
package androidx.databinding.adapters;

import android.view.View;

/** View adapters. */
public class ViewBindingAdapter {
    /** android:onClick together with android:clickable. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
