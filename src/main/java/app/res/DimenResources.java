/*
 * Holds a flat table of named integer identifiers for dimension entries. It has no methods, state
 * or required call order: callers read a field by name and pass the number to whatever lookup
 * resolves it. Every field is a public static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into each class that references it. A changed value
 * therefore reaches callers only after they are recompiled too. Values strictly increase down the
 * listing, so no two fields share a number.
 */
package app.res;

/**
 * The class is final and exposes only static constants, so it is used through the class name;
 * DimenResources.abc_switch_padding, for example, evaluates to 2131100493.
 */
public final class DimenResources {
    /**
     * The abc_ fields form one unbroken run, numbered one apart from 2131100434 to 2131100511 (78
     * fields). Any field's value is therefore the first value plus its position in the run:
     * abc_action_bar_elevation_material sits at position 5, giving 2131100434 + 5 = 2131100439.
     * Each number must stay distinct, so a value added inside this run would clash with a
     * neighbour unless the later ones shifted.
     */
    public static final int abc_action_bar_content_inset_material = 2131100434;
    public static final int abc_action_bar_content_inset_with_nav = 2131100435;
    public static final int abc_action_bar_default_height_material = 2131100436;
    public static final int abc_action_bar_default_padding_end_material = 2131100437;
    public static final int abc_action_bar_default_padding_start_material = 2131100438;
    public static final int abc_action_bar_elevation_material = 2131100439;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100440;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100441;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100442;
    public static final int abc_action_bar_stacked_max_height = 2131100443;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100444;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100445;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100446;
    public static final int abc_action_button_min_height_material = 2131100447;
    public static final int abc_action_button_min_width_material = 2131100448;
    public static final int abc_action_button_min_width_overflow_material = 2131100449;
    public static final int abc_alert_dialog_button_bar_height = 2131100450;
    public static final int abc_alert_dialog_button_dimen = 2131100451;
    public static final int abc_button_inset_horizontal_material = 2131100452;
    public static final int abc_button_inset_vertical_material = 2131100453;
    public static final int abc_button_padding_horizontal_material = 2131100454;
    public static final int abc_button_padding_vertical_material = 2131100455;
    public static final int abc_cascading_menus_min_smallest_width = 2131100456;
    /**
     * Field names are case-sensitive Java identifiers, so callers must spell this mixed-case name
     * exactly as written.
     */
    public static final int abc_config_prefDialogWidth = 2131100457;
    public static final int abc_control_corner_material = 2131100458;
    public static final int abc_control_inset_material = 2131100459;
    public static final int abc_control_padding_material = 2131100460;
    public static final int abc_dialog_corner_radius_material = 2131100461;
    public static final int abc_dialog_fixed_height_major = 2131100462;
    public static final int abc_dialog_fixed_height_minor = 2131100463;
    public static final int abc_dialog_fixed_width_major = 2131100464;
    public static final int abc_dialog_fixed_width_minor = 2131100465;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100466;
    public static final int abc_dialog_list_padding_top_no_title = 2131100467;
    public static final int abc_dialog_min_width_major = 2131100468;
    public static final int abc_dialog_min_width_minor = 2131100469;
    public static final int abc_dialog_padding_material = 2131100470;
    public static final int abc_dialog_padding_top_material = 2131100471;
    public static final int abc_dialog_title_divider_material = 2131100472;
    /**
     * These prefixed disabled_alpha fields are separate from the unprefixed
     * disabled_alpha_material_dark and disabled_alpha_material_light further down, and the values
     * differ: 2131100473 here versus 2131100595 there. The prefix therefore decides which number a
     * caller gets.
     */
    public static final int abc_disabled_alpha_material_dark = 2131100473;
    public static final int abc_disabled_alpha_material_light = 2131100474;
    public static final int abc_dropdownitem_icon_width = 2131100475;
    public static final int abc_dropdownitem_text_padding_left = 2131100476;
    public static final int abc_dropdownitem_text_padding_right = 2131100477;
    public static final int abc_edit_text_inset_bottom_material = 2131100478;
    public static final int abc_edit_text_inset_horizontal_material = 2131100479;
    public static final int abc_edit_text_inset_top_material = 2131100480;
    public static final int abc_floating_window_z = 2131100481;
    public static final int abc_list_item_height_large_material = 2131100482;
    public static final int abc_list_item_height_material = 2131100483;
    public static final int abc_list_item_height_small_material = 2131100484;
    public static final int abc_list_item_padding_horizontal_material = 2131100485;
    public static final int abc_panel_menu_list_width = 2131100486;
    public static final int abc_progress_bar_height_material = 2131100487;
    public static final int abc_search_view_preferred_height = 2131100488;
    public static final int abc_search_view_preferred_width = 2131100489;
    public static final int abc_seekbar_track_background_height_material = 2131100490;
    public static final int abc_seekbar_track_progress_height_material = 2131100491;
    public static final int abc_select_dialog_padding_start_material = 2131100492;
    public static final int abc_switch_padding = 2131100493;
    /**
     * The abc_text_size_ fields take 2131100494 through 2131100511 in listing order and close the
     * abc_ run. title_material and title_material_toolbar differ only by suffix and resolve to
     * 2131100510 and 2131100511.
     */
    public static final int abc_text_size_body_1_material = 2131100494;
    public static final int abc_text_size_body_2_material = 2131100495;
    public static final int abc_text_size_button_material = 2131100496;
    public static final int abc_text_size_caption_material = 2131100497;
    public static final int abc_text_size_display_1_material = 2131100498;
    public static final int abc_text_size_display_2_material = 2131100499;
    public static final int abc_text_size_display_3_material = 2131100500;
    public static final int abc_text_size_display_4_material = 2131100501;
    public static final int abc_text_size_headline_material = 2131100502;
    public static final int abc_text_size_large_material = 2131100503;
    public static final int abc_text_size_medium_material = 2131100504;
    public static final int abc_text_size_menu_header_material = 2131100505;
    public static final int abc_text_size_menu_material = 2131100506;
    public static final int abc_text_size_small_material = 2131100507;
    public static final int abc_text_size_subhead_material = 2131100508;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100509;
    public static final int abc_text_size_title_material = 2131100510;
    public static final int abc_text_size_title_material_toolbar = 2131100511;
    /**
     * The compat_ run starts at 2131100541, thirty above the last abc_ value, then steps by one
     * through 2131100547. compat_button_inset_horizontal_material (2131100541) and
     * abc_button_inset_horizontal_material (2131100452) share a suffix but are unrelated
     * constants.
     */
    public static final int compat_button_inset_horizontal_material = 2131100541;
    public static final int compat_button_inset_vertical_material = 2131100542;
    public static final int compat_button_padding_horizontal_material = 2131100543;
    public static final int compat_button_padding_vertical_material = 2131100544;
    public static final int compat_control_corner_material = 2131100545;
    public static final int compat_notification_large_icon_max_height = 2131100546;
    public static final int compat_notification_large_icon_max_width = 2131100547;
    /**
     * Numbering jumps to 2131100595 for the two unprefixed disabled_ fields, showing that the
     * listing is ordered but not contiguous across groups.
     */
    public static final int disabled_alpha_material_dark = 2131100595;
    public static final int disabled_alpha_material_light = 2131100596;
    /**
     * The highlight_ values resume at 2131100600 and the hint_ values follow directly, up to
     * 2131100606. Together they form one unbroken run of seven numbers.
     */
    public static final int highlight_alpha_material_colored = 2131100600;
    public static final int highlight_alpha_material_dark = 2131100601;
    public static final int highlight_alpha_material_light = 2131100602;
    public static final int hint_alpha_material_dark = 2131100603;
    public static final int hint_alpha_material_light = 2131100604;
    public static final int hint_pressed_alpha_material_dark = 2131100605;
    public static final int hint_pressed_alpha_material_light = 2131100606;
    /**
     * The notification_ run covers fifteen consecutive values, 2131100794 to 2131100808. Box sizes
     * such as the large icon are split into separate height and width fields, which callers read
     * independently.
     */
    public static final int notification_action_icon_size = 2131100794;
    public static final int notification_action_text_size = 2131100795;
    public static final int notification_big_circle_margin = 2131100796;
    public static final int notification_content_margin_start = 2131100797;
    public static final int notification_large_icon_height = 2131100798;
    public static final int notification_large_icon_width = 2131100799;
    public static final int notification_main_column_padding_top = 2131100800;
    public static final int notification_media_narrow_margin = 2131100801;
    public static final int notification_right_icon_size = 2131100802;
    public static final int notification_right_side_padding_top = 2131100803;
    public static final int notification_small_icon_background_padding = 2131100804;
    public static final int notification_small_icon_size_as_large = 2131100805;
    public static final int notification_subtext_size = 2131100806;
    public static final int notification_top_pad = 2131100807;
    public static final int notification_top_pad_large_text = 2131100808;
    /**
     * The closing tooltip_ run spans eight consecutive values, 2131100822 to 2131100829. These are
     * the largest numbers in this class, yet still below the smallest drawable number, 2131165190,
     * so dimension and drawable identifiers never overlap.
     */
    public static final int tooltip_corner_radius = 2131100822;
    public static final int tooltip_horizontal_padding = 2131100823;
    public static final int tooltip_margin = 2131100824;
    public static final int tooltip_precise_anchor_extra_offset = 2131100825;
    public static final int tooltip_precise_anchor_threshold = 2131100826;
    public static final int tooltip_vertical_padding = 2131100827;
    public static final int tooltip_y_offset_non_touch = 2131100828;
    public static final int tooltip_y_offset_touch = 2131100829;
}
