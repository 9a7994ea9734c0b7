/*
 * Binds a company detail model, three list adapter configs, a favourite flag and a click handler
 * onto a detail screen that includes a back toolbar. Each setter stores its value, ORs one bit
 * into mDirtyFlags and calls requestRebind. executeBindings later takes those bits and refreshes
 * only the views whose mask overlaps them. The 0x200 bit that invalidateAll sets is part of every
 * mask, so a full invalidation refreshes everything. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one, and its pending work counts
 * toward hasPendingBindings.
 */
package com.cyrebex.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;

/**
 * Slots 1 to 23 of the mapped view array are views the layout binds, slot 0 is the root, slot 24
 * is the toolbar include and slots 25 to 38 are id-only views. The constructor passes them to the
 * superclass in its parameter order.
 */
public class CompanyDetailScreenBinding extends CompanyDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 39 slots match the count passed to mapBindings; the row_toolbar_back include sits
        // inside the root view at slot 0 and is stored in slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {24}, new int[] {com.cyrebex.R.layout.row_toolbar_back});
        // These views carry an id but no binding expression, and each is mapped to a fixed slot so
        // mapBindings can place it in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrebex.R.id.scroll_view, 25);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_start, 26);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_end, 27);
        sViewsWithIds.put(com.cyrebex.R.id.iv_company, 28);
        sViewsWithIds.put(com.cyrebex.R.id.tv_rating, 29);
        sViewsWithIds.put(com.cyrebex.R.id.tv_rating_status, 30);
        sViewsWithIds.put(com.cyrebex.R.id.tv_txt_desc, 31);
        sViewsWithIds.put(com.cyrebex.R.id.tv_hide, 32);
        sViewsWithIds.put(com.cyrebex.R.id.tv_service, 33);
        sViewsWithIds.put(com.cyrebex.R.id.tv_location, 34);
        sViewsWithIds.put(com.cyrebex.R.id.tv_txt_reviews, 35);
        sViewsWithIds.put(com.cyrebex.R.id.tv_txt_say, 36);
        sViewsWithIds.put(com.cyrebex.R.id.btn_add_review, 37);
        sViewsWithIds.put(com.cyrebex.R.id.progress, 38);
    }
    // views
    private final RelativeLayout mRootLayout;
    /**
     * These are direct references to views that executeBindings writes to; most of them are also
     * passed to the superclass in the constructor.
     */
    private final android.view.View mDividerView;
    private final androidx.appcompat.widget.AppCompatImageView favoriteIcon, offerLinkView;
    private final android.widget.ImageView contactGroup;
    private final androidx.recyclerview.widget.RecyclerView pagingRecycler, footerRecycler, headerRecycler;
    private final com.google.android.material.textview.MaterialTextView companyNameText, discountGroup, discountText, contactText, ratingStatusText, hoursGroup;
    private final com.google.android.material.button.MaterialButton actionView;
    private final android.view.View discountLayout;
    private final ToolbarBackBinding toolbarBinding;
    // listeners
    private ClickListenerWrapper mListenerWrapper;

    /**
     * mapBindings walks the inflated tree once and fills a 39-element array indexed by the slots
     * declared above, and the private constructor then unpacks that array.
     */
    public CompanyDetailScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 39, sIncludes, sViewsWithIds));
    }
    private CompanyDetailScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _viewBindings) {
        // The 1 is the number of observable local fields this binding tracks; it is the included
        // toolbar, handled as local field 0 in onFieldChange.
        super(_bindingComponent, _root, 1
            , (com.google.android.material.button.MaterialButton) _viewBindings[37]
            , (com.google.android.material.button.MaterialButton) _viewBindings[1]
            , (androidx.constraintlayout.widget.Guideline) _viewBindings[27]
            , (androidx.constraintlayout.widget.Guideline) _viewBindings[26]
            , (androidx.viewpager2.widget.ViewPager2) _viewBindings[28]
            , (android.widget.ImageView) _viewBindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) _viewBindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) _viewBindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) _viewBindings[4]
            , (android.widget.ProgressBar) _viewBindings[38]
            , (androidx.recyclerview.widget.RecyclerView) _viewBindings[23]
            , (androidx.recyclerview.widget.RecyclerView) _viewBindings[16]
            , (androidx.recyclerview.widget.RecyclerView) _viewBindings[20]
            , (androidx.core.widget.NestedScrollView) _viewBindings[25]
            , (ToolbarBackBinding) _viewBindings[24]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[7]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[32]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[15]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[13]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[14]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[17]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[6]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[34]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[10]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[8]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[29]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[30]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[21]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[11]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[22]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[33]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[31]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[35]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[36]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[9]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[18]
            , (android.view.View) _viewBindings[12]
        );
        this.favoriteIcon = (androidx.appcompat.widget.AppCompatImageView) _viewBindings[3];
        this.offerLinkView = (androidx.appcompat.widget.AppCompatImageView) _viewBindings[4];
        this.contactGroup = (android.widget.ImageView) _viewBindings[2];
        this.pagingRecycler = (androidx.recyclerview.widget.RecyclerView) _viewBindings[16];
        this.footerRecycler = (androidx.recyclerview.widget.RecyclerView) _viewBindings[23];
        this.headerRecycler = (androidx.recyclerview.widget.RecyclerView) _viewBindings[20];
        this.companyNameText = (com.google.android.material.textview.MaterialTextView) _viewBindings[7];
        this.discountGroup = (com.google.android.material.textview.MaterialTextView) _viewBindings[13];
        this.discountText = (com.google.android.material.textview.MaterialTextView) _viewBindings[15];
        this.contactText = (com.google.android.material.textview.MaterialTextView) _viewBindings[10];
        this.ratingStatusText = (com.google.android.material.textview.MaterialTextView) _viewBindings[22];
        this.hoursGroup = (com.google.android.material.textview.MaterialTextView) _viewBindings[18];
        this.actionView = (com.google.android.material.button.MaterialButton) _viewBindings[1];
        this.discountLayout = (android.view.View) _viewBindings[12];
        this.toolbarBinding = (ToolbarBackBinding) _viewBindings[24];
        // Clearing the tags removes the markers mapBindings used to find these views, so the bound
        // views carry no leftover tag values.
        this.categoryText.setTag(null);
        this.logoImage.setTag(null);
        this.favoriteIcon.setTag(null);
        this.offerLinkView.setTag(null);
        this.contactGroup.setTag(null);
        this.mRootLayout = (RelativeLayout) _viewBindings[0];
        this.mRootLayout.setTag(null);
        this.mDividerView = (android.view.View) _viewBindings[19];
        this.mDividerView.setTag(null);
        this.pagingRecycler.setTag(null);
        this.footerRecycler.setTag(null);
        this.headerRecycler.setTag(null);
        this.addressText.setTag(null);
        this.companyNameText.setTag(null);
        this.descriptionText.setTag(null);
        this.discountGroup.setTag(null);
        this.discountText.setTag(null);
        this.actionView.setTag(null);
        this.emailText.setTag(null);
        this.contactText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.ratingStatusText.setTag(null);
        this.websiteText.setTag(null);
        this.hoursGroup.setTag(null);
        this.discountLayout.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind so every view gets filled.
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed in, and this replaces the all-ones starting
                // value of the field; 0x200 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated as well, so it also rebinds everything in the same
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because its bindings are run from this
        // binding's executeBindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar observes with the same
        // lifecycle as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar counted by the 1 given to the superclass; any
        // other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBackBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true makes the
        // framework request a rebind; a change to a single property returns false.
        if (fieldId == com.cyrebex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable id goes to its matching setter; an id not listed here leaves variableSet
        // false, so the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.cyrebex.data.model.response.CompanyDetailModel.Data) variable);
        }
        else if (50 == variableId) {
            setFooter((AdapterConfig) variable);
        }
        else if (49 == variableId) {
            setPaging((AdapterConfig) variable);
        }
        else if (26 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setOnClickHandler((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.company.model.CompanyDetailVM) variable);
        }
        else if (55 == variableId) {
            setHeader((AdapterConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable com.cyrebex.data.model.response.CompanyDetailModel.Data Data) {
        // The value is stored before the bit is set under the lock, so a later executeBindings
        // that sees the bit also sees the new model.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is part of the data mask 0x202, so the next pass rereads every model field
            // and resets all texts and visibilities.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(4) tells observers that the data variable changed, and
        // requestRebind only schedules executeBindings, so several setters called in a row share
        // one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@androidx.annotation.Nullable java.lang.Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            // Bit 0x10 only reaches the toolbar's visible flag, through the 0x210 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
    }
    @Override
    public void setPaging(@androidx.annotation.Nullable AdapterConfig Paging) {
        // The paging config is kept in mLoadingState; bit 0x8 triggers the pagingRecycler rebind
        // through the 0x208 mask.
        this.mLoadingState = Paging;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFooter(@androidx.annotation.Nullable AdapterConfig Footer) {
        // The footer config is kept in mItemState; bit 0x4 triggers the footerRecycler rebind
        // through the 0x204 mask.
        this.mItemState = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHeader(@androidx.annotation.Nullable AdapterConfig Header) {
        // The header config is kept in mSelectedState; bit 0x100 triggers the headerRecycler
        // rebind through the 0x300 mask.
        this.mSelectedState = Header;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable com.cyrebex.main.company.model.CompanyDetailVM ViewModel) {
    }
    public void setOnClickHandler(@androidx.annotation.Nullable View.OnClickListener OnClickHandler) {
        // Bit 0x40 drives the 0x240 mask, under which actionView's listener is replaced, or
        // removed when this handler is null.
        this.mClickListener = OnClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so the whole pass works from one
        // consistent set of values.
        CompanyDetailModel.Data data = mData;
        AdapterConfig footer = mItemState;
        AdapterConfig paging = mLoadingState;
        java.lang.Boolean favorite = mFavorite;
        View.OnClickListener onClickHandler = mClickListener;
        AdapterConfig header = mSelectedState;
        // 0x202 joins the setData bit with the full-invalidate bit. After invalidateAll,
        // dirtyFlags is 0x200 and dataDirty is 0x200. After setData alone it is 0x2. After
        // setFooter alone it is 0, and the model block is skipped.
        long dataDirty = dirtyFlags & 0x202L;
        // These defaults reach the views only when dataDirty is nonzero. With a null model they
        // stay as set, so the texts are cleared, the optional text views stay visible because null
        // does not count as empty, and the hours views are hidden.
        boolean logoEmpty = false;
        boolean favouriteSelected = false;
        boolean hasDescription = false;
        java.lang.String logo = null;
        java.lang.String description = null;
        java.lang.String reviewCountValue = null;
        java.lang.String companyName = null;
        java.lang.String discount = null;
        java.lang.String address = null;
        java.lang.String categoryName = null;
        java.lang.String email = null;
        java.lang.String website = null;
        java.lang.String contactNo = null;
        java.lang.String companyReviewRating = null;
        int hoursVisibility = 0;
        int discountVisibility = 0;
        int offerLinkVisibility = 0;
        int contactVisibility = 0;
        int websiteVisibility = 0;
        int emailVisibility = 0;
        if (dataDirty != 0) {
            java.lang.String offerLink = null;
            CompanyDetailModel.Data.WorkingHours workingHours = null;
            CompanyDetailModel.Data.Favourite favourite = null;
            CompanyDetailModel.Data.Category category = null;
            int reviewCount = 0;
                // A null model leaves every local at its default, so calling setData with null
                // clears the texts and shows a review count of "0".
                if (data != null) {
                    // read data.address
                    address = data.getAddress();
                    // read data.description
                    description = data.getDescription();
                    // read data.website
                    website = data.getWebsite();
                    // read data.offerLink
                    offerLink = data.getOfferLink();
                    // read data.working_hours
                    workingHours = data.getWorkingHours();
                    // read data.favourite
                    favourite = data.getFavourite();
                    // read data.logo
                    logo = data.getLogo();
                    // read data.email
                    email = data.getEmail();
                    // read data.category
                    category = data.getCategory();
                    // read data.companyName
                    companyName = data.getCompanyName();
                    // read data.reviewCount
                    reviewCount = data.getReviewCount();
                    // read data.contactNo
                    contactNo = data.getContactNo();
                    // read data.discount
                    discount = data.getDiscount();
                    // read data.companyReviewRating
                    companyReviewRating = data.getCompanyReviewRating();
                }
            // A missing description becomes an empty string further down and is not passed to
            // Html.fromHtml.
            hasDescription = description != null;
            boolean hasWorkingHours = workingHours != null;
            // Concatenation turns the int count into text; a missing model gives 0 and therefore
            // "0".
            reviewCountValue = "" + reviewCount;
            if (dataDirty != 0) {
                if (hasDescription) {
                        // Bit 0x200000 records that the description is non-null and is tested
                        // below to decide whether to run the HTML conversion; 0x100000 marks the
                        // other branch.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // The high bits set in the rest of this block record which branch of each test this
            // pass took.
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= hasWorkingHours ? 0x8000000L : 0x4000000L;
            }
            // Only a non-null empty string counts as empty: a website of "" gives GONE, while a
            // null website leaves the view VISIBLE with no text.
            boolean websiteEmpty = website != null && website.isEmpty();
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= websiteEmpty ? 0x8000L : 0x4000L;
            }
            boolean offerLinkEmpty = offerLink != null && offerLink.isEmpty();
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= offerLinkEmpty ? 0x80000L : 0x40000L;
            }
            // isFavourite yields a String, so whether the icon is selected is decided by comparing
            // text further down.
            java.lang.String favouriteFlag = favourite != null ? favourite.isFavourite() : null;
            logoEmpty = logo != null && logo.isEmpty();
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= logoEmpty ? 0x20000L : 0x10000L;
            }
            boolean emailEmpty = email != null && email.isEmpty();
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= emailEmpty ? 0x800000L : 0x400000L;
            }
            categoryName = category != null ? category.getName() : null;
            boolean contactNoEmpty = contactNo != null && contactNo.isEmpty();
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= contactNoEmpty ? 0x800L : 0x400L;
            }
            boolean discountEmpty = discount != null && discount.isEmpty();
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= discountEmpty ? 0x2000L : 0x1000L;
            }
            // One working-hours check drives three views: the divider, the header list and the
            // hours group show or hide together.
            hoursVisibility = hasWorkingHours ? View.VISIBLE : View.GONE;
            websiteVisibility = websiteEmpty ? View.GONE : View.VISIBLE;
            offerLinkVisibility = offerLinkEmpty ? View.GONE : View.VISIBLE;
            emailVisibility = emailEmpty ? View.GONE : View.VISIBLE;
            contactVisibility = contactNoEmpty ? View.GONE : View.VISIBLE;
            discountVisibility = discountEmpty ? View.GONE : View.VISIBLE;
            // The comparison ignores case, so "true" or "TRUE" selects the favourite icon, while
            // any other text or a missing favourite object leaves it unselected.
            if (favouriteFlag != null) {
                favouriteSelected = favouriteFlag.equalsIgnoreCase("true");
            }
            if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= favouriteSelected ? 0x2000000L : 0x1000000L;
            }
        }
        // Each mask pairs one setter bit with the 0x200 invalidate bit. For example, after
        // setHeader alone dirtyFlags is 0x100, 0x100 & 0x300 is nonzero, and only headerRecycler
        // rebinds.
        long footerDirty = dirtyFlags & 0x204L;
        long pagingDirty = dirtyFlags & 0x208L;
        long favoriteDirty = dirtyFlags & 0x210L;
        long clickDirty = dirtyFlags & 0x240L;
        ClickListenerWrapper clickWrapper = null;
        // The wrapper is created once and kept, so a later handler change swaps its delegate and
        // no new listener is allocated; setListener returns the wrapper only for a non-null
        // handler.
        if (clickDirty != 0 && onClickHandler != null) {
            ClickListenerWrapper wrapper = mListenerWrapper;
            if (wrapper == null) {
                wrapper = new ClickListenerWrapper();
                mListenerWrapper = wrapper;
            }
            clickWrapper = wrapper.setListener(onClickHandler);
        }
        long headerDirty = dirtyFlags & 0x300L;
        java.lang.String htmlDescription = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            // Html.fromHtml parses the markup and the concatenation turns the result back into
            // plain text, so "<b>Open</b>" is shown as "Open" without bold.
            htmlDescription = "" + Html.fromHtml(description);
        }
        // Outside a data pass both values are null and are never used, because the view writes
        // below are skipped.
        java.lang.String logoUrl = dataDirty != 0 ? (logoEmpty ? "" : logo) : null;
        java.lang.String descriptionValue = dataDirty != 0 ? (hasDescription ? htmlDescription : "") : null;
        // All model-driven text and visibility updates happen together here, and the rating text
        // is written to both ratingText and ratingStatusText.
        if (dataDirty != 0) {
            TextViewBindingAdapter.setText(this.categoryText, categoryName);
            // loadImage receives the logo string, or an empty string when the logo is empty,
            // followed by fixed null and false arguments.
            ImageUtilsKt.loadImage(this.logoImage, logoUrl, null, null, false, false, false);
            this.favoriteIcon.setSelected(favouriteSelected);
            this.offerLinkView.setVisibility(offerLinkVisibility);
            this.contactGroup.setVisibility(contactVisibility);
            this.mDividerView.setVisibility(hoursVisibility);
            this.headerRecycler.setVisibility(hoursVisibility);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
            this.discountGroup.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.discountText, discount);
            this.discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.emailText, email);
            this.emailText.setVisibility(emailVisibility);
            TextViewBindingAdapter.setText(this.contactText, contactNo);
            this.contactText.setVisibility(contactVisibility);
            TextViewBindingAdapter.setText(this.ratingText, companyReviewRating);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountValue);
            TextViewBindingAdapter.setText(this.ratingStatusText, companyReviewRating);
            TextViewBindingAdapter.setText(this.websiteText, website);
            this.websiteText.setVisibility(websiteVisibility);
            this.hoursGroup.setVisibility(hoursVisibility);
            this.discountLayout.setVisibility(discountVisibility);
        }
        // An adapter is rebound only when its own bit or the invalidate bit is set, so changing
        // the footer does not reset the paging or header lists.
        if (pagingDirty != 0) {
            RecyclerBinder.bindAdapter(this.pagingRecycler, paging);
        }
        if (footerDirty != 0) {
            RecyclerBinder.bindAdapter(this.footerRecycler, footer);
        }
        if (headerDirty != 0) {
            RecyclerBinder.bindAdapter(this.headerRecycler, header);
        }
        if (favoriteDirty != 0) {
            // The favorite Boolean, which may be null, is passed to the included toolbar's visible
            // variable and takes effect when the toolbar executes below.
            this.toolbarBinding.setVisible(favorite);
        }
        if (clickDirty != 0) {
            // A null clickWrapper removes any earlier listener from actionView.
            this.actionView.setOnClickListener(clickWrapper);
        }
        // The toolbar runs last, so it picks up the visible value set on it in this pass.
        executeBindingsOn(toolbarBinding);
    }

    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener{
        /**
         * This is the current delegate, replaced whenever a rebind supplies a handler.
         */
        private View.OnClickListener listener;

        public ClickListenerWrapper setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller clear the view's listener
            // directly, so the wrapper is not left attached with nothing to call.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // A click goes to whichever delegate was set last, so a rebind changes the behaviour
            // without attaching a new listener to the view.
            this.listener.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
