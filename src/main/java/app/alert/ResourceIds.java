/*
 * Table of integer view and resource identifiers, exposed as static fields so other code reads
 * them by name instead of by literal number. Fields are listed in alphabetical order of name, and
 * their values rise in step with that order, so a new entry keeps both orders only if its value
 * falls between its neighbours. No field is final, so any code can reassign an identifier, and
 * every later reader sees the new value.
 */
package app.alert;

/**
 * Declared abstract and holding only static fields, so it is used without an instance and needs no
 * constructor.
 */
public abstract class ResourceIds {
    /**
     * Each value is an opaque int key that matters only in matching the resource it names. Because
     * the fields are not final, Java does not inline them into callers as compile-time constants,
     * so a reassignment here reaches every use.
     */
    public static int action_bar = 2131296321;
    public static int action_bar_activity_content = 2131296322;
    public static int action_bar_container = 2131296323;
    public static int action_bar_root = 2131296324;
    public static int action_bar_spinner = 2131296325;
    public static int action_bar_subtitle = 2131296326;
    public static int action_bar_title = 2131296327;
    public static int action_container = 2131296328;
    public static int action_context_bar = 2131296329;
    public static int action_divider = 2131296330;
    public static int action_image = 2131296331;
    public static int action_menu_divider = 2131296332;
    public static int action_menu_presenter = 2131296333;
    public static int action_mode_bar = 2131296334;
    public static int action_mode_bar_stub = 2131296335;
    public static int action_mode_close_button = 2131296336;
    public static int action_text = 2131296337;
    public static int actions = 2131296338;
    public static int activity_chooser_view_content = 2131296339;
    public static int activity_mock = 2131296342;
    public static int add = 2131296347;
    public static int alertTitle = 2131296359;
    public static int async = 2131296375;
    public static int blocking = 2131296432;
    public static int bottom = 2131296438;
    public static int buttonPanel = 2131296518;
    public static int checkbox = 2131296568;
    public static int chronometer = 2131296570;
    public static int content = 2131296595;
    public static int contentPanel = 2131296596;
    public static int custom = 2131296613;
    public static int customPanel = 2131296614;
    public static int decor_content_parent = 2131296706;
    public static int default_activity_button = 2131296707;
    public static int edit_query = 2131296781;
    public static int end = 2131296790;
    public static int expand_activities_button = 2131296817;
    public static int expanded_menu = 2131296818;
    public static int flClickShield = 2131296841;
    public static int flIconContainer = 2131296842;
    public static int forever = 2131296871;
    public static int group_divider = 2131296893;
    public static int home = 2131296908;
    public static int icon = 2131296923;
    public static int icon_group = 2131296925;
    public static int image = 2131296933;
    public static int info = 2131297036;
    public static int italic = 2131297041;
    public static int ivIcon = 2131297058;
    public static int left = 2131297556;
    public static int line1 = 2131297564;
    public static int line3 = 2131297566;
    public static int listMode = 2131297570;
    public static int list_item = 2131297571;
    /**
     * AlertAnimationListener passes this identifier to its alert at each animation start to reach
     * the background and remove its click handling. Changing the value changes which view that
     * listener touches.
     */
    public static int llAlertBackground = 2131297572;
    /**
     * One above llAlertBackground, keeping the name order and the value order in step.
     */
    public static int llButtonContainer = 2131297573;
    public static int message = 2131298038;
    public static int multiply = 2131298082;
    public static int none = 2131298115;
    public static int normal = 2131298116;
    public static int notification_background = 2131298118;
    public static int notification_main_column = 2131298120;
    public static int notification_main_column_container = 2131298121;
    public static int parentPanel = 2131298166;
    public static int pbProgress = 2131298173;
    public static int progress_circular = 2131298248;
    public static int progress_horizontal = 2131298251;
    public static int radio = 2131298278;
    public static int right = 2131298294;
    public static int right_icon = 2131298296;
    public static int right_side = 2131298297;
    public static int screen = 2131298832;
    public static int scrollIndicatorDown = 2131298834;
    public static int scrollIndicatorUp = 2131298835;
    public static int scrollView = 2131298836;
    public static int search_badge = 2131298840;
    public static int search_bar = 2131298841;
    public static int search_button = 2131298842;
    public static int search_close_btn = 2131298844;
    public static int search_edit_frame = 2131298845;
    public static int search_go_btn = 2131298846;
    public static int search_mag_icon = 2131298847;
    public static int search_plate = 2131298848;
    public static int search_src_text = 2131298849;
    public static int search_voice_btn = 2131298850;
    public static int select_dialog_listview = 2131298856;
    public static int shortcut = 2131298866;
    public static int spacer = 2131298887;
    public static int split_action_bar = 2131298891;
    public static int src_atop = 2131298904;
    public static int src_in = 2131298905;
    public static int src_over = 2131298906;
    public static int start = 2131298921;
    public static int submenuarrow = 2131298952;
    public static int submit_area = 2131298953;
    public static int tabMode = 2131298973;
    public static int tag_transition_group = 2131298996;
    public static int tag_unhandled_key_event_manager = 2131298997;
    public static int tag_unhandled_key_listeners = 2131298998;
    public static int text = 2131299010;
    public static int text2 = 2131299011;
    public static int textSpacerNoButtons = 2131299013;
    public static int textSpacerNoTitle = 2131299014;
    public static int time = 2131299040;
    public static int title = 2131299044;
    public static int titleDividerNoCustom = 2131299049;
    public static int title_template = 2131299051;
    public static int top = 2131299080;
    public static int topPanel = 2131299081;
    public static int tvText = 2131299195;
    /**
     * Adjacent to tvText and exactly one above it, just as the two names sort next to each other.
     */
    public static int tvTitle = 2131299196;
    /**
     * Jumps well above tvTitle; the values are not contiguous, so no field's value can be computed
     * from a neighbour's.
     */
    public static int uniform = 2131300614;
    public static int up = 2131300616;
    /**
     * Last and largest entry in both orders; a name sorting after it belongs below it with a
     * greater value.
     */
    public static int wrap_content = 2131300699;
}
