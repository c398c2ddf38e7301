/*
 * Makes the home layout's binding and keeps the name and description text views in step with the
 * TVDetails item. setItem sets a dirty bit and asks for a rebind; executeBindings later takes and
 * clears the bits under a lock and writes both texts when any bit is set.
 */
package com.selritro.singletv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritro.singletv.R;

/**
 * Bit 0x1 marks an item change and 0x2 a full rebind; either rewrites the name (slot 1) and the
 * description (slot 2), which are found by their layout tags. The other views are mapped by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 10 come from ids in this order; slots 0 to 2 are the root and the two tagged
        // text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 3);
        sViewsWithIds.put(R.id.btnFacebook, 4);
        sViewsWithIds.put(R.id.btnInstagram, 5);
        sViewsWithIds.put(R.id.btnMenu, 6);
        sViewsWithIds.put(R.id.btnTwitter, 7);
        sViewsWithIds.put(R.id.btnWatchNow, 8);
        sViewsWithIds.put(R.id.btnWhatsApp, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: three tagged views plus eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: TVDetails is not observed, only replaced through setItem.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.ProgressBar) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag has been used by mapBindings to place the view in its slot, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, dropping the all-ones start value, and schedules
            // executeBindings.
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
        // Accepts only the item variable; any other id returns false, so the caller knows it was
        // not applied.
        if (com.selritro.singletv.BR.item == variableId) {
            setItem((com.selritro.singletv.data.responses.TVDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selritro.singletv.data.responses.TVDetails Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed in under the lock so that a rebind running on another thread does not lose the
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding's own item property before the rebind is scheduled.
        notifyPropertyChanged(com.selritro.singletv.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together, so a setItem arriving during the writes schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        com.selritro.singletv.data.responses.TVDetails item = mItem;

        // With item null both strings stay null, which clears the text views; e.g. setItem(null)
        // sets 0x1 and empties them.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.description
                itemDescription = item.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
