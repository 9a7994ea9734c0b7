/*
 * Binds a detail screen that nests two included layouts, a back-arrow toolbar and a trade row,
 * along with an avatar image and a RecyclerView. Setters for the observable boolean, the title,
 * the list configuration and the back listener store the value, set a bit in dirtyFlags and
 * request a rebind. executeBindings then forwards the listener and the observable to the trade
 * row, loads the avatar from the title value and binds the list adapter. Last, it runs the pending
 * bindings of both included layouts. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to the two included bindings so the screen and its children stay in step.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.trade.TradeDetailViewModel;

public class CompanyDetailBindingImpl extends PostDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // In this include table, view 0 (the root) hosts row_toolbar_back at binding slot 4, and
        // view 1 (the inner ConstraintLayout) hosts row_trade at slot 5, out of ten slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {4}, new int[] {R.layout.row_toolbar_back});
        sIncludes.setIncludes(1, new String[] {"row_trade"}, new int[] {5}, new int[] {R.layout.row_trade});
        // Views bound only by id get fixed slots 6 to 9, which the constructor casts to the
        // write-comment button, the two guidelines and a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.btn_write_comment, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    private final ToolbarBackBinding toolbarBinding;
    private final TradeListBinding tradeBinding;
    private android.view.View.OnClickListener mBackClickListener;
    private final android.widget.LinearLayout linearRoot;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    private CompanyDetailBindingImpl.ClickListenerWrapper cachedListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x40.
     */
    private long dirtyFlags = -1;

    public CompanyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompanyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the observable boolean given to setImageUrl and slot 1 is
        // the included trade binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.cyrebex.helper.custom.CircularImageView) bindings[2]
            , (TradeListBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.avatarImage.setTag(null);
        this.tradeBinding = (TradeListBinding) bindings[5];
        this.toolbarBinding = (ToolbarBackBinding) bindings[4];
        // Only the toolbar is registered here as a contained binding; both included layouts are
        // still driven by hand in invalidateAll, hasPendingBindings and executeBindings below.
        setContainedBinding(this.toolbarBinding);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 marks a full rebind, and every mask in executeBindings includes it.
                dirtyFlags = 0x40L;
        }
        // The included layouts are invalidated as well, so their views are redrawn in the same
        // pass.
        toolbarBinding.invalidateAll();
        tradeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending work for this screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (tradeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 38 routes to the list config, 22 to the observable boolean, 32 to the
            // title, 2 to the back listener and 63 to the handler; any other id returns false.
            if (38 == variableId) {
                setState((AdapterConfig) variable);
            }
            else if (22 == variableId) {
                setImageUrl((androidx.databinding.ObservableBoolean) variable);
            }
            else if (32 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (2 == variableId) {
                setBackClickListener((android.view.View.OnClickListener) variable);
            }
            else if (63 == variableId) {
                setHandler((TradeDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImageUrl(androidx.databinding.ObservableBoolean ImageUrl) {
        // updateRegistration subscribes to the new observable in local slot 0 and drops the
        // previous one, so later changes come in through onFieldChange and set bit 0x1 again.
        updateRegistration(0, ImageUrl);
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setState(AdapterConfig State) {
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHandler(TradeDetailViewModel Handler) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTradeBinding((TradeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModel(androidx.databinding.ObservableBoolean ToolbarModel, int fieldId) {
        // Only field id 0, the whole-object notification that ObservableBoolean sends on set,
        // marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTradeBinding(TradeListBinding TradeBinding, int fieldId) {
        // A whole-object change reported by the included trade binding sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe LiveData under the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        tradeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the setters' lock, so a change made during this
            // pass sets a new bit rather than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdapterConfig state = mState;
        androidx.databinding.ObservableBoolean imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        com.cyrebex.binding.CompanyDetailBindingImpl.ClickListenerWrapper clickListenerWrapper = null;

        if ((dirtyFlags & 0x41L) != 0) {
            if(imageUrl != null) {
                // read the value of imageUrl
                imageUrl.get();
            }
        }
        // Mask 0x50 means the back listener changed or a full rebind is due; a null listener
        // leaves the wrapper null, and that null is forwarded to the trade row.
        if ((dirtyFlags & 0x50L) != 0) {
            if(backClickListener != null) {
                        clickListenerWrapper = this.cachedListener;
                        if (clickListenerWrapper == null) {
                            clickListenerWrapper = new com.cyrebex.binding.CompanyDetailBindingImpl.ClickListenerWrapper();
                            this.cachedListener = clickListenerWrapper;
                        }
                        clickListenerWrapper = clickListenerWrapper.wrap(backClickListener);
            }
        }
        // Mask 0x48 means the title changed or a full rebind is due; the title string is the value
        // handed to loadCircularImage for the avatar.
        if ((dirtyFlags & 0x48L) != 0) {
            com.cyrebex.helper.util.ImageUtilsKt.loadCircularImage(this.avatarImage, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The wrapped back listener goes to the included trade row through its
            // setClickListener.
            this.tradeBinding.setClickListener(clickListenerWrapper);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.tradeBinding.setObservable(imageUrl);
        }
        // Mask 0x44 means the list config changed or a full rebind is due;
        // RecyclerBinder.bindAdapter receives the config even when it is null.
        if ((dirtyFlags & 0x44L) != 0) {
            RecyclerBinder.bindAdapter(this.recyclerView, state);
        }
        // The included layouts run after this binding has pushed the listener and the observable
        // into them, so they bind the new values in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(tradeBinding);
    }

    /**
     * Holds the current back listener and forwards clicks to it; wrap returns null for a null
     * listener so the trade row gets no handler.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public CompanyDetailBindingImpl.ClickListenerWrapper wrap(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { this.listener.onClick(arg0); }
    }
}
