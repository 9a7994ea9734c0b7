/*
 * Binds an event-detail screen to either an event record or a featured discount record. Callers
 * set values through setVariable or the typed setters. Each setter stores the value, marks a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits and
 * clears them, reads only the sources whose bits are set, and uses the featured flag to decide
 * whether the shown texts, times and link come from the discount or from the event. A second flag
 * switches between two view groups, and the included toolbar binding is refreshed at the end of
 * each pass.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.data.model.response.FeaturedDiscountModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.addevent.EventDetailViewModel;
import com.cyrebex.main.home.model.DiscountVM;
import com.google.android.material.textview.MaterialTextView;

/**
 * The bound values are read from mEventData, mFeaturedDiscount, mEventFlag and mFeaturedFlag.
 * These fields are inherited from EventFeaturedBinding and written by the setters here.
 */
public class EventDetailBinding extends EventFeaturedBinding {

    /**
     * Layout inclusion table: slot 0, the root, includes the toolbar layout, whose binding is
     * placed in slot 23 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots for views that have IDs but no bound expressions, so mapBindings can
     * still place them for the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView14;
    private final com.google.android.material.button.MaterialButton shareButton, saveButton, callButton, directionsButton;
    private final androidx.constraintlayout.widget.Group featuredGroup, eventGroup, emptyGroup, detailGroup;
    private final com.cyrebex.helper.custom.CircularImageView avatarImage;
    private final MaterialTextView titleText, subtitleText, priceText, dateText, locationText, goingText, categoryText, descriptionText, addressText, phoneText, websiteText, hoursText;
    private final ToolbarBackBinding header;
    /**
     * Pending-change bits. 1 is the toolbar, 2 event data, 16 the featured discount, 32 the
     * featured flag, 128 the event flag and 256 a full refresh. executeBindings ORs further
     * derived bits into its local copy only. The constructor's invalidateAll replaces the -1 start
     * value with 256.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second bit word. It stays zero outside a pass; executeBindings uses its local copy to hold
     * derived bits 1, 2 and 4 for the discount used count and URL checks.
     */
    private long mDirtyFlags_1 = -1L;

    static {
        // Sized for 37 bound objects, the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[]{"row_toolbar_back"}, new int[]{23}, new int[]{com.cyrebex.R.layout.row_toolbar_back});
        // Slots 24 to 36 follow the 0 to 23 used by bound views and the include, so every index in
        // the array is assigned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrebex.R.id.guideline_start, 24);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_end, 25);
        sViewsWithIds.put(com.cyrebex.R.id.iv_event, 26);
        sViewsWithIds.put(com.cyrebex.R.id.iv_next, 27);
        sViewsWithIds.put(com.cyrebex.R.id.iv_back_image, 28);
        sViewsWithIds.put(com.cyrebex.R.id.tv_discount_organised_by, 29);
        sViewsWithIds.put(com.cyrebex.R.id.view_one, 30);
        sViewsWithIds.put(com.cyrebex.R.id.tv_save_calendar, 31);
        sViewsWithIds.put(com.cyrebex.R.id.tv_contact, 32);
        sViewsWithIds.put(com.cyrebex.R.id.tv_desc, 33);
        sViewsWithIds.put(com.cyrebex.R.id.tv_export_pdf, 34);
        sViewsWithIds.put(com.cyrebex.R.id.tv_export_excel, 35);
        sViewsWithIds.put(com.cyrebex.R.id.progress, 36);
    }

    /**
     * mapBindings walks the inflated tree and fills a 37-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public EventDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here must match those fixed in the static block and the layout. A wrong
        // index would hand over a different view or fail the cast at construction.
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[18], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[19], (androidx.constraintlayout.widget.Group) bindings[1], (androidx.constraintlayout.widget.Group) bindings[21], (androidx.constraintlayout.widget.Group) bindings[2], (androidx.constraintlayout.widget.Group) bindings[22], (Guideline) bindings[25], (Guideline) bindings[24], (ImageView) bindings[28], (ViewPager2) bindings[26], (ImageView) bindings[27], (com.cyrebex.helper.custom.CircularImageView) bindings[8], (ProgressBar) bindings[36], (ToolbarBackBinding) bindings[23], (MaterialTextView) bindings[12], (MaterialTextView) bindings[32], (MaterialTextView) bindings[33], (MaterialTextView) bindings[29], (MaterialTextView) bindings[6], (MaterialTextView) bindings[10], (MaterialTextView) bindings[20], (MaterialTextView) bindings[5], (MaterialTextView) bindings[35], (MaterialTextView) bindings[34], (MaterialTextView) bindings[13], (MaterialTextView) bindings[16], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[31], (MaterialTextView) bindings[17], (MaterialTextView) bindings[11], (MaterialTextView) bindings[15], (MaterialTextView) bindings[9], (View) bindings[30]);
        this.shareButton = (com.google.android.material.button.MaterialButton) bindings[18];
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.callButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.directionsButton = (com.google.android.material.button.MaterialButton) bindings[19];
        this.featuredGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.eventGroup = (androidx.constraintlayout.widget.Group) bindings[21];
        this.emptyGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.detailGroup = (androidx.constraintlayout.widget.Group) bindings[22];
        this.avatarImage = (com.cyrebex.helper.custom.CircularImageView) bindings[8];
        this.titleText = (MaterialTextView) bindings[12];
        this.subtitleText = (MaterialTextView) bindings[6];
        this.priceText = (MaterialTextView) bindings[10];
        this.dateText = (MaterialTextView) bindings[20];
        this.locationText = (MaterialTextView) bindings[5];
        this.goingText = (MaterialTextView) bindings[13];
        this.categoryText = (MaterialTextView) bindings[16];
        this.descriptionText = (MaterialTextView) bindings[7];
        this.addressText = (MaterialTextView) bindings[17];
        this.phoneText = (MaterialTextView) bindings[11];
        this.websiteText = (MaterialTextView) bindings[15];
        this.hoursText = (MaterialTextView) bindings[9];
        this.header = (ToolbarBackBinding) bindings[23];
        // mapBindings has already used the layout tags to fill the slots, so each bound view's tag
        // is cleared and left free.
        this.shareButton.setTag(null);
        this.saveButton.setTag(null);
        this.callButton.setTag(null);
        this.directionsButton.setTag(null);
        this.featuredGroup.setTag(null);
        this.eventGroup.setTag(null);
        this.emptyGroup.setTag(null);
        this.detailGroup.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        this.goingText.setTag(null);
        this.categoryText.setTag(null);
        this.descriptionText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.websiteText.setTag(null);
        this.hoursText.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then sets the full-refresh
        // bit so the first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for the included toolbar. Field ID 0 sets bit 1 and reports a
     * change; any other ID is ignored and returns false.
     */
    private boolean onChangeToolbar(ToolbarBackBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either flag word is non-zero, or if the included toolbar still has work of
        // its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
            this.mDirtyFlags_1 = 0L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed; any other ID reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBackBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included toolbar so its observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            setEventData((EventListModel.Data) variable);
        } else if (8 == variableId) {
            setItemListener((DiscountVM) variable);
        } else if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (7 == variableId) {
            setFeaturedDiscount((FeaturedDiscountModel) variable);
        } else if (17 == variableId) {
            setFeaturedVisible((Boolean) variable);
        } else if (63 == variableId) {
            setAttendListener((EventDetailViewModel) variable);
        } else if (18 != variableId) {
            return false;
        } else {
            setEventVisible((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setFeaturedDiscount(@Nullable FeaturedDiscountModel FeaturedDiscount) {
        this.mFeaturedDiscount = FeaturedDiscount;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setEventData(@Nullable EventListModel.Data EventData) {
        this.mEventData = EventData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setFeaturedVisible(@Nullable Boolean FeaturedVisible) {
        this.mEventFlag = FeaturedVisible;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setEventVisible(@Nullable Boolean EventVisible) {
        this.mFeaturedFlag = EventVisible;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    }

    public void setItemListener(@Nullable DiscountVM itemListener) {
    }

    public void setAttendListener(@Nullable EventDetailViewModel attendListener) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // The flags are copied and cleared under the lock. A setter called while views are being
        // written then sets fresh bits for the next pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        EventListModel.Data eventData = this.mEventData;
        float attendAlpha = 0.0F;
        FeaturedDiscountModel featuredDiscount = this.mFeaturedDiscount;
        Boolean featuredVisibleBox = this.mEventFlag;
        Boolean eventVisibleBox = this.mFeaturedFlag;
        String trimmedDiscountUrl = null;
        String profilePhoto;
        String organizerName;
        boolean attend;
        // Runs when the event data changed or on a full refresh. A null event gives attend false
        // and a null user.
        if ((dirtyFlags & 0x102L) != 0L) {
            EventListModel.Data.User user;
            if (eventData != null) {
                user = eventData.getUser();
                attend = eventData.isAttend();
            } else {
                attend = false;
                user = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                if (attend) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x102L) != 0L) {
                dirtyFlags |= attend ? 1073741824L : 536870912L;
            }
            String firstName;
            String lastName;
            if (user != null) {
                lastName = user.getLastName();
                profilePhoto = user.getProfilePhoto();
                firstName = user.getFirstName();
            } else {
                firstName = null;
                lastName = null;
                profilePhoto = null;
            }
            // Alpha for shareButton: 0.7 when the user already attends, 1.0 otherwise.
            attendAlpha = attend ? 0.7F : 1.0F;
            // The organizer name is first name, a space, then last name; for example Ana and Ray
            // give Ana Ray. With no user, both parts are null and string concatenation yields null
            // null.
            String firstNameWithSpace = firstName + " ";
            organizerName = firstNameWithSpace + lastName;
        } else {
            attend = false;
            organizerName = null;
            profilePhoto = null;
        }
        String discount;
        String discountOrganizerName;
        FeaturedDiscountModel.Data discountData;
        String discountText;
        // Runs when the featured discount changed or on a full refresh. For example, a discount
        // string of 15 gives the badge text 15% off, and a null discount gives null% off.
        if ((dirtyFlags & 0x110L) != 0L) {
            if (featuredDiscount != null) {
                discountData = featuredDiscount.getData();
            } else {
                discountData = null;
            }
            FeaturedDiscountModel.Data.User discountUser;
            if (discountData != null) {
                discount = discountData.getDiscount();
                discountUser = discountData.getUser();
            } else {
                discount = null;
                discountUser = null;
            }
            discountText = discount + "% off";
            String lastName;
            String firstName;
            if (discountUser != null) {
                lastName = discountUser.getLastName();
                firstName = discountUser.getFirstName();
            } else {
                firstName = null;
                lastName = null;
            }
            // Built the same way as the event organizer name and shown in subtitleText.
            String firstNameWithSpace = firstName + " ";
            discountOrganizerName = firstNameWithSpace + lastName;
        } else {
            discountText = null;
            discountOrganizerName = null;
            discount = null;
            discountData = null;
        }
        // Mask 0x132 covers event data, discount, the featured flag and a full refresh, which are
        // every cause that can change the shown content.
        long featuredDirty = dirtyFlags & 0x132L;
        int discountUrlVisibility = View.GONE;
        boolean featuredVisible;
        int featuredOnlyVisibility;
        int eventOnlyVisibility;
        if (featuredDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset featured flag selects event
            // content.
            featuredVisible = ViewDataBinding.safeUnbox(featuredVisibleBox);
            if (featuredDirty != 0L) {
                if (featuredVisible) {
                    // These derived bits choose which getters run below. Featured sets the
                    // discount-side bits, for example 0x400 expiry date, 0x1000 start time, 0x4000
                    // price, 0x10000000 title and 0x4000000 URL, plus bit 1 of the second word for
                    // the used count. Otherwise the event-side bits are set, for example 0x200
                    // date, 0x800 start time, 0x2000 price, 0x8000000 title, 0x2000000 URL and
                    // 0x8000000000000000 going count.
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L | 0x400000L | 0x4000000L | 0x10000000L | 0x100000000L
                            | 0x10000000000L | 0x4000000000000L | 0x40000000000000L | 0x400000000000000L
                            | 0x4000000000000000L;
                    dirtyFlags1 |= 1L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L | 0x200000L | 0x2000000L | 0x8000000L | 0x80000000L
                            | 0x8000000000L | 0x2000000000000L | 0x20000000000000L | 0x200000000000000L
                            | 0x2000000000000000L | 0x8000000000000000L;
                }
            }
            // When the discount or the featured flag changed and featured is true, 0x10000 enables
            // the discount badge check further down.
            if ((dirtyFlags & 0x130L) != 0L) {
                dirtyFlags |= featuredVisible ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x120L) != 0L) {
                long withFlag;
                long extraFlag;
                if (featuredVisible) {
                    withFlag = dirtyFlags | 0x1000000L;
                    extraFlag = 72057594037927936L;
                } else {
                    withFlag = dirtyFlags | 0x800000L;
                    extraFlag = 36028797018963968L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            // When not featured, 0x20000000000 lets the event block compute the attend button
            // text. When featured, that text is replaced by view_voucher later.
            if ((dirtyFlags & 0x122L) != 0L) {
                if (featuredVisible) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // Featured shows detailGroup and hides emptyGroup and descriptionText; otherwise the
            // reverse.
            if ((dirtyFlags & 0x120L) != 0L) {
                if (featuredVisible) {
                    featuredOnlyVisibility = View.VISIBLE;
                } else {
                    featuredOnlyVisibility = View.GONE;
                }
                eventOnlyVisibility = featuredVisible ? View.GONE : View.VISIBLE;
            } else {
                // 0 equals View.VISIBLE. These defaults are kept only when the 0x120 mask is
                // clear, and in that case the matching views are not written.
                featuredOnlyVisibility = 0;
                eventOnlyVisibility = 0;
            }
        } else {
            featuredVisible = false;
            featuredOnlyVisibility = 0;
            eventOnlyVisibility = 0;
        }
        // Runs when the event flag changed or on a full refresh; safeUnbox again maps null to
        // false.
        long eventFlagDirty = dirtyFlags & 0x180L;
        int eventGroupVisibility;
        int featuredGroupVisibility;
        if (eventFlagDirty != 0L) {
            boolean eventVisible = ViewDataBinding.safeUnbox(eventVisibleBox);
            if (eventFlagDirty != 0L) {
                long withFlag;
                long extraFlag;
                if (eventVisible) {
                    withFlag = dirtyFlags | 0x100000L;
                    extraFlag = 281474976710656L;
                } else {
                    withFlag = dirtyFlags | 0x80000L;
                    extraFlag = 140737488355328L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            // The event flag switches the two groups in opposite directions. For example, true
            // gives eventGroup VISIBLE and featuredGroup GONE.
            featuredGroupVisibility = eventVisible ? View.GONE : View.VISIBLE;
            if (eventVisible) {
                eventGroupVisibility = View.VISIBLE;
            } else {
                eventGroupVisibility = View.GONE;
            }
        } else {
            eventGroupVisibility = 0;
            featuredGroupVisibility = 0;
        }
        boolean hideDiscountUrl = true;
        String url;
        boolean eventUrlNull;
        boolean eventStartTimeSet;
        String eventEndTime;
        String timeValue;
        String maxValue;
        String priceValue;
        String dateValue;
        String addressValue;
        String categoryValue;
        String phoneValue;
        String descriptionValue;
        String goingValue;
        String titleValue;
        String attendText;
        // The mask is the union of the event-side bits set at the featured switch. Event getters
        // therefore run only when the event is the shown source.
        if ((dirtyFlags & 0xa22202808a202a00L) != 0L) {
            // The event URL is read when its bit is set. A null URL sets 0x1000000000000000 and a
            // non-null one sets 0x800000000000000; the latter later enables the blank check.
            if ((dirtyFlags & 0x200000002000000L) != 0L) {
                if (eventData != null) {
                    url = eventData.getUrl();
                } else {
                    url = null;
                }
                long urlDirty = dirtyFlags & 0x2000000L;
                if (urlDirty != 0L) {
                    eventUrlNull = url == null;
                    if (urlDirty != 0L) {
                        dirtyFlags |= eventUrlNull ? 1152921504606846976L : 576460752303423488L;
                    }
                } else {
                    eventUrlNull = false;
                }
            } else {
                eventUrlNull = false;
                url = null;
            }
            descriptionValue = (dirtyFlags & 0x8000000000L) != 0L && eventData != null ? eventData.getDescription() : null;
            dateValue = (dirtyFlags & 0x200L) != 0L && eventData != null ? eventData.getEventDate() : null;
            String eventStartPrefix;
            // The start time feeds both the time range and its visibility. A null start sets
            // 0x8000000000000 so the end time is checked later; a non-null start sets
            // 0x10000000000000.
            if ((dirtyFlags & 0x80000800L) != 0L) {
                String eventStartTime;
                if (eventData != null) {
                    eventStartTime = eventData.getEventStartTime();
                } else {
                    eventStartTime = null;
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    eventStartPrefix = eventStartTime + " - ";
                } else {
                    eventStartPrefix = null;
                }
                long startDirty = dirtyFlags & 0x800L;
                if (startDirty != 0L) {
                    eventStartTimeSet = eventStartTime != null;
                    if (startDirty != 0L) {
                        dirtyFlags |= eventStartTimeSet ? 4503599627370496L : 2251799813685248L;
                    }
                } else {
                    eventStartTimeSet = false;
                }
            } else {
                eventStartTimeSet = false;
                eventStartPrefix = null;
            }
            if ((dirtyFlags & 0x8000000L) != 0L && eventData != null) {
                titleValue = eventData.getTitle();
            } else {
                titleValue = null;
            }
            addressValue = (dirtyFlags & 0x2000000000000000L) != 0L && eventData != null ? eventData.getAddress() : null;
            if ((dirtyFlags & 0x2000L) != 0L) {
                String price;
                if (eventData != null) {
                    price = eventData.getPrice();
                } else {
                    price = null;
                }
                // Price is prefixed with the currency code; for example 50 gives AED 50 and a null
                // price gives AED null.
                priceValue = "AED " + price;
            } else {
                priceValue = null;
            }
            if ((0x2000000000000L & dirtyFlags) != 0L) {
                EventListModel.Data.Category category;
                if (eventData != null) {
                    category = eventData.getCategory();
                } else {
                    category = null;
                }
                if (category != null) {
                    categoryValue = category.getName();
                } else {
                    categoryValue = null;
                }
            } else {
                categoryValue = null;
            }
            // The attend text is looked up through shareButton's resources: attending when the
            // user already attends, attend_this_event otherwise. The attend value repeats the read
            // from the first block, because that block may not have run in this pass.
            long attendDirty = dirtyFlags & 0x20000000000L;
            if (attendDirty != 0L) {
                if (eventData != null) {
                    attend = eventData.isAttend();
                }
                if (attendDirty != 0L) {
                    if (attend) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x102L) != 0L) {
                    dirtyFlags |= attend ? 1073741824L : 536870912L;
                }
                if (attend) {
                    attendText = this.shareButton.getResources().getString(com.cyrebex.R.string.attending);
                } else {
                    attendText = this.shareButton.getResources().getString(com.cyrebex.R.string.attend_this_event);
                }
            } else {
                attendText = null;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                int maxAttend;
                if (eventData != null) {
                    maxAttend = eventData.getMaxAttend();
                } else {
                    maxAttend = 0;
                }
                // For example, 40 gives Max 40; with no event the count is 0, giving Max 0.
                maxValue = "Max " + maxAttend;
            } else {
                maxValue = null;
            }
            if ((0x8000000000000000L & dirtyFlags) != 0L) {
                // With no event the count is 0, giving 0 Going.
                goingValue = (eventData != null ? eventData.getGoing() : 0) + " Going";
            } else {
                goingValue = null;
            }
            if ((dirtyFlags & 0x200000L) != 0L && eventData != null) {
                phoneValue = eventData.getPhoneNo();
            } else {
                phoneValue = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (eventData != null) {
                    eventEndTime = eventData.getEventEndTime();
                } else {
                    eventEndTime = null;
                }
                // The range is start, a spaced dash, then end; for example 10:00 and 12:00 give
                // 10:00 - 12:00.
                timeValue = eventStartPrefix + eventEndTime;
            } else {
                timeValue = null;
                eventEndTime = null;
            }
        } else {
            eventUrlNull = false;
            eventStartTimeSet = false;
            eventEndTime = null;
            timeValue = null;
            maxValue = null;
            goingValue = null;
            priceValue = null;
            categoryValue = null;
            phoneValue = null;
            attendText = null;
            url = null;
            descriptionValue = null;
            dateValue = null;
            addressValue = null;
            titleValue = null;
        }
        boolean discountStartTimeSet;
        boolean discountUrlNull;
        int discountVisibility;
        String discountUsedText;
        String discountTimeRange;
        String discountPhone;
        String discountCategoryName;
        String discountUrl;
        String discountMaxText;
        String discountAddress;
        String couponExpireDate;
        String discountPriceText;
        String discountDescription;
        String discountTitle;
        String discountEndTime;
        // All discount getters are skipped unless a discount-side bit from the featured switch is
        // set. That includes bit 1 of the second word for the used count.
        if ((dirtyFlags & 0x4444010114415400L) == 0L && (dirtyFlags1 & 1L) == 0L) {
            discountStartTimeSet = false;
            discountUrlNull = false;
            discountVisibility = 0;
            discountUsedText = null;
            discountEndTime = null;
            discountTimeRange = null;
            discountPhone = null;
            discountCategoryName = null;
            discountUrl = null;
            discountMaxText = null;
            discountAddress = null;
            couponExpireDate = null;
            discountPriceText = null;
            discountDescription = null;
            discountTitle = null;
        } else {
            // Read again here because the 0x110 section may not have run in this pass, which would
            // leave discountData null.
            if (featuredDiscount != null) {
                discountData = featuredDiscount.getData();
            }
            if ((dirtyFlags1 & 1L) != 0L) {
                int going;
                if (discountData != null) {
                    going = discountData.getGoing();
                } else {
                    going = 0;
                }
                // For example, 12 gives 12 Used; with no data the count is 0, giving 0 Used.
                discountUsedText = going + " Used";
            } else {
                discountUsedText = null;
            }
            if ((dirtyFlags & 0x400L) != 0L && discountData != null) {
                couponExpireDate = discountData.getCouponExpireDate();
            } else {
                couponExpireDate = null;
            }
            if ((dirtyFlags & 0x100000000L) != 0L && discountData != null) {
                discountEndTime = discountData.getEndTime();
            } else {
                discountEndTime = null;
            }
            discountPhone = (dirtyFlags & 0x400000L) != 0L && discountData != null ? discountData.getPhoneNo() : null;
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                FeaturedDiscountModel.Data.Category category;
                if (discountData != null) {
                    category = discountData.getCategory();
                } else {
                    category = null;
                }
                if (category != null) {
                    discountCategoryName = category.getName();
                } else {
                    discountCategoryName = null;
                }
            } else {
                discountCategoryName = null;
            }
            // A non-null discount URL sets bit 2 of the second word to enable the blank check, and
            // a null one sets bit 4.
            if ((dirtyFlags & 0x400000004000000L) != 0L) {
                if (discountData != null) {
                    discountUrl = discountData.getUrl();
                } else {
                    discountUrl = null;
                }
                long discountUrlDirty = dirtyFlags & 0x4000000L;
                if (discountUrlDirty != 0L) {
                    discountUrlNull = discountUrl == null;
                    if (discountUrlDirty != 0L) {
                        dirtyFlags1 |= discountUrlNull ? 4L : 2L;
                    }
                } else {
                    discountUrlNull = false;
                }
            } else {
                discountUrlNull = false;
                discountUrl = null;
            }
            discountAddress = (dirtyFlags & 0x4000000000000000L) != 0L && discountData != null ? discountData.getAddress() : null;
            long discountValueDirty = dirtyFlags & 0x10000L;
            // Runs only when featured (0x10000). The discount string may still hold the value read
            // in the 0x110 section and is refreshed when data is present.
            if (discountValueDirty != 0L) {
                if (discountData != null) {
                    discount = discountData.getDiscount();
                }
                // Only an empty discount string hides the badge. A null discount leaves it VISIBLE.
                boolean hasDiscount = !(discount != null ? discount.isEmpty() : false);
                if (discountValueDirty != 0L) {
                    dirtyFlags |= hasDiscount ? 17179869184L : 8589934592L;
                }
                if (!hasDiscount) {
                    discountVisibility = View.GONE;
                } else {
                    discountVisibility = View.VISIBLE;
                }
            } else {
                discountVisibility = 0;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                String price;
                if (discountData != null) {
                    price = discountData.getPrice();
                } else {
                    price = null;
                }
                discountPriceText = "AED " + price;
            } else {
                discountPriceText = null;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L && discountData != null) {
                discountDescription = discountData.getDescription();
            } else {
                discountDescription = null;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                int maxAttend;
                if (discountData != null) {
                    maxAttend = discountData.getMaxAttend();
                } else {
                    maxAttend = 0;
                }
                discountMaxText = "Max " + maxAttend;
            } else {
                discountMaxText = null;
            }
            // The discount start time builds the range with the end time read above. A null start
            // sets 0x2000000000, so the end time alone can still keep the time row visible.
            if ((dirtyFlags & 0x100001000L) != 0L) {
                String startTime;
                if (discountData != null) {
                    startTime = discountData.getStartTime();
                } else {
                    startTime = null;
                }
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    String startPrefix = startTime + " - ";
                    discountTimeRange = startPrefix + discountEndTime;
                } else {
                    discountTimeRange = null;
                }
                long startTimeDirty = dirtyFlags & 0x1000L;
                if (startTimeDirty != 0L) {
                    discountStartTimeSet = startTime != null;
                    if (startTimeDirty != 0L) {
                        dirtyFlags |= discountStartTimeSet ? 274877906944L : 137438953472L;
                    }
                } else {
                    discountStartTimeSet = false;
                }
            } else {
                discountStartTimeSet = false;
                discountTimeRange = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0L && discountData != null) {
                discountTitle = discountData.getTitle();
            } else {
                discountTitle = null;
            }
        }
        // When the featured discount is shown, its values replace the event values.
        String shownUrl;
        if ((dirtyFlags & 0x132L) != 0L) {
            if (featuredVisible) {
                dateValue = couponExpireDate;
            }
            if (featuredVisible) {
                priceValue = discountPriceText;
            }
            if (featuredVisible) {
                phoneValue = discountPhone;
            }
            if (featuredVisible) {
                titleValue = discountTitle;
            }
            if (featuredVisible) {
                timeValue = discountTimeRange;
            }
            if (featuredVisible) {
                descriptionValue = discountDescription;
            }
            if (featuredVisible) {
                categoryValue = discountCategoryName;
            }
            if (featuredVisible) {
                maxValue = discountMaxText;
            }
            // The shown link follows the same switch: the discount URL when featured, the event
            // URL otherwise.
            shownUrl = featuredVisible ? discountUrl : url;
            if (featuredVisible) {
                addressValue = discountAddress;
            }
            if (featuredVisible) {
                goingValue = discountUsedText;
            }
        } else {
            // With none of the content causes changed, the content views are not written below, so
            // these nulls never reach the screen.
            phoneValue = null;
            addressValue = null;
            categoryValue = null;
            descriptionValue = null;
            dateValue = null;
            titleValue = null;
            goingValue = null;
            shownUrl = null;
            timeValue = null;
            priceValue = null;
            maxValue = null;
        }
        // Badge visibility: GONE when not featured. When featured it follows the discount check,
        // so an empty discount string gives GONE and any other value gives VISIBLE.
        int discountBadgeVisibility = (dirtyFlags & 0x130L) != 0L ? !featuredVisible ? View.GONE : discountVisibility : 0;
        // When featured, the button reads view_voucher. Otherwise it keeps the attend text
        // computed in the event block, which is null when that block did not run.
        if ((dirtyFlags & 0x122L) != 0L) {
            if (featuredVisible) {
                attendText = this.shareButton.getResources().getString(com.cyrebex.R.string.view_voucher);
            }
        } else {
            attendText = null;
        }
        boolean eventUrlBlank;
        // Runs only for a non-null event URL. Blank means empty after trimming, so a URL of three
        // spaces counts as blank.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            String trimmedUrl;
            if (url != null) {
                trimmedUrl = url.trim();
            } else {
                trimmedUrl = null;
            }
            eventUrlBlank = (trimmedUrl != null ? trimmedUrl.length() : 0) == 0;
        } else {
            eventUrlBlank = false;
        }
        // Checked only when the discount start time was null (0x2000000000). The getter is called
        // on the data when present, and discountEndTime is used otherwise.
        boolean discountEndTimeSet = (dirtyFlags & 0x2000000000L) != 0L
                && (discountData != null ? discountData.getEndTime() : discountEndTime) != null;
        boolean discountUrlBlank;
        if ((dirtyFlags1 & 2L) != 0L) {
            if (discountUrl != null) {
                trimmedDiscountUrl = discountUrl.trim();
            }
            discountUrlBlank = (trimmedDiscountUrl != null ? trimmedDiscountUrl.length() : 0) == 0;
        } else {
            discountUrlBlank = false;
        }
        // Checked only when the event start time was null (0x8000000000000), in the same way as
        // the discount end time above.
        boolean eventEndTimeSet = (dirtyFlags & 0x8000000000000L) != 0L
                && (eventData != null ? eventData.getEventEndTime() : eventEndTime) != null;
        long discountStartDirty = dirtyFlags & 0x1000L;
        int discountTimeVisibility;
        // The discount time row is visible if either the start or the end is set. Only when both
        // are null is it GONE.
        if (discountStartDirty != 0L) {
            if (discountStartTimeSet) {
                discountEndTimeSet = true;
            }
            if (discountStartDirty != 0L) {
                dirtyFlags |= discountEndTimeSet ? 70368744177664L : 35184372088832L;
            }
            if (!discountEndTimeSet) {
                discountTimeVisibility = View.GONE;
            } else {
                discountTimeVisibility = View.VISIBLE;
            }
        } else {
            discountTimeVisibility = 0;
        }
        // The event time row is GONE only when its bit is set and neither start nor end exists;
        // every other case gives VISIBLE.
        int eventTimeVisibility = (dirtyFlags & 0x800L) != 0L && !(eventStartTimeSet || eventEndTimeSet) ? View.GONE : View.VISIBLE;
        long eventUrlDirty = dirtyFlags & 0x2000000L;
        int urlVisibility;
        // A null URL counts as blank, so null, empty and whitespace-only event URLs all hide the
        // link.
        if (eventUrlDirty != 0L) {
            if (eventUrlNull) {
                eventUrlBlank = true;
            }
            if (eventUrlDirty != 0L) {
                dirtyFlags |= eventUrlBlank ? 68719476736L : 34359738368L;
            }
            if (eventUrlBlank) {
                urlVisibility = View.GONE;
            } else {
                urlVisibility = View.VISIBLE;
            }
        } else {
            urlVisibility = 0;
        }
        long discountUrlDirty = dirtyFlags & 0x4000000L;
        // hideDiscountUrl starts true, so a null discount URL stays hidden; a non-null one is
        // hidden only when it is blank. discountUrlVisibility starts as GONE and switches to
        // VISIBLE only when the URL is not hidden.
        if (discountUrlDirty != 0L) {
            if (!discountUrlNull) {
                hideDiscountUrl = discountUrlBlank;
            }
            if (discountUrlDirty != 0L) {
                dirtyFlags |= hideDiscountUrl ? 17592186044416L : 8796093022208L;
            }
            if (!hideDiscountUrl) {
                discountUrlVisibility = View.VISIBLE;
            }
        } else {
            discountUrlVisibility = 0;
        }
        long contentDirty = dirtyFlags & 0x132L;
        int timeVisibility;
        if (contentDirty != 0L) {
            // Featured takes the discount time and URL visibility; otherwise the event values
            // computed above are used.
            timeVisibility = featuredVisible ? discountTimeVisibility : eventTimeVisibility;
            if (featuredVisible) {
                urlVisibility = discountUrlVisibility;
            }
        } else {
            timeVisibility = 0;
            urlVisibility = 0;
        }
        if ((0x102L & dirtyFlags) != 0L) {
            // View.setAlpha exists from API 11, which is why the SDK check is needed.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.shareButton.setAlpha(attendAlpha);
            }
            // The avatar, alpha and organizer name all come from the first event section, so they
            // refresh only on an event data change or a full refresh. profilePhoto may be null.
            ImageUtilsKt.loadCircularImage(this.avatarImage, profilePhoto);
            TextViewBindingAdapter.setText(this.hoursText, organizerName);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(this.shareButton, attendText);
        }
        // Each content view takes the value chosen by the featured switch. mboundView14 and
        // websiteText share the same URL visibility.
        if (contentDirty != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, categoryValue);
            TextViewBindingAdapter.setText(this.directionsButton, phoneValue);
            this.mboundView14.setVisibility(urlVisibility);
            TextViewBindingAdapter.setText(this.titleText, addressValue);
            TextViewBindingAdapter.setText(this.priceText, dateValue);
            TextViewBindingAdapter.setText(this.dateText, descriptionValue);
            TextViewBindingAdapter.setText(this.locationText, titleValue);
            TextViewBindingAdapter.setText(this.goingText, goingValue);
            TextViewBindingAdapter.setText(this.categoryText, maxValue);
            TextViewBindingAdapter.setText(this.addressText, priceValue);
            TextViewBindingAdapter.setText(this.phoneText, timeValue);
            this.phoneText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.websiteText, shownUrl);
            this.websiteText.setVisibility(urlVisibility);
        }
        if ((dirtyFlags & 0x130L) != 0L) {
            // callButton carries the discount badge: its visibility depends on the featured flag
            // and its text on the discount.
            this.callButton.setVisibility(discountBadgeVisibility);
        }
        if ((0x110L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.callButton, discountText);
            TextViewBindingAdapter.setText(this.subtitleText, discountOrganizerName);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            this.featuredGroup.setVisibility(featuredGroupVisibility);
            this.eventGroup.setVisibility(eventGroupVisibility);
        }
        // These three views change only on the featured flag or a full refresh. emptyGroup and
        // descriptionText share one visibility value.
        if ((dirtyFlags & 0x120L) != 0L) {
            this.emptyGroup.setVisibility(eventOnlyVisibility);
            this.detailGroup.setVisibility(featuredOnlyVisibility);
            this.descriptionText.setVisibility(eventOnlyVisibility);
        }
        // The included toolbar's pending bindings run after this layout's views have been written.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
