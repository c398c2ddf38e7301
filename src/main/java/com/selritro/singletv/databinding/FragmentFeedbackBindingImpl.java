/*
 * Binds the feedback form to its view model: text both ways with Feedback, focus listeners, error
 * messages and the submit button. Setters and observed changes OR bits into mDirtyFlags and
 * request a rebind; executeBindings takes the bits under a lock, re-registers the observed
 * objects, then rewrites only the views whose bits are set. Typing flows back through the inverse
 * listeners into Feedback, and a submit click reaches the view model through mCallback1.
 */
package com.selritro.singletv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selritro.singletv.BR;
import com.selritro.singletv.R;
import com.selritro.singletv.data.responses.Feedback;
import com.selritro.singletv.ui.feedback.FeedbackViewModel;

/**
 * Observes viewModel.feedback (local field 0, for its valid property) and its three error fields
 * (local fields 1 to 3). Each error shows on its field only when that error field changes, so an
 * error that the field cleared while typing does not come back on an unrelated rebind.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.selritro.singletv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close button is found by id, in slot 5; slots 0 to 4 are the root, the three
        // fields and submit, found by layout tag.
        sViewsWithIds.put(R.id.btnClose, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse binding listeners: each field's text is written back into viewModel.feedback.
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = () -> {
        // Called on each text change; with no view model or no feedback, the typed text is
        // dropped.
        Feedback feedback = feedback();
        if (feedback != null) feedback.setEmail(TextViewBindingAdapter.getTextString(etEmail));
    };
    private androidx.databinding.InverseBindingListener etSubjectandroidTextAttrChanged = () -> {
        Feedback feedback = feedback();
        if (feedback != null) feedback.setSubject(TextViewBindingAdapter.getTextString(etSubject));
    };
    private androidx.databinding.InverseBindingListener etMessageandroidTextAttrChanged = () -> {
        Feedback feedback = feedback();
        if (feedback != null) feedback.setMessage(TextViewBindingAdapter.getTextString(etMessage));
    };

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, etEmail, etSubject, etMessage, btnSubmit, then btnClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: feedback and its three error fields. Slot order differs from argument
        // order, e.g. slot 3 is etMessage and slot 2 is etSubject.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
        );
        // These tags only served mapBindings and are cleared.
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        this.etMessage.setTag(null);
        this.etSubject.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selritro.singletv.generated.callback.OnClickListener(this, 1);
        // Last, so that the first rebind (bit 0x20) attaches the listener created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone means a full rebind: every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next rebind reattach the focus listeners, texts and errors for
            // the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 changes with its valid property; the error fields with any change.
        if ((localFieldId == 0 && fieldId == BR.valid) || fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Nullable
    private Feedback feedback() {
        FeedbackViewModel viewModel = mViewModel;
        // Null when there is no view model yet.
        return viewModel != null ? viewModel.getFeedback() : null;
    }

    // context.getString(error) for a set error, null for none
    @Nullable
    private String errorText(@Nullable ObservableField<Integer> error) {
        // The field holds a string resource id; null, for no field or no error, clears the error
        // on the view.
        Integer stringId = error != null ? error.get() : null;
        return stringId != null ? getRoot().getContext().getString(stringId) : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits together means a change made during the writes asks for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        Feedback feedback = feedback();
        ObservableField<Integer> emailError = null;
        ObservableField<Integer> subjectError = null;
        ObservableField<Integer> messageError = null;

        // Runs on every pass so that, after a new view model or feedback, the old objects stop
        // being observed and the new ones start.
        updateRegistration(0, feedback);
        if (feedback != null) {
            emailError = feedback.getEmailError();
            subjectError = feedback.getSubjectError();
            messageError = feedback.getMessageError();
        }
        updateRegistration(1, emailError);
        updateRegistration(2, subjectError);
        updateRegistration(3, messageError);

        // Focus listeners change only with the view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.etEmail.setOnFocusChangeListener(viewModel != null ? viewModel.getOnFocusEmail() : null);
            this.etSubject.setOnFocusChangeListener(viewModel != null ? viewModel.getOnFocusSubject() : null);
            this.etMessage.setOnFocusChangeListener(viewModel != null ? viewModel.getOnFocusMessage() : null);
        }
        // 0x31 adds feedback's valid changes, so the submit button follows validity; e.g. valid
        // turning false sets 0x1 and disables it.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, feedback != null ? feedback.getEmail() : null);
            TextViewBindingAdapter.setText(this.etSubject, feedback != null ? feedback.getSubject() : null);
            TextViewBindingAdapter.setText(this.etMessage, feedback != null ? feedback.getMessage() : null);
            this.btnSubmit.setEnabled(feedback != null && feedback.isValid());
        }
        // Each error waits for its own bit, e.g. 0x2 for email, or for a view model change or full
        // rebind.
        if ((dirtyFlags & 0x32L) != 0) {
            this.etEmail.setError(errorText(emailError));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.etSubject.setError(errorText(subjectError));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.etMessage.setError(errorText(messageError));
        }
        // The click listener and text watchers are attached once per full rebind; the watchers
        // write each edit back through the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSubject, null, null, null, etSubjectandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMessage, null, null, null, etMessageandroidTextAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the current view model gets the click; without one, the click is
        // ignored.
        FeedbackViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedback
        flag 1 (0x2L): viewModel.feedback.emailError
        flag 2 (0x4L): viewModel.feedback.subjectError
        flag 3 (0x8L): viewModel.feedback.messageError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
