/*
 * Pushes the title and error values onto the text row's views. setTitle and setError set bits 0x1
 * and 0x4 under the lock, notify listeners and request a rebind. executeBindings then clears the
 * bits and refreshes only the matching views. The edit text is found through its view id rather
 * than a binding tag and receives no value here, while the on state is stored but never reaches a
 * view.
 */
package com.prisavo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public class ItemSurveyTextBindingImpl extends ItemSurveyTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the edit text's view id to slot 3 so mapBindings finds it by id; slots 0 to 2 hold
        // the tagged root, title and error text.
        sViewsWithIds.put(R.id.editText, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSurveyTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSurveyTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only the tagged views have their tag cleared; the edit text is left as it is.
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full refresh, because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 = title, 2 = isOn, 1 = error
        if (5 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            // Null throws on unboxing here, and the value that reaches setIsOn is only stored.
            setIsOn((boolean) variable);
        }
        else if (1 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsOn(boolean IsOn) {
        // Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mIsOn = IsOn;
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps bits that a setter sets during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String error = mError;
        boolean error_equalsJavaLangStringNull = false;
        java.lang.String errorMboundView2 = null;

        // Example: after invalidateAll the flags are 0x8, so 0x8 & 0xc and 0x8 & 0x9 are both
        // nonzero, and the error text and the title are both written.
        if ((dirtyFlags & 0xcL) != 0) {



                // read error == null
                error_equalsJavaLangStringNull = (error) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(error_equalsJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read error
                errorMboundView2 = error;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorMboundView2);
            // GONE for a null error removes the text from the layout; an empty string still shows
            // it as VISIBLE.
            this.mboundView2.setVisibility(error_equalsJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so this always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isOn
        flag 2 (0x4L): error
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
