/*
 * Pushes the title, on state and error values onto the switch row's views. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears the bits in one locked step and
 * updates only the views whose bit, or the full-refresh bit 0x8, is set. The constructor finds the
 * views through mapBindings and starts with a full refresh.
 */
package com.prisavo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSurveySwitchBindingImpl extends ItemSurveySwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSurveySwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the title, 2 the error text and 3 the
        // switch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSurveySwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag each bound view carried, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes every view even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x8 alone stands for all values, because every
                // mask in executeBindings includes it.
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
            // Unboxing throws NullPointerException when null is passed for this id, and a value of
            // the wrong type throws ClassCastException in any branch.
            setIsOn((boolean) variable);
        }
        else if (1 == variableId) {
            setError((String) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The value is stored outside the lock; only the flag update is synchronized with
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsOn(boolean IsOn) {
        this.mIsOn = IsOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next rebind instead of having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isOn = mIsOn;
        java.lang.String error = mError;
        boolean error_equalsJavaLangStringNull = false;
        java.lang.String errorMboundView2 = null;

        // Mask 0xc is error plus full refresh. Example: after setError("Required") only bit 0x4 is
        // set, so 0x4 & 0xc is nonzero and the error text updates, while 0x4 & 0xa and 0x4 & 0x9
        // are zero and the switch and title are left untouched.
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
            // A null error hides the text with GONE so it takes no space; any non-null value, even
            // an empty string, shows it.
            this.mboundView2.setVisibility(error_equalsJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, isOn);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is zero), so there is never
        // a field change to act on.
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
