/*
 * Abstract binding base for layouts built around one RecyclerView; the constructor accepts the
 * recycler but stores no field for it.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
