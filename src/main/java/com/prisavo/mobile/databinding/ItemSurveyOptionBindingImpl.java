/*
 * Draws a survey option row whose text and colours follow its selected state. The setters store a
 * value, raise a dirty bit and request a rebind. executeBindings then reads the bits, chooses a
 * background and text colour pair from colour resources by selection, and writes only the parts
 * whose inputs changed. invalidateAll sets a bit that covers both the title and the colour work,
 * and the constructor calls it so the first pass paints the whole row.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prisavo.mobile.R;

public class ItemSurveyOptionBindingImpl extends ItemSurveyOptionBinding {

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

    public ItemSurveyOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: slot 0 is the root layout whose background changes, and slot 1 is
        // the text view that shows the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSurveyOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass finds both view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to both update masks, 0x5 for colours and 0x6 for the title, so
                // the next pass redoes everything.
                mDirtyFlags = 0x4L;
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
        // Id 3 unboxes into setIsSelected, so a null or non-Boolean value throws instead of
        // returning false. Id 5 goes to setTitle, and any other id returns false.
        if (3 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 marks only the colours as stale; the title text is not rewritten on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int backgroundColor = 0;
        int textColor = 0;

        // Colours are resolved only when the selection bit 0x1 or the invalidate bit 0x4 is set.
        // Otherwise backgroundColor and textColor stay 0, but the later colour branch checks the
        // same mask, so those zeros are never applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // A selected row gets a light grey background with dark grey text; an unselected
                // row gets dark grey with white text. Each colour is read through the view that
                // will show it.
                if (isSelected) {
                    // read @color/light_grey
                    backgroundColor = getColorFromResource(mboundView0, R.color.light_grey);
                    // read @color/dark_grey
                    textColor = getColorFromResource(mboundView1, R.color.dark_grey);
                }
                else {
                    // read @color/dark_grey
                    backgroundColor = getColorFromResource(mboundView0, R.color.dark_grey);
                    // read @color/white
                    textColor = getColorFromResource(mboundView1, R.color.white);
                }
        }
        // Mask 0x6 is the title bit 0x2 plus invalidate. After setTitle alone, dirtyFlags is 0x2,
        // which fails the colour mask 0x5 and passes this one.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background needs a drawable, so the colour int is wrapped in a ColorDrawable;
            // the text colour is set as a plain int.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView1.setTextColor(textColor);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): !isSelected
        flag 4 (0x10L): isSelected
        flag 5 (0x20L): !isSelected
        flag 6 (0x40L): isSelected
    flag mapping end*/
}
