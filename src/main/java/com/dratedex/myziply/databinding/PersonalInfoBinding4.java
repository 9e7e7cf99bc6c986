/*
 * Abstract binding base for a personal-info screen with two bindable variables: a Phone stored as
 * personalInfoViewModel and a PersonalInfoPrefViewModel stored as photoViewModel. Each is written
 * by an abstract setter that the generated subclass implements. The root, photo and name views are
 * kept as public final fields.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;
import com.dratedex.myziply.ui.preferences.personalinfo.Phone;

public abstract class PersonalInfoBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout photoLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Declared as a Phone despite the field name; setPersonalInfoViewModel is the setter declared
     * for it.
     */
    @Bindable
    protected Phone personalInfoViewModel;

    @Bindable
    protected PersonalInfoPrefViewModel photoViewModel;

    protected PersonalInfoBinding4(Object obj,
                                   View view,
                                   int i,
                                   ConstraintLayout rootLayout,
                                   TextView nameText,
                                   ImageView avatarImage,
                                   ConstraintLayout photoLayout) {
        super(obj, view, i);
        // The stored fields take the arguments rootLayout, nameText and photoLayout. i is passed
        // to ViewDataBinding as the count of observable slots.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.photoLayout = photoLayout;
    }

    public abstract void setPhotoViewModel(@Nullable PersonalInfoPrefViewModel viewModel);

    public abstract void setPersonalInfoViewModel(@Nullable Phone viewModel);
}
