/*
 * Implements the email row's bindings on top of PersonalInfoBinding2, which supplies icon,
 * nameInput and the viewModel field. In the model-to-view direction, setViewModel or the newEmail
 * LiveData set dirty bits, and executeBindings then pushes the current value into nameInput. In
 * the view-to-model direction, a text watcher on nameInput sends each edit through
 * emailChangeListener back into newEmail. Both directions meet in the same LiveData, so each edit
 * comes back through executeBindings. The click listener and the watcher are attached once, on the
 * initial pass the constructor triggers.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.R;

/**
 * Binds one email row to PersonalInfoPrefViewModel: two-way text on nameInput, and a click on icon
 * that calls addEmail.
 */
public class PersonalInfoEditTextEmailItemBinding extends PersonalInfoBinding2 implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions, so mapBindings fills slots 3 to 5
        // by id.
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.edit_email_editlayout, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;
    // writes edits of the email field back into viewModel.newEmail
    private InverseBindingListener emailChangeListener = new InverseBindingListener() {
        // Runs on each text change of nameInput once setTextWatcher has attached it; if there is
        // no model or no newEmail LiveData, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.newEmail.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel = PersonalInfoEditTextEmailItemBinding.this.viewModel;
            // viewModel.newEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> newEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.newEmail
                newEmail = viewModel.getNewEmail();
                // viewModel.newEmail != null
                boolean newEmailJavaLangObjectNull = false;
                newEmailJavaLangObjectNull = (newEmail) != (null);
                if (newEmailJavaLangObjectNull) {

                    // setValue notifies observers, so onEmailChanged sets bit 0 and a rebind
                    // follows. TextViewBindingAdapter.setText then leaves nameInput alone when its
                    // text already matches, so the echo does not loop.
                    newEmail.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    // bit 0: newEmail changed, bit 1: viewModel changed, bit 2: initial bind
    private long mDirtyFlags = -1;

    public PersonalInfoEditTextEmailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        // Six slots hold the root, nameInput and icon by tag, and the three id-only views.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel) {
        // Raises bit 1, which makes executeBindings re-read newEmail (mask 0x7) and call
        // bindEmailViewModel again (mask 0x6); 18 matches setVariable.
        this.viewModel = viewModel;
        synchronized (this){
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is newEmail, the only LiveData this row registers.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes that arrive during a pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewEmail = null;
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so newEmail is re-read and re-registered on every pass that
        // has any work.
        if (((dirtyFlags & 0x7L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.newEmail
                    viewModelNewEmail = viewModel.getNewEmail();
                }
            // When viewModel is null this gets null, which drops the earlier registration so the
            // old LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelNewEmail);


            if (viewModelNewEmail != null) {
                // read viewModel.newEmail.getValue()
                viewModelNewEmailGetValue = viewModelNewEmail.getValue();
            }
        }
        // Only on the initial pass; with three null callbacks, setTextWatcher installs a watcher
        // whose only job is to call emailChangeListener on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the model changes or on the initial pass, and hands nameInput the current
            // model, which may be null.
            com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoBindingAdapters.bindEmailViewModel(this.nameInput, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after the watcher is attached, so on the first pass a value that differs from
            // the field's text also goes through emailChangeListener.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNewEmailGetValue);
        }
    }

    @Override
    public final void onItemClick(int _internalCallbackNum, android.view.View view) {
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addEmail();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which is in every mask executeBindings tests, so
                // all bindings run again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private PersonalInfoEditTextEmailItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 matches the single newEmail slot; the ImageView comes from slot 2,
        // the TextInputEditText from slot 1, and slots 3 to 5 are the id-only views.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            );
        this.icon.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Called after mCallback is assigned, so the initial pass attaches a listener that is not
        // null.
        invalidateAll();
    }
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelObj, int fieldId) {
        // Only field id 0, the id LiveData changes are reported with, sets bit 0; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
