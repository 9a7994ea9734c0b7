/*
 * Resolves each of the app's 91 data-binding layouts to the binding class built for it. A static
 * SparseIntArray maps every R.layout id to an internal id from 1 to 91; it is filled once when the
 * class loads and is only read after that. getDataBinder looks that internal id up and requires
 * the root view to have a tag. It sends ids 1–50 to bindFirstLayouts and ids 51–91 to
 * bindSecondLayouts, and each of those constructs a binding only when the tag equals
 * "layout/<name>_0". getLayoutId goes the other way, turning such a tag back into an R.layout id
 * through reflection and the same table, while convertBrIdToString searches BR by reflection for a
 * field name and collectDependencies gives the runtime one more mapper.
 */
package com.cyrebex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.binding.AddEventBindingImpl;
import com.cyrebex.binding.DemoItemBinding;
import com.cyrebex.binding.CommentFormBindingImpl;
import com.cyrebex.binding.CommentRowBinding;
import com.cyrebex.binding.CommentItemBindingImpl;
import com.cyrebex.binding.CommentOptionsBinding;
import com.cyrebex.binding.CompanyCategoryItemBinding;
import com.cyrebex.binding.CommunityPageBindingImpl;
import com.cyrebex.binding.CompanyDetailScreenBinding;
import com.cyrebex.binding.CompanyDetailBindingImpl;
import com.cyrebex.binding.PhotoSliderItemBinding;
import com.cyrebex.binding.CompanyItemBindingImpl;
import com.cyrebex.binding.CompanyResultItemBindingImpl;
import com.cyrebex.binding.CompanyReviewBinding;
import com.cyrebex.binding.CompanyReviewBindingImpl;
import com.cyrebex.binding.CompanyReviewItemBindingImpl;
import com.cyrebex.binding.CompanySearchBinding;
import com.cyrebex.binding.ContactUsBindingImpl;
import com.cyrebex.binding.ContestBinding;
import com.cyrebex.binding.CustomDialogBinding;
import com.cyrebex.binding.DemoBindingImpl;
import com.cyrebex.binding.DialogBottomSheetBindingImpl;
import com.cyrebex.binding.DrawerBindingImpl;
import com.cyrebex.binding.EditListBinding;
import com.cyrebex.binding.EditProfileBinding;
import com.cyrebex.binding.ChangePasswordBinding;
import com.cyrebex.binding.EventCardBindingImpl;
import com.cyrebex.binding.EventDetailBinding;
import com.cyrebex.binding.EventItemBindingImpl;
import com.cyrebex.binding.MyEventItemBindingImpl;
import com.cyrebex.binding.ThisWeekEventItemBinding;
import com.cyrebex.binding.EventListBindingImpl;
import com.cyrebex.binding.EventListItemBindingImpl;
import com.cyrebex.binding.EventPagerBindingImpl;
import com.cyrebex.binding.FacilityDialogBinding;
import com.cyrebex.binding.FacilityItemBinding;
import com.cyrebex.binding.FavouriteBinding;
import com.cyrebex.binding.FavouriteCompanyItemBinding;
import com.cyrebex.binding.FeaturedComItemBinding;
import com.cyrebex.binding.FeaturedDiscountBindingImpl;
import com.cyrebex.binding.FeaturedDiscountItemBinding;
import com.cyrebex.binding.FormBindingImpl;
import com.cyrebex.binding.ForumSliderItemBinding;
import com.cyrebex.binding.ForumCardBindingImpl;
import com.cyrebex.binding.ForumFragmentBinding;
import com.cyrebex.binding.ForumItemBindingImpl;
import com.cyrebex.binding.BrowseTopicsBinding;
import com.cyrebex.binding.AddForumBinding;
import com.cyrebex.binding.HomeBindingImpl;
import com.cyrebex.binding.MainTabsBindingImpl;
import com.cyrebex.binding.ImageCardBindingImpl;
import com.cyrebex.binding.ImagePagerBinding;
import com.cyrebex.binding.LoginBindingImpl;
import com.cyrebex.binding.MainActivityBinding;
import com.cyrebex.binding.MainDrawerBinding;
import com.cyrebex.binding.MainScreenBindingImpl;
import com.cyrebex.binding.ManagementTeamRowBindingImpl;
import com.cyrebex.binding.MyEventsBinding;
import com.cyrebex.binding.MyPostsBinding;
import com.cyrebex.binding.MyReviewsBinding;
import com.cyrebex.binding.MyTradeBinding;
import com.cyrebex.binding.NotificationItemBindingImpl;
import com.cyrebex.binding.PostOptionBinding;
import com.cyrebex.binding.PopularTopicItemBinding;
import com.cyrebex.binding.PostCommentBinding;
import com.cyrebex.binding.PostItemBinding;
import com.cyrebex.binding.SearchForumItemBindingImpl;
import com.cyrebex.binding.PostListItemBinding;
import com.cyrebex.binding.MyAccountBindingImpl;
import com.cyrebex.binding.RatingCardBinding;
import com.cyrebex.binding.TeamMemberBindingImpl;
import com.cyrebex.binding.ReplyItemBinding;
import com.cyrebex.binding.ReportBindingImpl;
import com.cyrebex.binding.ReviewItemBinding;
import com.cyrebex.binding.RootLayoutBinding;
import com.cyrebex.binding.SearchBinding;
import com.cyrebex.binding.ServiceItemBindingImpl;
import com.cyrebex.binding.SignUpFragmentBinding;
import com.cyrebex.binding.SponsoredCompanyBinding;
import com.cyrebex.binding.SubmitFieldBinding;
import com.cyrebex.binding.SwipeListBinding;
import com.cyrebex.binding.TabContentBinding;
import com.cyrebex.binding.ToolbarBinding;
import com.cyrebex.binding.ToolbarBindingImpl;
import com.cyrebex.binding.TopicSelectionBinding;
import com.cyrebex.binding.TradePostBindingImpl;
import com.cyrebex.binding.TradePostItemBinding;
import com.cyrebex.binding.SearchResultItemBindingImpl;
import com.cyrebex.binding.TradeSearchBindingImpl;
import com.cyrebex.binding.WorkingHoursItemBinding;
import com.cyrebex.binding.ZoomPhotoBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutBindingMapper extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are internal ids 1–91. SparseIntArray.get returns
     * 0 for a missing key, which is why internal ids start at 1: a 0 means "not a layout of this
     * mapper" to both getDataBinder and getLayoutId. The initial capacity of 91 equals the number
     * of entries put in the static block.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(91);

    // Maps each layout resource to the internal id used by the bind methods.
    static {
        // Entries are listed in layout-name order, but only the numbers matter. Each internal id
        // must match the case label for the same layout in bindFirstLayouts or bindSecondLayouts.
        // For example, act_main → 1 → (1 - 1) / 50 = 0 → bindFirstLayouts case 1. A newly added id
        // must get its own case as well, or getDataBinder returns null for that layout.
        layoutIdLookup.put(R.layout.act_main, 1);
        layoutIdLookup.put(R.layout.activity_about_community, 2);
        layoutIdLookup.put(R.layout.activity_add_company, 3);
        layoutIdLookup.put(R.layout.activity_add_event, 4);
        layoutIdLookup.put(R.layout.activity_add_forum, 5);
        layoutIdLookup.put(R.layout.activity_add_review, 6);
        layoutIdLookup.put(R.layout.activity_add_trade, 7);
        layoutIdLookup.put(R.layout.activity_category_innerpage, 8);
        layoutIdLookup.put(R.layout.activity_change_pass, 9);
        layoutIdLookup.put(R.layout.activity_company_detail, 10);
        layoutIdLookup.put(R.layout.activity_contact_us, 11);
        layoutIdLookup.put(R.layout.activity_discount_detail, 12);
        layoutIdLookup.put(R.layout.activity_edit_profile, 13);
        layoutIdLookup.put(R.layout.activity_event_detail, 14);
        layoutIdLookup.put(R.layout.activity_fav_company, 15);
        layoutIdLookup.put(R.layout.activity_forgot_pass, 16);
        layoutIdLookup.put(R.layout.activity_forum_detail, 17);
        layoutIdLookup.put(R.layout.activity_image_view, 18);
        layoutIdLookup.put(R.layout.activity_login, 19);
        layoutIdLookup.put(R.layout.activity_main, 20);
        layoutIdLookup.put(R.layout.activity_management_detail, 21);
        layoutIdLookup.put(R.layout.activity_my_ac, 22);
        layoutIdLookup.put(R.layout.activity_my_event, 23);
        layoutIdLookup.put(R.layout.activity_my_post, 24);
        layoutIdLookup.put(R.layout.activity_my_review, 25);
        layoutIdLookup.put(R.layout.activity_my_trade, 26);
        layoutIdLookup.put(R.layout.activity_notification, 27);
        layoutIdLookup.put(R.layout.activity_on_board, 28);
        layoutIdLookup.put(R.layout.activity_quick_review, 29);
        layoutIdLookup.put(R.layout.activity_report_trade_post, 30);
        layoutIdLookup.put(R.layout.activity_search, 31);
        layoutIdLookup.put(R.layout.activity_select_topic, 32);
        layoutIdLookup.put(R.layout.activity_splash, 33);
        layoutIdLookup.put(R.layout.activity_topic_detail, 34);
        layoutIdLookup.put(R.layout.activity_trade_detail, 35);
        layoutIdLookup.put(R.layout.custom_dialog_view, 36);
        layoutIdLookup.put(R.layout.demo, 37);
        layoutIdLookup.put(R.layout.dialog_bsd_list, 38);
        layoutIdLookup.put(R.layout.frag_company, 39);
        layoutIdLookup.put(R.layout.frag_demo, 40);
        layoutIdLookup.put(R.layout.frag_event, 41);
        layoutIdLookup.put(R.layout.frag_forum, 42);
        layoutIdLookup.put(R.layout.frag_home, 43);
        layoutIdLookup.put(R.layout.frag_login, 44);
        layoutIdLookup.put(R.layout.frag_main, 45);
        layoutIdLookup.put(R.layout.frag_sign_up, 46);
        layoutIdLookup.put(R.layout.frag_trade, 47);
        layoutIdLookup.put(R.layout.layout_drawer, 48);
        layoutIdLookup.put(R.layout.layout_facility_dialog, 49);
        // Id 50 is the last one routed to bindFirstLayouts: (50 - 1) / 50 = 0.
        layoutIdLookup.put(R.layout.layout_post_option, 50);
        // Id 51 is the first one routed to bindSecondLayouts: (51 - 1) / 50 = 1. Ids up to 100
        // would share that group, while 101 and above would give group 2, which getDataBinder has
        // no case for.
        layoutIdLookup.put(R.layout.progress, 51);
        layoutIdLookup.put(R.layout.row_all_event, 52);
        layoutIdLookup.put(R.layout.row_comment, 53);
        layoutIdLookup.put(R.layout.row_comment_option, 54);
        layoutIdLookup.put(R.layout.row_company, 55);
        layoutIdLookup.put(R.layout.row_company_category, 56);
        layoutIdLookup.put(R.layout.row_company_result, 57);
        layoutIdLookup.put(R.layout.row_company_review, 58);
        layoutIdLookup.put(R.layout.row_company_sub_review, 59);
        layoutIdLookup.put(R.layout.row_demo, 60);
        layoutIdLookup.put(R.layout.row_facility, 61);
        layoutIdLookup.put(R.layout.row_fav_company, 62);
        layoutIdLookup.put(R.layout.row_featured_discount_home, 63);
        layoutIdLookup.put(R.layout.row_featured_event, 64);
        layoutIdLookup.put(R.layout.row_featured_event_home, 65);
        layoutIdLookup.put(R.layout.row_forum, 66);
        layoutIdLookup.put(R.layout.row_forum_slider, 67);
        layoutIdLookup.put(R.layout.row_full_image, 68);
        layoutIdLookup.put(R.layout.row_latest_company_review, 69);
        layoutIdLookup.put(R.layout.row_management_team, 70);
        layoutIdLookup.put(R.layout.row_my_event, 71);
        layoutIdLookup.put(R.layout.row_my_review, 72);
        layoutIdLookup.put(R.layout.row_notification, 73);
        layoutIdLookup.put(R.layout.row_photo, 74);
        layoutIdLookup.put(R.layout.row_photo_slider, 75);
        layoutIdLookup.put(R.layout.row_popular_topic, 76);
        layoutIdLookup.put(R.layout.row_post, 77);
        layoutIdLookup.put(R.layout.row_post_home, 78);
        layoutIdLookup.put(R.layout.row_result_search, 79);
        layoutIdLookup.put(R.layout.row_review, 80);
        layoutIdLookup.put(R.layout.row_search_forum, 81);
        layoutIdLookup.put(R.layout.row_service, 82);
        layoutIdLookup.put(R.layout.row_sponsored, 83);
        layoutIdLookup.put(R.layout.row_sub_comment, 84);
        layoutIdLookup.put(R.layout.row_this_week_event, 85);
        layoutIdLookup.put(R.layout.row_toolbar_back, 86);
        layoutIdLookup.put(R.layout.row_toolbar_home, 87);
        layoutIdLookup.put(R.layout.row_topic, 88);
        layoutIdLookup.put(R.layout.row_trade, 89);
        layoutIdLookup.put(R.layout.row_trade_home, 90);
        // Id 91 gives (91 - 1) / 50 = 1, so it is handled by bindSecondLayouts. It is the highest
        // internal id in the table.
        layoutIdLookup.put(R.layout.row_working_hours, 91);
    }

    /**
     * Builds the binding for internal ids 1–50. Each case accepts only a tag string equal to
     * "layout/<layout name>_0". Because equals is called on the literal, a null or non-String tag
     * simply fails the check, and the case throws IllegalArgumentException naming the layout and
     * the tag received. The component and the root view go unchanged into the binding constructor.
     * An id outside 1–50 matches no case and falls through to null.
     */
    private final ViewDataBinding bindFirstLayouts(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // The binding class for each layout is fixed by the case itself, not derived from the
            // layout name. Renaming a layout therefore means changing its table entry, its tag
            // literal and its message together.
            case 1: {
                // A tag such as "layout/act_main_1", a tag for another layout, or a non-String tag
                // all fail this check; only the exact "_0" form of this layout's own name passes.
                if (!"layout/act_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
                }
                return new DemoBindingImpl(component, view);
            }
            case 2: {
                if (!"layout/activity_about_community_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_about_community is invalid. Received: " + tag);
                }
                return new CommunityPageBindingImpl(component, view);
            }
            case 3: {
                if (!"layout/activity_add_company_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_company is invalid. Received: " + tag);
                }
                return new ContactUsBindingImpl(component, view);
            }
            case 4: {
                if (!"layout/activity_add_event_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_event is invalid. Received: " + tag);
                }
                return new AddEventBindingImpl(component, view);
            }
            case 5: {
                if (!"layout/activity_add_forum_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_forum is invalid. Received: " + tag);
                }
                return new AddForumBinding(component, view);
            }
            case 6: {
                if (!"layout/activity_add_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_review is invalid. Received: " + tag);
                }
                // Internal id 6 and internal id 69 return different classes, CompanyReviewBinding
                // here and CompanyReviewBindingImpl in bindSecondLayouts. Each still requires its
                // own layout's tag, so one cannot stand in for the other.
                return new CompanyReviewBinding(component, view);
            }
            case 7: {
                if (!"layout/activity_add_trade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_trade is invalid. Received: " + tag);
                }
                return new CommentFormBindingImpl(component, view);
            }
            case 8: {
                if (!"layout/activity_category_innerpage_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_category_innerpage is invalid. Received: " + tag);
                }
                return new SponsoredCompanyBinding(component, view);
            }
            case 9: {
                if (!"layout/activity_change_pass_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
                }
                return new ChangePasswordBinding(component, view);
            }
            case 10: {
                if (!"layout/activity_company_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
                }
                return new CompanyDetailScreenBinding(component, view);
            }
            case 11: {
                if (!"layout/activity_contact_us_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                return new FormBindingImpl(component, view);
            }
            case 12: {
                if (!"layout/activity_discount_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_discount_detail is invalid. Received: " + tag);
                }
                return new FeaturedDiscountBindingImpl(component, view);
            }
            case 13: {
                if (!"layout/activity_edit_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                return new EditProfileBinding(component, view);
            }
            case 14: {
                if (!"layout/activity_event_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
                }
                return new EventDetailBinding(component, view);
            }
            case 15: {
                if (!"layout/activity_fav_company_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_fav_company is invalid. Received: " + tag);
                }
                return new FavouriteBinding(component, view);
            }
            case 16: {
                if (!"layout/activity_forgot_pass_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
                }
                return new SubmitFieldBinding(component, view);
            }
            case 17: {
                if (!"layout/activity_forum_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_forum_detail is invalid. Received: " + tag);
                }
                return new PostCommentBinding(component, view);
            }
            case 18: {
                if (!"layout/activity_image_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
                }
                return new EventPagerBindingImpl(component, view);
            }
            case 19: {
                if (!"layout/activity_login_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                return new MainActivityBinding(component, view);
            }
            case 20: {
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return new MainDrawerBinding(component, view);
            }
            case 21: {
                if (!"layout/activity_management_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_management_detail is invalid. Received: " + tag);
                }
                return new TeamMemberBindingImpl(component, view);
            }
            case 22: {
                if (!"layout/activity_my_ac_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_my_ac is invalid. Received: " + tag);
                }
                return new MyAccountBindingImpl(component, view);
            }
            case 23: {
                if (!"layout/activity_my_event_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_my_event is invalid. Received: " + tag);
                }
                return new MyEventsBinding(component, view);
            }
            case 24: {
                if (!"layout/activity_my_post_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: " + tag);
                }
                return new MyPostsBinding(component, view);
            }
            case 25: {
                if (!"layout/activity_my_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
                }
                return new MyReviewsBinding(component, view);
            }
            case 26: {
                if (!"layout/activity_my_trade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_my_trade is invalid. Received: " + tag);
                }
                return new MyTradeBinding(component, view);
            }
            case 27: {
                if (!"layout/activity_notification_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                return new SwipeListBinding(component, view);
            }
            case 28: {
                if (!"layout/activity_on_board_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_on_board is invalid. Received: " + tag);
                }
                return new ImagePagerBinding(component, view);
            }
            case 29: {
                if (!"layout/activity_quick_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_quick_review is invalid. Received: " + tag);
                }
                return new SearchBinding(component, view);
            }
            case 30: {
                if (!"layout/activity_report_trade_post_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_report_trade_post is invalid. Received: " + tag);
                }
                return new ReportBindingImpl(component, view);
            }
            case 31: {
                if (!"layout/activity_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                return new EditListBinding(component, view);
            }
            case 32: {
                if (!"layout/activity_select_topic_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
                }
                return new TopicSelectionBinding(component, view);
            }
            case 33: {
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                return new ContestBinding(component, view);
            }
            case 34: {
                if (!"layout/activity_topic_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
                }
                return new ForumFragmentBinding(component, view);
            }
            case 35: {
                if (!"layout/activity_trade_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_trade_detail is invalid. Received: " + tag);
                }
                return new CompanyDetailBindingImpl(component, view);
            }
            case 36: {
                if (!"layout/custom_dialog_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for custom_dialog_view is invalid. Received: " + tag);
                }
                return new CustomDialogBinding(component, view);
            }
            case 37: {
                if (!"layout/demo_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for demo is invalid. Received: " + tag);
                }
                return new MainScreenBindingImpl(component, view);
            }
            case 38: {
                if (!"layout/dialog_bsd_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_bsd_list is invalid. Received: " + tag);
                }
                return new DialogBottomSheetBindingImpl(component, view);
            }
            case 39: {
                if (!"layout/frag_company_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_company is invalid. Received: " + tag);
                }
                return new CompanySearchBinding(component, view);
            }
            case 40: {
                if (!"layout/frag_demo_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_demo is invalid. Received: " + tag);
                }
                return new TabContentBinding(component, view);
            }
            case 41: {
                if (!"layout/frag_event_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_event is invalid. Received: " + tag);
                }
                return new EventListBindingImpl(component, view);
            }
            case 42: {
                if (!"layout/frag_forum_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_forum is invalid. Received: " + tag);
                }
                return new BrowseTopicsBinding(component, view);
            }
            case 43: {
                if (!"layout/frag_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
                }
                return new HomeBindingImpl(component, view);
            }
            case 44: {
                if (!"layout/frag_login_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_login is invalid. Received: " + tag);
                }
                return new LoginBindingImpl(component, view);
            }
            case 45: {
                if (!"layout/frag_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_main is invalid. Received: " + tag);
                }
                return new MainTabsBindingImpl(component, view);
            }
            case 46: {
                if (!"layout/frag_sign_up_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_sign_up is invalid. Received: " + tag);
                }
                return new SignUpFragmentBinding(component, view);
            }
            case 47: {
                if (!"layout/frag_trade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for frag_trade is invalid. Received: " + tag);
                }
                return new TradeSearchBindingImpl(component, view);
            }
            case 48: {
                if (!"layout/layout_drawer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
                }
                return new DrawerBindingImpl(component, view);
            }
            case 49: {
                if (!"layout/layout_facility_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_facility_dialog is invalid. Received: " + tag);
                }
                return new FacilityDialogBinding(component, view);
            }
            case 50: {
                if (!"layout/layout_post_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_post_option is invalid. Received: " + tag);
                }
                // Id 50 closes this method's range. Every id from 1 to 50 has a case here, so each
                // table entry in that range yields a binding or an exception, never null.
                return new PostOptionBinding(component, view);
            }
        }
        // Reached only for ids this switch does not list, such as 0 or 51–91. getDataBinder never
        // passes those here, because it sends only group-0 ids.
        return null;
    }

    /**
     * Counterpart of bindFirstLayouts for internal ids 51–91, with the check inverted: a matching
     * tag returns the binding at once, and anything else reaches the throw. The outcome is the
     * same as in bindFirstLayouts: a wrong, null or non-String tag gives IllegalArgumentException,
     * and an unknown id gives null. internalId carries the table value, not the R.layout resource
     * id.
     */
    private final ViewDataBinding bindSecondLayouts(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch(internalId) {
            // For example, R.layout.progress → 51 → (51 - 1) / 50 = 1 sends the call here, and
            // only the tag "layout/progress_0" passes.
            case 51: {
                if ("layout/progress_0".equals(tag)) {
                    return new RootLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/row_all_event_0".equals(tag)) {
                    return new EventItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_all_event is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/row_comment_0".equals(tag)) {
                    return new CommentRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/row_comment_option_0".equals(tag)) {
                    return new CommentOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_comment_option is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/row_company_0".equals(tag)) {
                    return new CompanyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_company is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/row_company_category_0".equals(tag)) {
                    return new CompanyCategoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_company_category is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/row_company_result_0".equals(tag)) {
                    return new CompanyResultItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_company_result is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/row_company_review_0".equals(tag)) {
                    return new CompanyReviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_company_review is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/row_company_sub_review_0".equals(tag)) {
                    return new ReplyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_company_sub_review is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/row_demo_0".equals(tag)) {
                    return new DemoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_demo is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/row_facility_0".equals(tag)) {
                    return new FacilityItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_facility is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/row_fav_company_0".equals(tag)) {
                    return new FavouriteCompanyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_fav_company is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/row_featured_discount_home_0".equals(tag)) {
                    return new FeaturedDiscountItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_featured_discount_home is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/row_featured_event_0".equals(tag)) {
                    return new EventListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_featured_event is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/row_featured_event_home_0".equals(tag)) {
                    return new EventCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_featured_event_home is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/row_forum_0".equals(tag)) {
                    return new ForumCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_forum is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/row_forum_slider_0".equals(tag)) {
                    return new ForumSliderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_forum_slider is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/row_full_image_0".equals(tag)) {
                    return new ZoomPhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_full_image is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/row_latest_company_review_0".equals(tag)) {
                    return new CompanyReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_latest_company_review is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/row_management_team_0".equals(tag)) {
                    return new ManagementTeamRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_management_team is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/row_my_event_0".equals(tag)) {
                    return new MyEventItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_my_event is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/row_my_review_0".equals(tag)) {
                    return new ReviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_my_review is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/row_notification_0".equals(tag)) {
                    return new NotificationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/row_photo_0".equals(tag)) {
                    return new ImageCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_photo is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/row_photo_slider_0".equals(tag)) {
                    return new PhotoSliderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_photo_slider is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/row_popular_topic_0".equals(tag)) {
                    return new PopularTopicItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_popular_topic is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/row_post_0".equals(tag)) {
                    return new PostListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_post is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/row_post_home_0".equals(tag)) {
                    return new PostItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_post_home is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/row_result_search_0".equals(tag)) {
                    return new SearchResultItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_result_search is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/row_review_0".equals(tag)) {
                    return new RatingCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_review is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/row_search_forum_0".equals(tag)) {
                    return new SearchForumItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_search_forum is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/row_service_0".equals(tag)) {
                    return new ServiceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_service is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/row_sponsored_0".equals(tag)) {
                    return new FeaturedComItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sponsored is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/row_sub_comment_0".equals(tag)) {
                    return new CommentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sub_comment is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/row_this_week_event_0".equals(tag)) {
                    return new ThisWeekEventItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_this_week_event is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/row_toolbar_back_0".equals(tag)) {
                    // Internal ids 86 and 87 return two different classes, ToolbarBinding and
                    // ToolbarBindingImpl. Each tag must name its own layout, row_toolbar_back or
                    // row_toolbar_home.
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_toolbar_back is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/row_toolbar_home_0".equals(tag)) {
                    return new ToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_toolbar_home is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/row_topic_0".equals(tag)) {
                    return new ForumItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_topic is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/row_trade_0".equals(tag)) {
                    return new TradePostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_trade is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/row_trade_home_0".equals(tag)) {
                    return new TradePostItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_trade_home is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/row_working_hours_0".equals(tag)) {
                    return new WorkingHoursItemBinding(component, view);
                }
                // Id 91 is the highest in the table. With cases 1–50 in bindFirstLayouts and 51–91
                // here, every value stored in layoutIdLookup has exactly one case.
                throw new IllegalArgumentException("The tag for row_working_hours is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 51–91, which getDataBinder does not send to this method.
        return null;
    }

    /**
     * Supplies the data-binding runtime with one extra mapper, from the androidx base adapters
     * library, to be consulted alongside this one. Each call builds a new list, sized for its
     * single entry, and a new mapper object. The class name is fully qualified because it is not
     * imported.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a root tag "layout/<name>_0" back into R.layout.<name>, for the layouts this class
     * knows; any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects anything not shaped "layout/<name>_0" before any reflection is tried. A null tag
        // returns 0 here instead of failing inside startsWith.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix. For
            // example, "layout/row_trade_0" has 18 characters, so substring(7, 16) gives
            // "row_trade", and the static int R.layout.row_trade is read. "layout/_0" leaves an
            // empty name, for which getField throws, and the catch returns 0.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but has no entry in layoutIdLookup reads back 0 from
            // the table, so layouts outside this mapper also give 0. A registered layout returns
            // its R.layout resource id, not its internal id.
            return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * The name of the BR field holding localId, or null when BR names none (most variable ids in
     * the bindings are plain numbers).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Walks the public fields of BR in the order getFields returns them, and Java does not
        // specify that order. If two fields held the same value, either name could come back. The
        // reflection is repeated on every call; nothing is cached.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads a static field's value. The first field whose value equals
                // localId supplies the returned name.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An inaccessible field ends the whole search with null instead of moving on to
                // the next field.
                return null;
            }
        }
        // No public field of BR holds localId.
        return null;
    }

    /**
     * Binds a single inflated root view. layoutId is an R.layout resource id, which the table
     * converts to an internal id. An unregistered layout returns null without reading the view's
     * tag. For a registered layout, a missing tag throws RuntimeException, and a tag naming the
     * wrong layout throws IllegalArgumentException from the bind method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.row_trade → 89, while a layout id this table does not hold → 0.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the lookup succeeds, so views of unregistered layouts may
            // have no tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are split across two methods of 50 layouts each.
            switch((localizedLayoutId - 1) / 50) {
                // Ids 1–50 give group 0; for example, 1 → 0 / 50 = 0 and 50 → 49 / 50 = 0.
                case 0: {
                    return bindFirstLayouts(component, view, localizedLayoutId, tag);
                }
                // Ids 51–91 give group 1; for example, 51 → 50 / 50 = 1 and 91 → 90 / 50 = 1.
                // Subtracting 1 first keeps id 50 in group 0; without it, 50 / 50 would already be
                // 1 and id 50 would go to the wrong method.
                case 1: {
                    return bindSecondLayouts(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unregistered layouts. It would also be reached for a group other than 0 or
        // 1, which only internal ids above 100 could produce.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below
        // always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a registered layout, a missing tag on that
            // view throws RuntimeException, while the other views in the array are never
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
