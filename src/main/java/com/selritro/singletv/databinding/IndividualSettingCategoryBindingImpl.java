/*
 * Binds one SettingsCategory to a card layout: its title goes into the category text view, while
 * the child RecyclerView is only exposed as a field and never filled here. setItem sets a dirty
 * bit and requests a rebind, and the later executeBindings pass reads the item and writes the
 * text. Dirty bits are guarded by synchronizing on the binding. The constructor marks the binding
 * dirty so the first pass always runs.
 */
package com.selritro.singletv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritro.singletv.R;

public class IndividualSettingCategoryBindingImpl extends IndividualSettingCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        // The RecyclerView is found by its id and stored in slot 2 of the three-slot bindings
        // array. The root card (slot 0) and the title text (slot 1) are found through their
        // binding tags instead.
        sViewsWithIds.put(R.id.child_recyclerView, 2);

    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public IndividualSettingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IndividualSettingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate this view, now that a field holds it.
        this.categoryText.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x2 alone means everything must be rebound, which
            // executeBindings tests through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item is set here. Any other id returns false, which tells the caller this
        // layout ignores it.
        if (com.selritro.singletv.BR.item == variableId) {
            setItem((com.selritro.singletv.data.responses.SettingsCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selritro.singletv.data.responses.SettingsCategory Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 records that the item changed. Either this bit or invalidateAll's 0x2 makes
            // executeBindings refresh the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selritro.singletv.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setItem that arrives during
            // this pass sets a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemTitle = null;
        com.selritro.singletv.data.responses.SettingsCategory item = mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the title is read. With
        // a null item the title stays null, and the text view is still given null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.title
                javaLangStringItemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, javaLangStringItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
