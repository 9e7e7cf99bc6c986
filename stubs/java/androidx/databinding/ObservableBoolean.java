// Stand-in for the androidx.databinding runtime (ObservableBoolean), written from the app's callers.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean; set() notifies its callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
