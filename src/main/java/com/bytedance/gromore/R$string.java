/*
 * Holds int handles for Android string resources, which callers turn into text through
 * Context.getString or Resources.getText rather than embedding literals. Each field is a
 * compile-time constant, so its value is copied into every class that reads it at build time, and
 * changing a number here does not reach already compiled callers. The values rise strictly from
 * top to bottom and occupy a range separate from the layout and mipmap handle classes alongside,
 * so a given int identifies at most one name across all three.
 */
package com.bytedance.gromore;

/**
 * Only static final fields appear here; the final class is read through them and carries no state
 * that changes.
 */
public final class R$string {
    /**
     * The abc_ entries run in consecutive steps of one, from 2131755063 here to 2131755089 at
     * abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131755063;
    public static final int abc_action_bar_up_description = 2131755064;
    public static final int abc_action_menu_overflow_description = 2131755065;
    public static final int abc_action_mode_done = 2131755066;
    public static final int abc_activity_chooser_view_see_all = 2131755067;
    public static final int abc_activitychooserview_choose_application = 2131755068;
    public static final int abc_capital_off = 2131755069;
    public static final int abc_capital_on = 2131755070;
    public static final int abc_menu_alt_shortcut_label = 2131755071;
    public static final int abc_menu_ctrl_shortcut_label = 2131755072;
    public static final int abc_menu_delete_shortcut_label = 2131755073;
    public static final int abc_menu_enter_shortcut_label = 2131755074;
    public static final int abc_menu_function_shortcut_label = 2131755075;
    public static final int abc_menu_meta_shortcut_label = 2131755076;
    public static final int abc_menu_shift_shortcut_label = 2131755077;
    public static final int abc_menu_space_shortcut_label = 2131755078;
    public static final int abc_menu_sym_shortcut_label = 2131755079;
    public static final int abc_prepend_shortcut_label = 2131755080;
    public static final int abc_search_hint = 2131755081;
    public static final int abc_searchview_description_clear = 2131755082;
    public static final int abc_searchview_description_query = 2131755083;
    public static final int abc_searchview_description_search = 2131755084;
    public static final int abc_searchview_description_submit = 2131755085;
    public static final int abc_searchview_description_voice = 2131755086;
    public static final int abc_shareactionprovider_share_with = 2131755087;
    public static final int abc_shareactionprovider_share_with_application = 2131755088;
    public static final int abc_toolbar_collapse_description = 2131755089;
    /**
     * After the abc_ block the next value is 2131755201, a gap of 112, so ids are not contiguous
     * and code must not compute one handle from another by offset.
     */
    public static final int app_name = 2131755201;
    /**
     * This and the following entry are neighbors, 2131755315 and 2131755316, while the next handle
     * jumps to 2131755427.
     */
    public static final int live_in_loading = 2131755315;
    public static final int live_in_loading_failed = 2131755316;
    public static final int search_menu_title = 2131755427;
    /**
     * Between this entry at 2131755449 and the first tt_appdownloader_ one at 2131755455 there is
     * a gap of six.
     */
    public static final int status_bar_notification_info_overflow = 2131755449;
    /**
     * From here the tt_appdownloader_ handles step by one without a break, 2131755455 through
     * 2131755503, giving 49 entries, so any handle in that range belongs to this group.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131755455;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131755456;
    public static final int tt_appdownloader_button_start_now = 2131755457;
    /**
     * Whether a string takes format arguments is set by the resource text, not by this int, so
     * callers choose between getString(id) and getString(id, args) by what the resource contains.
     */
    public static final int tt_appdownloader_download_percent = 2131755458;
    public static final int tt_appdownloader_download_remaining = 2131755459;
    public static final int tt_appdownloader_download_unknown_title = 2131755460;
    public static final int tt_appdownloader_duration_hours = 2131755461;
    public static final int tt_appdownloader_duration_minutes = 2131755462;
    public static final int tt_appdownloader_duration_seconds = 2131755463;
    public static final int tt_appdownloader_jump_unknown_source = 2131755464;
    public static final int tt_appdownloader_label_cancel = 2131755465;
    public static final int tt_appdownloader_label_cancel_directly = 2131755466;
    public static final int tt_appdownloader_label_ok = 2131755467;
    public static final int tt_appdownloader_label_reserve_wifi = 2131755468;
    /**
     * The notification entries continue the same run, 2131755469 to 2131755497, which is 29
     * handles.
     */
    public static final int tt_appdownloader_notification_download = 2131755469;
    public static final int tt_appdownloader_notification_download_complete_open = 2131755470;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131755471;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131755472;
    public static final int tt_appdownloader_notification_download_continue = 2131755473;
    public static final int tt_appdownloader_notification_download_delete = 2131755474;
    public static final int tt_appdownloader_notification_download_failed = 2131755475;
    public static final int tt_appdownloader_notification_download_install = 2131755476;
    public static final int tt_appdownloader_notification_download_open = 2131755477;
    public static final int tt_appdownloader_notification_download_pause = 2131755478;
    public static final int tt_appdownloader_notification_download_restart = 2131755479;
    public static final int tt_appdownloader_notification_download_resume = 2131755480;
    public static final int tt_appdownloader_notification_download_space_failed = 2131755481;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131755482;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131755483;
    public static final int tt_appdownloader_notification_downloading = 2131755484;
    public static final int tt_appdownloader_notification_install_finished_open = 2131755485;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131755486;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131755487;
    public static final int tt_appdownloader_notification_no_internet_error = 2131755488;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131755489;
    public static final int tt_appdownloader_notification_paused_in_background = 2131755490;
    public static final int tt_appdownloader_notification_pausing = 2131755491;
    public static final int tt_appdownloader_notification_prepare = 2131755492;
    public static final int tt_appdownloader_notification_request_btn_no = 2131755493;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131755494;
    public static final int tt_appdownloader_notification_request_message = 2131755495;
    public static final int tt_appdownloader_notification_request_title = 2131755496;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131755497;
    /**
     * The last six handles, 2131755498 through 2131755503, close the class; a new entry given a
     * value must not repeat any number above.
     */
    public static final int tt_appdownloader_resume_in_wifi = 2131755498;
    public static final int tt_appdownloader_tip = 2131755499;
    public static final int tt_appdownloader_wifi_recommended_body = 2131755500;
    public static final int tt_appdownloader_wifi_recommended_title = 2131755501;
    public static final int tt_appdownloader_wifi_required_body = 2131755502;
    public static final int tt_appdownloader_wifi_required_title = 2131755503;
}
