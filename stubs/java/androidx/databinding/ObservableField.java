// Stand-in for the androidx.databinding runtime (ObservableField), written from the app's callers.
package androidx.databinding;

import java.io.Serializable;

/** An observable holder of one value; set() notifies its callbacks when the value changes. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
