/*
 * Fills the header row's two text views from the title and subtitle, deferring the work through a
 * bitmask of dirty flags. Each setter stores its value, sets its own bit, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the mask under the
 * object lock and writes only the strings whose bits are set. invalidateAll sets a separate bit
 * that forces both views to refresh, and the constructor calls it so the first pass always writes
 * both.
 */
package com.prisavo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSurveyHeaderBindingImpl extends ItemSurveyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSurveyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Has the base class collect three views from the inflated hierarchy: slot 0 is the root
        // layout, slot 1 the title view and slot 2 the subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSurveyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because it schedules a pass that writes into
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. Bit 0x4 is in both update masks, 0x5 and 0x6,
                // so the next pass rewrites title and subtitle.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied. This stays true on a fresh
            // instance until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generic variable ids to the typed setters: 5 is title and 4 is subtitle. Any other
        // id returns false so the caller knows it was not handled, and a non-String value throws
        // ClassCastException.
        if (5 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setSubtitle((String) variable);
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
            // Bit 0x1 marks only the title as stale, so the next pass leaves the subtitle view
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A setter that runs during the pass
            // then re-marks its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // Mask 0x5 is the title bit 0x1 plus the invalidate bit 0x4. After setTitle alone,
        // dirtyFlags is 0x1, so only this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for the subtitle bit 0x2 or the invalidate bit; a null subtitle is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
