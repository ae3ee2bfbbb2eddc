/*
 * Holds int handles for Android layout resources, one public static final int per layout, which
 * callers pass to APIs such as LayoutInflater.inflate or Activity.setContentView. The values are
 * compile-time constants, so Java copies them into every class that reads them, and editing a
 * number here leaves already compiled callers holding the old one. All values sit in one range
 * that does not overlap the mipmap or string handle classes alongside, so an int from this class
 * cannot equal one of theirs.
 */
package com.bytedance.gromore;

/**
 * Declared final and holding only static constants, the class is read through its fields and adds
 * no behavior.
 */
public final class R$layout {
    /**
     * Values rise by one per entry through the abc_ group, from 2131427345 here to 2131427372 at
     * abc_tooltip, so each name maps to exactly one handle.
     */
    public static final int abc_action_bar_title_item = 2131427345;
    public static final int abc_action_bar_up_container = 2131427346;
    public static final int abc_action_menu_item_layout = 2131427347;
    public static final int abc_action_menu_layout = 2131427348;
    public static final int abc_action_mode_bar = 2131427349;
    public static final int abc_action_mode_close_item_material = 2131427350;
    public static final int abc_activity_chooser_view = 2131427351;
    public static final int abc_activity_chooser_view_list_item = 2131427352;
    public static final int abc_alert_dialog_button_bar_material = 2131427353;
    public static final int abc_alert_dialog_material = 2131427354;
    public static final int abc_alert_dialog_title_material = 2131427355;
    public static final int abc_cascading_menu_item_layout = 2131427356;
    public static final int abc_dialog_title_material = 2131427357;
    public static final int abc_expanded_menu_layout = 2131427358;
    public static final int abc_list_menu_item_checkbox = 2131427359;
    public static final int abc_list_menu_item_icon = 2131427360;
    public static final int abc_list_menu_item_layout = 2131427361;
    public static final int abc_list_menu_item_radio = 2131427362;
    public static final int abc_popup_menu_header_item_layout = 2131427363;
    public static final int abc_popup_menu_item_layout = 2131427364;
    public static final int abc_screen_content_include = 2131427365;
    public static final int abc_screen_simple = 2131427366;
    public static final int abc_screen_simple_overlay_action_mode = 2131427367;
    public static final int abc_screen_toolbar = 2131427368;
    public static final int abc_search_dropdown_item_icons_2line = 2131427369;
    public static final int abc_search_view = 2131427370;
    public static final int abc_select_dialog_material = 2131427371;
    public static final int abc_tooltip = 2131427372;
    /**
     * The sequence jumps here from 2131427372 to 2131427681, so handles are not contiguous across
     * the class and no code should derive one by adding an offset to another.
     */
    public static final int live_init_progress_dialog = 2131427681;
    public static final int notification_action = 2131427734;
    public static final int notification_action_tombstone = 2131427735;
    public static final int notification_template_custom_big = 2131427736;
    public static final int notification_template_icon_group = 2131427737;
    public static final int notification_template_part_chronometer = 2131427738;
    public static final int notification_template_part_time = 2131427739;
    public static final int select_dialog_item_material = 2131427740;
    public static final int select_dialog_multichoice_material = 2131427741;
    public static final int select_dialog_singlechoice_material = 2131427742;
    public static final int support_simple_spinner_dropdown_item = 2131427743;
    /**
     * From here to the end the values again step by one, 2131427744 through 2131427749.
     */
    public static final int tt_appdownloader_notification_layout = 2131427744;
    public static final int ttdownloader_activity_app_detail_info = 2131427745;
    public static final int ttdownloader_activity_app_privacy_policy = 2131427746;
    public static final int ttdownloader_dialog_appinfo = 2131427747;
    public static final int ttdownloader_dialog_select_operation = 2131427748;
    public static final int ttdownloader_item_permission = 2131427749;
}
