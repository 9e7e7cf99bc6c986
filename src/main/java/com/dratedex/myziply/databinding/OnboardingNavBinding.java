/*
 * Abstract data-binding base that passes only the binding component, root view and slot count to
 * ViewDataBinding and exposes no views or variables of its own.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingNavBinding extends ViewDataBinding {

    protected OnboardingNavBinding(Object obj, View view, int i,
                                   TextView titleView,
                                   MaterialButton nextButton,
                                   MaterialButton skipButton) {
        super(obj, view, i);
    }
}
