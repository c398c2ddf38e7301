/*
 * Binds one Setting to a menu row: the item's icon, title and enabled flag go to the image view,
 * the title text and the switch. setItem sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll, called from the constructor, sets bit 0x2. executeBindings reads the item once
 * and writes all three views whenever either bit is set. The card and the inner linear layout are
 * only exposed as fields and are never written here.
 */
package com.selritro.singletv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritro.singletv.R;

public class IndividualSettingMenuBindingImpl extends IndividualSettingMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

        // The card and the linear layout are found by id into slots 4 and 5 of the six-slot array.
        // The root (0), icon (1), title (2) and switch (3) are found through their binding tags.
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IndividualSettingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IndividualSettingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, now that fields hold them.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingSwitch.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 0x2 alone requests a full refresh.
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
        // Only the item is accepted. Other ids return false.
        if (com.selritro.singletv.BR.item == variableId) {
            setItem((com.selritro.singletv.data.responses.Setting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selritro.singletv.data.responses.Setting Item) {
        this.mItem = Item;
        synchronized (this) {
            // The OR keeps any full-refresh bit still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear the flags under the lock, so a setItem that arrives during the
            // pass leaves a new bit and another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemTitle = null;
        int javaLangIntegerItemIcon = 0;
        boolean itemIs_Enabled = false;
        com.selritro.singletv.data.responses.Setting item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the defaults stay (a null title, icon 0 and enabled false), and
            // these are still written to the views.
            if (item != null) {
                // read item.title
                javaLangStringItemTitle = item.getTitle();
                // read item.icon
                javaLangIntegerItemIcon = item.getIcon();
                // read item.is_enabled
                itemIs_Enabled = item.is_enabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the icon, the
            // enabled state and the title are all pushed together. No path updates only one of
            // them.
            com.selritro.singletv.utils.BindingUtil.setImageUri(this.iconImage, javaLangIntegerItemIcon);
            com.selritro.singletv.utils.BindingUtil.setSwitchEnabled(this.settingSwitch, itemIs_Enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
