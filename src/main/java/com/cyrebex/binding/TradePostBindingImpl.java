/*
 * Binds one trade post to its views: poster name and photo, title, description, date, like/dislike
 * state and counts, comment text, phone button, image preview and an included option card. Each
 * setter stores a value, sets its dirty bit and calls requestRebind. executeBindings then reads a
 * snapshot of the bits, works out only the values whose inputs changed, and writes them to the
 * views. Observable fields (the included card, the options observable and the trade's option flag)
 * report changes through onFieldChange, which sets their bits too. ClickForwarder is created once
 * and routes every clickable view to the currently set listener.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.TradeListModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class TradePostBindingImpl extends TradeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 22 binding slots. The view in slot 1 hosts the include
        // "layout_post_option", whose binding is placed in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"layout_post_option"}, new int[]{17},
                new int[]{R.layout.layout_post_option});

        // Views that have ids but no expressions get slots 18 to 21 so mapBindings still returns
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 18);
        sViewsWithIds.put(R.id.guideline_start, 19);
        sViewsWithIds.put(R.id.guideline_end, 20);
        sViewsWithIds.put(R.id.view, 21);

    }
    private final ConstraintLayout rootLayout2;
    private final MaterialTextView nameText;
    /**
     * Created lazily on the first bind with a listener and then reused, so changing the listener
     * does not allocate a new one.
     */
    private ClickForwarder clickForwarder;
    /**
     * Low bits mark changed inputs: 0x1 included card, 0x2 observable, 0x4 option flag, 0x8
     * showActions, 0x10 favourite, 0x20 trade, 0x40 click listener, 0x80 invalidate all.
     */
    private long dirtyFlags;

    public TradePostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once and returns 22 slots, covering the numbered views, the
        // include and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TradePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 for the included card, 1 for the observable and 2 for the trade's
        // option flag, matching onFieldChange. Arguments must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[9]
                , (MaterialCardView) bindings[18]
                , (Guideline) bindings[20]
                , (Guideline) bindings[19]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[12]
                , (ImageView) bindings[10]
                , (CircularImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (OptionCardBinding) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (ViewPager2) bindings[11]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[3]
                , (View) bindings[21]
        );
        // All bits set until invalidateAll replaces them with the 0x80 bit.
        this.dirtyFlags = -1L;
        // Tags that mapBindings used for lookup are cleared so these views are not treated as
        // binding roots later.
        this.actionButton.setTag(null);
        this.avatarImage.setTag(null);
        this.brandImage.setTag(null);
        this.flagImage.setTag(null);
        this.logoImage.setTag(null);
        this.profileImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        this.imagePager.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.codeText.setTag(null);
        this.nameText = (MaterialTextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The 0x80 bit set here is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    private boolean onOptionShowChanged(ObservableBoolean optionShow, int fieldId) {
        // fieldId 0 means the whole observable changed, which for an ObservableBoolean is its
        // value. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 makes the next bind recompute the option card's visibility.
                dirtyFlags |= (0x4L);
            }
            return true;
        }
        return false;
    }

    private boolean onOptionChanged(ObservableBoolean option, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 makes the next bind reread the observable into the card's selected
                // state.
                dirtyFlags |= (0x2L);
            }
            return true;
        }
        return false;
    }

    private boolean onPostOptionLayoutChanged(OptionCardBinding postOptionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 only marks the binding dirty. No view update in executeBindings depends
                // on it alone.
                dirtyFlags |= (0x1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included card can have pending work even when this binding is clean, so both are
        // checked.
        if (this.cardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so it rebinds fully along with this one.
        this.cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 for the observable, 2 for the
        // trade's option flag, 0 for the included card.
        switch (localFieldId) {
            case 0:
                return onPostOptionLayoutChanged((OptionCardBinding) object, fieldId);
            case 1:
                return onOptionChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onOptionShowChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included card observes LiveData with the same owner.
        this.cardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. For any other id
        // this returns false and nothing changes.
        boolean variableSet = true;
        if (20 == variableId) {
            setShowActions((Boolean) variable);
        } else if (16 == variableId) {
            setFavourite((Boolean) variable);
        } else if (6 == variableId) {
            setTrade((TradeListModel.Data) variable);
        } else if (22 == variableId) {
            setObservable((ObservableBoolean) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x40 makes the next bind reattach the forwarder to every clickable view.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTrade(TradeListModel.Data trade) {
        // Bit 0x20 is in most masks, so a new trade recomputes nearly every text, visibility and
        // image.
        this.trade = trade;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setObservable(ObservableBoolean observable) {
        // Moves the slot-1 listener from the old observable to this one, so later value changes
        // reach onOptionChanged.
        updateRegistration(1, observable);
        this.observable = observable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setShowActions(Boolean showActions) {
        // Stored in the highlighted field. Bit 0x8 drives only the avatar and badge visibility.
        this.highlighted = showActions;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs during this pass sets a new bit
        // and requests another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showActions = this.highlighted;
        Boolean favourite = this.favourite;
        TradeListModel.Data trade = this.trade;
        ObservableBoolean observable = this.observable;
        View.OnClickListener clickListener = this.clickListener;

        // Each variable owns a low dirty bit; the higher bits record which branch of a conditional was taken.
        long showActionsDirty = dirtyFlags & 0x88L;
        int avatarVisibility;
        int badgeVisibility;
        // Example: showActions true shows avatarImage and hides badgeImage. False or null, since
        // safeUnbox turns null into false, does the opposite.
        if (showActionsDirty != 0L) {
            boolean showActionsValue = ViewDataBinding.safeUnbox(showActions);
            if (showActionsDirty != 0L) {
                if (showActionsValue) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            badgeVisibility = showActionsValue ? View.GONE : View.VISIBLE;
            avatarVisibility = showActionsValue ? View.VISIBLE : View.GONE;
        } else {
            avatarVisibility = 0;
            badgeVisibility = 0;
        }

        ArrayList<CompanyDetailModel.Data.CompanyImage> tradePostImage;
        boolean imagesEmpty;
        TradeListModel.Data.TradePostLike tradePostLike;
        boolean hasManyComments;
        String dislikeCountText;
        boolean hasTradePostLike;
        String phoneNo;
        int totalCommentCount;
        int phoneVisibility;
        int pagerVisibility;
        int optionVisibility;
        String description;
        String fullName;
        String createdAt;
        String title;
        String likeCountText;
        String profilePhoto;
        // 0xb4 covers trade, favourite, option flag and invalidate-all. When none changed, the
        // else branch leaves every trade-derived value null, zero or false.
        if ((dirtyFlags & 0xb4L) != 0L) {
            if ((dirtyFlags & 0xb0L) != 0L) {
                if (trade != null) {
                    tradePostImage = trade.getTradePostImage();
                } else {
                    tradePostImage = null;
                }
                // A null image list counts as not empty, so the pager stays visible and no preview
                // fields are forced to empty strings.
                if (tradePostImage != null) {
                    imagesEmpty = tradePostImage.isEmpty();
                } else {
                    imagesEmpty = false;
                }
                if ((dirtyFlags & 0xa0L) != 0L) {
                    // Branch bits select later work: 0x100 and 0x400 ask for the first image and
                    // preview, and 0x200000000 or 0x100000000 record the outcome.
                    if (imagesEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0L) {
                    if (imagesEmpty) {
                        // Bit 0x40000000, set only when there are images, later allows favourite
                        // to hide the preview.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The pager is hidden only when trade or everything changed and the list is empty.
                // A change to favourite alone leaves it VISIBLE.
                if ((dirtyFlags & 0xa0L) != 0L && imagesEmpty) {
                    pagerVisibility = View.GONE;
                } else {
                    pagerVisibility = View.VISIBLE;
                }
            } else {
                tradePostImage = null;
                imagesEmpty = false;
                pagerVisibility = 0;
            }

            long tradeDirty = dirtyFlags & 0xa0L;
            if (tradeDirty != 0L) {
                TradeListModel.Data.User user;
                int dislikeCount;
                int likeCount;
                // A null trade yields null texts and zero counts, so the views are cleared rather
                // than left stale.
                if (trade != null) {
                    tradePostLike = trade.getTradePostLike();
                    createdAt = trade.getCreatedAt();
                    description = trade.getDescription();
                    totalCommentCount = trade.getTotalCommentCount();
                    title = trade.getTitle();
                    user = trade.getUser();
                    dislikeCount = trade.getDislikeCount();
                    phoneNo = trade.getPhoneNo();
                    likeCount = trade.getLikeCount();
                } else {
                    title = null;
                    tradePostLike = null;
                    createdAt = null;
                    description = null;
                    user = null;
                    phoneNo = null;
                    likeCount = 0;
                    totalCommentCount = 0;
                    dislikeCount = 0;
                }
                // Example: dislikeCount 3 and likeCount 12 give "3" and "12". totalCommentCount 2
                // makes hasManyComments true.
                hasTradePostLike = tradePostLike != null;
                hasManyComments = totalCommentCount > 1;
                dislikeCountText = "" + dislikeCount;
                likeCountText = "" + likeCount;
                if (tradeDirty != 0L) {
                    // Bits 0x8000 and 0x800000 let the later block read the like type only when a
                    // like record exists.
                    if (hasTradePostLike) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0L) {
                    if (hasManyComments) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                String lastName;
                String firstName;
                if (user != null) {
                    lastName = user.getLastName();
                    profilePhoto = user.getProfilePhoto();
                    firstName = user.getFirstName();
                } else {
                    firstName = null;
                    lastName = null;
                    profilePhoto = null;
                }
                boolean phoneEmpty;
                // Only a non-null phone number equal to the empty string hides the button. A null
                // number leaves it VISIBLE with null text.
                if (phoneNo != null) {
                    phoneEmpty = phoneNo.equalsIgnoreCase("");
                } else {
                    phoneEmpty = false;
                }
                if ((dirtyFlags & 0xa0L) != 0L) {
                    dirtyFlags |= phoneEmpty ? 0x800000000L : 0x400000000L;
                }
                phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
                // First and last names are joined with one space.
                fullName = firstName + " " + lastName;
            } else {
                fullName = null;
                title = null;
                dislikeCountText = null;
                phoneNo = null;
                profilePhoto = null;
                tradePostLike = null;
                createdAt = null;
                description = null;
                likeCountText = null;
                phoneVisibility = 0;
                totalCommentCount = 0;
                hasTradePostLike = false;
                hasManyComments = false;
            }

            // 0xa4 includes 0x4, so a change to the trade's own option flag rechecks visibility
            // without a new trade.
            long optionDirty = dirtyFlags & 0xa4L;
            if (optionDirty != 0L) {
                ObservableBoolean optionShow;
                if (trade != null) {
                    optionShow = trade.isOptionShow();
                } else {
                    optionShow = null;
                }
                // Registers the current trade's flag in slot 2. A new trade moves the listener, so
                // flips of that flag reach onOptionShowChanged.
                updateRegistration(2, optionShow);
                boolean optionShowValue;
                if (optionShow != null) {
                    optionShowValue = optionShow.get();
                } else {
                    optionShowValue = false;
                }
                if (optionDirty != 0L) {
                    dirtyFlags |= optionShowValue ? 0x20000000L : 0x10000000L;
                }
                // The option card is shown only when the flag exists and is true.
                optionVisibility = optionShowValue ? View.VISIBLE : View.GONE;
            } else {
                optionVisibility = 0;
            }
        } else {
            createdAt = null;
            description = null;
            likeCountText = null;
            profilePhoto = null;
            dislikeCountText = null;
            phoneNo = null;
            tradePostImage = null;
            tradePostLike = null;
            fullName = null;
            title = null;
            pagerVisibility = 0;
            phoneVisibility = 0;
            totalCommentCount = 0;
            imagesEmpty = false;
            optionVisibility = 0;
            hasTradePostLike = false;
            hasManyComments = false;
        }

        boolean observableValue;
        // A null observable reads as false, leaving the card unselected.
        if ((dirtyFlags & 0x82L) != 0L && observable != null) {
            observableValue = observable.get();
        } else {
            observableValue = false;
        }

        ClickForwarder forwarder;
        // The forwarder is reused and given the new listener. A null listener leaves forwarder
        // null, so the click listeners are cleared.
        if ((dirtyFlags & 0xc0L) != 0L && clickListener != null) {
            ClickForwarder current = this.clickForwarder;
            if (current == null) {
                current = new ClickForwarder();
                this.clickForwarder = current;
            }
            forwarder = current.setDelegate(clickListener);
        } else {
            forwarder = null;
        }

        boolean hidePreview;
        // favourite is read only when the post has images. Otherwise hidePreview is forced true
        // below.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            hidePreview = ViewDataBinding.safeUnbox(favourite);
        } else {
            hidePreview = false;
        }

        String commentText;
        // Example: 1 comment gives "1 comment" and 0 gives "0 comment". More than one uses the
        // plural form chosen further down.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            commentText = totalCommentCount + " comment";
        } else {
            commentText = null;
        }
        String multiCommentText = (dirtyFlags & 0x2000000L) != 0L ? totalCommentCount + " comments" : null;

        String firstImage;
        String firstPreview;
        // 0x500 is set only when the list is not empty, so get(0) runs on a list with at least one
        // item.
        if ((dirtyFlags & 0x500L) != 0L) {
            CompanyDetailModel.Data.CompanyImage image;
            if (tradePostImage != null) {
                image = tradePostImage.get(0);
            } else {
                image = null;
            }
            firstImage = (dirtyFlags & 0x100L) != 0L && image != null ? image.getImage() : null;
            firstPreview = (dirtyFlags & 0x400L) != 0L && image != null ? image.getPreview() : null;
        } else {
            firstPreview = null;
            firstImage = null;
        }

        boolean disliked;
        boolean liked;
        // A like record's type true means liked. disliked is its inverse, and both stay false
        // without a record.
        if ((dirtyFlags & 0x808000L) != 0L) {
            if (tradePostLike != null) {
                liked = tradePostLike.getType();
            } else {
                liked = false;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                disliked = !liked;
            } else {
                disliked = false;
            }
        } else {
            disliked = false;
            liked = false;
        }

        long tradeTextDirty = dirtyFlags & 0xa0L;
        String imageUrl;
        // Final values for trade-driven texts: an empty image list gives empty strings for preview
        // and image, and counts above one switch to the plural comment text.
        if (tradeTextDirty != 0L) {
            imageUrl = imagesEmpty ? "" : firstImage;
            if (imagesEmpty) {
                firstPreview = "";
            }
            if (!hasTradePostLike) {
                liked = false;
            }
            if (!hasTradePostLike) {
                disliked = false;
            }
            if (hasManyComments) {
                commentText = multiCommentText;
            }
            if (tradeTextDirty != 0L) {
                dirtyFlags |= liked ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xa0L) != 0L) {
                dirtyFlags |= disliked ? 0x80000L : 0x40000L;
            }
        } else {
            disliked = false;
            liked = false;
            firstPreview = null;
            commentText = null;
            imageUrl = null;
        }

        long previewDirty = dirtyFlags & 0xb0L;
        int previewVisibility;
        // Example: two images with favourite true hide the preview. Two images with favourite
        // false show it, and no images always hide it.
        if (previewDirty != 0L) {
            if (imagesEmpty) {
                hidePreview = true;
            }
            if (previewDirty != 0L) {
                dirtyFlags |= hidePreview ? 0x20000L : 0x10000L;
            }
            previewVisibility = hidePreview ? View.GONE : View.VISIBLE;
        } else {
            previewVisibility = 0;
        }

        // Trade-driven writes: brandImage selected shows dislike and flagImage selected shows
        // like. loadPreview receives the preview first and then the image address.
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, phoneNo);
            this.actionButton.setVisibility(phoneVisibility);
            this.brandImage.setSelected(disliked);
            this.flagImage.setSelected(liked);
            ImageUtilsKt.loadPreview(this.logoImage, firstPreview, imageUrl);
            ImageUtilsKt.loadCircularImage(this.profileImage, profilePhoto);
            this.imagePager.setVisibility(pagerVisibility);
            TextViewBindingAdapter.setText(this.titleText, commentText);
            TextViewBindingAdapter.setText(this.subtitleText, description);
            TextViewBindingAdapter.setText(this.priceText, dislikeCountText);
            TextViewBindingAdapter.setText(this.dateText, likeCountText);
            TextViewBindingAdapter.setText(this.statusText, createdAt);
            TextViewBindingAdapter.setText(this.codeText, title);
            TextViewBindingAdapter.setText(this.nameText, fullName);
        }
        // Every clickable view and the included card get the same forwarder, so one listener
        // handles all of them and can tell them apart by the view passed in.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.actionButton.setOnClickListener(forwarder);
            this.avatarImage.setOnClickListener(forwarder);
            this.brandImage.setOnClickListener(forwarder);
            this.flagImage.setOnClickListener(forwarder);
            this.badgeImage.setOnClickListener(forwarder);
            this.cardLayout.setClickListener(forwarder);
            this.rootLayout.setOnClickListener(forwarder);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.avatarImage.setVisibility(avatarVisibility);
            this.badgeImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            this.logoImage.setVisibility(previewVisibility);
        }
        // The observable's value becomes the included card's selected state.
        if ((dirtyFlags & 0x82L) != 0L) {
            this.cardLayout.setSelected(observableValue);
        }
        // Visibility is set on the included layout's root view, so the whole option card appears
        // or disappears.
        if ((dirtyFlags & 0xa4L) != 0L) {
            this.cardLayout.getRoot().setVisibility(optionVisibility);
        }
        // Runs the included card's pending bindings now so it picks up the listener and state set
        // above in this same pass.
        ViewDataBinding.executeBindingsOn(this.cardLayout);
    }

    // Reused across rebinds; forwards clicks to the currently bound listener.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;

        /**
         * Returns null for a null delegate so callers set no listener. onClick is then never
         * reached with a null delegate.
         */
        public ClickForwarder setDelegate(android.view.View.OnClickListener delegate) {
            this.delegate = delegate;
            return (delegate == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever listener was set last, so views keep this one instance across
            // listener changes.
            this.delegate.onClick(arg0);
        }
    }

}
