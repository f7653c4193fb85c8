/*
 * Renders the select row's title and an error line that appears only when an error string is
 * present. setTitle and setError store their value, raise a dirty bit and request a rebind, while
 * setIsOn only stores the value that getIsOn returns. executeBindings takes and clears the mask,
 * then writes the error text with its visibility and the title, each only when its bits are set.
 * Views with no binding expression are found by id through a static table.
 */
package com.prisavo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prisavo.mobile.R;

public class ItemSurveySelectBindingImpl extends ItemSurveySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the edit text and the clickable area to slots 3 and 4, so mapBindings
        // captures them by id even though no expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.clickableArea, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemSurveySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: 0 is the root, 1 the title, 2 the error text, 3 the edit text and 4
        // the clickable area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSurveySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // titleTextView is reached through the inherited field because the base constructor
        // already assigned it from slot 1.
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to both update masks, 0xc for the error and 0xa for the title,
                // so the next pass refreshes both.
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
        // Id 2 unboxes into setIsOn, so a null value throws. Id 5 is the title, id 1 the error,
        // and any other id returns false.
        if (2 == variableId) {
            setIsOn((boolean) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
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
    public void setIsOn(boolean IsOn) {
        this.mIsOn = IsOn;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks only the title as stale; the error line is left alone on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x4 marks the error as stale, and that also recomputes the error line's
            // visibility.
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String error = mError;
        int errorNullViewGONEViewVISIBLE = 0;
        boolean errorNull = false;

        // Mask 0xc is the error bit 0x4 plus the invalidate bit 0x8. For example, setError(null)
        // leaves 0x4, so this branch runs and computes GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                errorNull = (error) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(errorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read error == null ? View.GONE : View.VISIBLE
                errorNullViewGONEViewVISIBLE = ((error) == (null)) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The text and the visibility are written together, so the line never shows a stale
            // error with a new visibility.
            TextViewBindingAdapter.setText(this.mboundView2, error);
            // A null error gives GONE, so the line takes no space. Any non-null string, even an
            // empty one, gives VISIBLE.
            this.mboundView2.setVisibility(errorNullViewGONEViewVISIBLE);
        }
        // Mask 0xa is the title bit 0x2 plus invalidate 0x8. The isOn bit 0x1 appears in no mask,
        // so no pass reacts to it.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOn
        flag 1 (0x2L): title
        flag 2 (0x4L): error
        flag 3 (0x8L): null
        flag 4 (0x10L): error == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): error == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
