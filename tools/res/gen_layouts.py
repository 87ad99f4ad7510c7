#!/usr/bin/env python3
"""Generates src/main/res/layout/*.xml from the view-binding classes.

Each layout holds exactly what its binding looks up: the root type (with its id when a binding
field is the root itself), every child view (type and id) and every include (a field whose type
is another binding), plus the views code finds by id outside the bindings (FALLBACK, ROOT_INCLUDES).
The views stand one below another, full width (arrange(): constraints under a ConstraintLayout,
layout_below under a RelativeLayout, a vertical LinearLayout under a frame-like root), the screen's
list, pager, map, web view or fragment container taking the height left; labels and buttons that no
code gives a text get a key and a string (find_labels(), res/values/strings_labels.xml).
findChildViewById searches all descendants; a view keeps a particular parent where it needs one:
  - a <merge> layout (the binding's inflate takes a parent and has no attachToParent);
  - ScrollView-like roots get one vertical LinearLayout that holds the rest; a ScrollView-like
    child gets one empty LinearLayout;
  - ConstraintLayout helpers (Guideline, Barrier, Group) go under a ConstraintLayout: the root if it
    is one, else the first ConstraintLayout child, else an extra ConstraintLayout;
  - under a DrawerLayout root the first NavigationView is the drawer (layout_gravity start) and
    the other NavigationViews sit inside it;
  - a few per-layout placements (PARENT) where code casts layoutParams or reads a parent.
Layouts without a binding source (bindings other helpers write, plain setContentView layouts) come
from FALLBACK unless a binding source exists by then. Every other layout name in the R table gets a
plain FrameLayout, so that the pinned ids all have a definition.

Run from the repository root: python3 tools/res/gen_layouts.py
"""
import os, re, sys, glob, shutil
from xml.sax.saxutils import quoteattr

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rtable, bindings

OUT = 'src/main/res/layout'

CL = 'androidx.constraintlayout.widget.ConstraintLayout'
ML = 'androidx.constraintlayout.motion.widget.MotionLayout'
CL_HELPERS = {'androidx.constraintlayout.widget.Guideline', 'androidx.constraintlayout.widget.Barrier',
              'androidx.constraintlayout.widget.Group'}
SCROLLS = {'android.widget.ScrollView', 'androidx.core.widget.NestedScrollView',
           'android.widget.HorizontalScrollView'}
NAV = 'com.google.android.material.navigation.NavigationView'
DRAWER = 'androidx.drawerlayout.widget.DrawerLayout'
CL_TYPES = {CL, ML}

APPBAR = 'com.google.android.material.appbar.AppBarLayout'
TOOLBAR = 'androidx.appcompat.widget.Toolbar'
LOADER = 'com.ixvoza.smartlife.designsystem.components.loader.Loader'
INFOVIEW = 'com.ixvoza.smartlife.designsystem.components.info.InfoView'

# Layouts with no binding source here. Each: (root type, [(id, type, parent id or None, extra attrs)]).
# The activities' layouts carry the appbar/toolbar/toolbar_divider trio that ActionBarAttributes,
# BaseFragment and NavigationUtils look up, and home_fragment_container, which they read too.
FALLBACK = {
    'activity_dashboard': ('android.widget.LinearLayout', [
        ('appbar', APPBAR, None, {}), ('toolbar', TOOLBAR, 'appbar', {}),
        ('toolbarProgressSpinner', LOADER, None, {}),
        ('toolbar_divider', 'android.view.View', None, {}),
        ('home_fragment_container', 'android.widget.FrameLayout', None, {'fill': True}),
        ('container', 'android.widget.FrameLayout', 'home_fragment_container', {'fill': True}),
        # MqttLogViewFragment and DashboardDeviceDetailsFragment show their notes in the activity's message bar,
        # over the screen's top (it fades out to invisible).
        ('messageBarView', 'com.ixvoza.smartlife.commonui.customviews.MessageBarView', 'home_fragment_container',
         {'android:layout_gravity': 'top'})]),
    'activity_plan_service_list': ('android.widget.LinearLayout', [
        ('appbar', APPBAR, None, {}), ('toolbar', TOOLBAR, 'appbar', {}),
        ('toolbar_divider', 'android.view.View', None, {}),
        ('home_fragment_container', 'android.widget.FrameLayout', None, {'fill': True}),
        ('fragmentContainer', 'android.widget.FrameLayout', 'home_fragment_container', {'fill': True})]),
    'activity_scan_faq': ('android.widget.FrameLayout', [
        ('appbar', APPBAR, None, {}), ('toolbar', TOOLBAR, 'appbar', {}),
        ('toolbar_divider', 'android.view.View', None, {}),
        ('home_fragment_container', 'android.widget.FrameLayout', None, {'fill': True}),
        ('container', 'android.widget.FrameLayout', 'home_fragment_container', {'fill': True}),
        ('loadingOverlayActivity', 'android.widget.FrameLayout', None, {'fill': True})]),
    'activity_welcome': ('android.widget.LinearLayout', [
        ('appbar', APPBAR, None, {}), ('toolbar', TOOLBAR, 'appbar', {}),
        ('toolbar_divider', 'android.view.View', None, {}),
        ('inAppMessageBanner', 'android.widget.TextView', None, {}),
        ('containerLayout', 'android.widget.FrameLayout', None, {'fill': True}),
        ('home_fragment_container', 'android.widget.FrameLayout', 'containerLayout', {'fill': True}),
        ('login_fragment_container', 'android.widget.FrameLayout', 'home_fragment_container', {'fill': True})]),
    'activity_invoice_pdf': ('androidx.coordinatorlayout.widget.CoordinatorLayout', [
        ('appbar', APPBAR, None, {}), ('toolbar', TOOLBAR, 'appbar', {}),
        ('toolbar_divider', 'android.view.View', None, {}),
        ('invoicePagesList', 'androidx.recyclerview.widget.RecyclerView', None, {'fill': True}),
        ('infoOrError', INFOVIEW, None, {}),
        ('loader', LOADER, None, {}),
        ('invoicePdfFab', 'com.google.android.material.floatingactionbutton.FloatingActionButton', None,
         {'android:layout_gravity': 'bottom|end'})]),
    'activity_splash': ('android.widget.FrameLayout', [('errorView', INFOVIEW, None, {})]),
    'activity_upgrade_required': ('android.widget.FrameLayout', [('errorView', INFOVIEW, None, {})]),
    'activity_errorscreen': ('android.widget.FrameLayout', [
        ('container', 'android.widget.FrameLayout', None, {'fill': True})]),
    'activity_chat': ('android.widget.LinearLayout', [
        ('webviewcont', 'org.apache.cordova.engine.SystemWebView', None, {'fill': True})]),
    'activity_id_gateway': ('android.widget.FrameLayout', [
        ('id_gateway_root', 'android.widget.FrameLayout', None, {'fill': True})]),
    'fragment_mqtt_actions_setting': ('android.widget.FrameLayout', [
        ('mqttActionOptions', 'androidx.recyclerview.widget.RecyclerView', None, {'fill': True})]),
    'fragment_mqtt_log_view': ('android.widget.LinearLayout', [
        ('mqttAction', 'android.widget.TextView', None, {}),
        ('updateProgress', 'android.widget.ProgressBar', None, {}),
        ('mqttLog', 'android.widget.TextView', None, {}),
        ('retryButton', 'android.widget.Button', None, {}),
        ('stopButton', 'android.widget.Button', None, {})]),
    'item_mqtt_profile_option': ('android.widget.FrameLayout', [
        ('profileOption', 'android.widget.TextView', None, {})]),
    # A carousel device: its battery (shown for the selected device only), then its circle (in a FrameLayout
    # of its own, which CarouselViewHolder casts its layoutParams to), then its name (CarouselViewHolder finds it by id).
    'item_carousel_device': ('android.widget.FrameLayout', [
        ('batteryIcon', 'android.widget.ImageView', None, {'android:visibility': 'gone', 'android:maxHeight': '12dp'}),
        ('batteryLayout', 'android.widget.LinearLayout', None, {'android:visibility': 'gone'}),
        ('batteryPercentage', 'com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView', None, {'android:visibility': 'gone'}),
        ('itemCircleHolder', 'android.widget.FrameLayout', None, {}),
        ('itemCircle', 'com.ixvoza.smartlife.commonui.customviews.CircleImageView', 'itemCircleHolder',
         # CarouselViewHolder shows the ring on the selected device only; no gap inside it (the themes' 16dp would
         # leave the 36dp circle's picture no room).
         {'android:layout_gravity': 'center_horizontal', 'app:civ_border_width': '3dp', 'app:civ_border_color': '#E60000',
          'app:civ_border_padding': '0dp'}),
        ('deviceNameText', 'android.widget.TextView', None,
         {'android:textSize': '12sp', 'android:gravity': 'center', 'android:maxWidth': '64dp', 'android:singleLine': 'true',
          'android:ellipsize': 'end'})]),
}

# Per-layout parents for views found by binding (layout, id) -> parent id.
PARENT = {
    # ImagesFragment's grid is the SwipeRefreshLayout's scrolling child (pull to refresh the album).
    ('fragment_images', 'imagesRecyclerView'): 'imagesSwipeRefresh',
    # DashboardFragment reads navView's header (settings_header) and menu; the drawer holds it.
    ('fragment_dashboard', 'navView'): 'drawer',
    # The burger button holds its icon.
    ('view_dashboard_toolbar', 'burgerMenuIcon'): 'burgerMenu',
    # The device's name stands beside the burger; the collapsed title in its container, which shows only
    # once the carousel collapses.
    ('view_dashboard_toolbar', 'expandedCarouselDeviceTitle'): 'burgerMenu',
    ('view_dashboard_toolbar', 'collapsedCarouselDeviceTitle'): 'collapsedCarouselDeviceTitleContainer',
    # The carousel collapses over the tabs inside the dashboard's motion container, under the toolbar and the logo, which
    # stand in it too: its scene fades the toolbar's collapsed title in and out (see MERGE_TOP).
    ('fragment_dashboard', 'carouselContainer'): 'dashboardContainer',
    ('fragment_dashboard', 'tabsContainer'): 'dashboardContainer',
    ('fragment_dashboard', 'view_dashboard_toolbar'): 'dashboardContainer',
    ('fragment_dashboard', 'appLogo'): 'dashboardContainer',
    # ListLoadingView is a ScrollView: the merge's views need one parent, the container start() animates.
    ('view_list_loading', 'loadingHeader'): 'loadingViewsContainer',
    # TrackerSettingsTrackerModeHelper listens on the group and walks its children, the radio buttons.
    ('fragment_tracker_settings_tracking_modes', 'radioBtnTrackingModeEveryDay'): 'radioGroupTrackerSettingsTrackingMode',
    ('fragment_tracker_settings_tracking_modes', 'radioBtnTrackingModePerformance'): 'radioGroupTrackerSettingsTrackingMode',
    ('fragment_tracker_settings_tracking_modes', 'radioBtnTrackingModePowerSave'): 'radioGroupTrackerSettingsTrackingMode',
    # DialogUtils looks for each pair of buttons in its container; the switched order uses the "_2" ids.
    ('custom_dialog', 'custom_dialog_positive_button'): 'custom_dialog_buttons_positive_negative_container',
    ('custom_dialog', 'custom_dialog_negative_button'): 'custom_dialog_buttons_positive_negative_container',
    ('custom_dialog', 'custom_dialog_negative_button_2'): 'custom_dialog_buttons_negative_positive_container',
    ('custom_dialog', 'custom_dialog_positive_button_2'): 'custom_dialog_buttons_negative_positive_container',
    # AddonPricePlansListFragment shows the plans through content, and enables confirmButton once its container has a size.
    ('fragment_addon_price_plans_list', 'contentList'): 'content',
    ('fragment_addon_price_plans_list', 'confirmButton'): 'confirmButtonContainer',
    # The photo's sources are in the bottom sheet that CustomizeDeviceFragment opens from the picture.
    **{('fragment_customize_device', v): 'deviceCustomizeBottomSheet' for v in (
        'deviceCustomizeCamera', 'deviceCustomizeGallery', 'deviceCustomizeRestore')},
    # The kids watch's chat list: each row (ChatFragment.updateChatFeed) is a clickable layout that holds its avatar and texts.
    ('fragment_chat', 'chat_layout'): 'chat_feed',
    ('fragment_chat', 'chat_group_layout'): 'chat_feed',
    **{('fragment_chat', v): 'chat_layout' for v in ('avatar', 'recipient', 'description', 'date', 'read_indicator')},
    **{('fragment_chat', 'group_' + v): 'chat_group_layout' for v in ('avatar', 'recipient', 'description', 'date', 'read_indicator')},
    # The scan screen's "where to scan" link is the FAQ container that AddDeviceScanQRCodeFragment makes clickable.
    ('fragment_add_device_scan_qr_code', 'infoIcon'): 'faqContainer',
    ('fragment_add_device_scan_qr_code', 'whereToScan'): 'faqContainer',
    # PrimaryLocalizableButton's title and subtitle stand in its text layout, whose visibility follows theirs.
    ('button_primary_localizable_with_subtitle', 'txtVwBtnLabel'): 'textLayout',
    ('button_primary_localizable_with_subtitle', 'txtVwBtnSubtitle'): 'textLayout',
    # The plan's and the add-on's "Show more" and its arrow stand in the container that takes the tap
    # (PlanServiceAddonListAdapter); the add-on's terms summary in the details that it expands.
    **{(l, v): 'product_item_cl_show_more_less' for l in ('item_device_item', 'item_addon_body')
       for v in ('product_item_tv_show_more_less', 'price_plan_item_iv_show_more_less')},
    ('item_addon_body', 'product_item_tv_service_info'): 'price_plan_item_el_expandable_details',
    # Likewise on the add-on's plan cards (AddonPricePlansListAdapter): "Show more" and its arrow in the container that
    # takes the tap, the description in the details it expands; the plan's name, duration, price and check in the header
    # that selects it; an incompatible plan's warning and update link in their box.
    **{(l, v): p for l in ('item_addon_price_plan', 'item_incompatible_addon_price_plan') for p, vs in (
        ('addonPricePlanShowMore', ('addonPricePlanShowMoreLabel', 'addonPricePlanShowMoreIcon')),
        ('addonPricePlanExpandableDetails', ('addonPricePlanWebView',)),
        ('addonPricePlanHeader', ('addonPricePlanPicture', 'addonPricePlanTitle', 'addonPricePlanSubtitle',
                                  'addonPricePlanPriceContainer', 'addonPricePlanSelectionIndicator')),
        ('addonPricePlanPriceContainer', ('addonPricePlanPrice', 'addonPricePlanPeriodicity'))) for v in vs},
    **{('item_incompatible_addon_price_plan', v): 'addonIncompatibleAddon'
       for v in ('incompatibleAddonWarningText', 'incompatibleAddonUpdateVersion')},
    # AppVersionFragment shows the new version's words and its download button through their container, on an update only.
    ('fragment_app_version', 'about_smartlife_tv_new_version_available'): 'about_smartlife_new_version_container',
    ('fragment_app_version', 'about_smartlife_new_version_download'): 'about_smartlife_new_version_container',
    # The invite's country button shows the chosen country's flag and area code.
    ('layout_invite_contacts', 'flag'): 'buttonCountryCodes',
    ('layout_invite_contacts', 'areaCode'): 'buttonCountryCodes',
}


def info_keys(title=None, subtitle=None, primary=None, secondary=None, hidden=False):
    """An InfoView's words given by its layout, for screens whose code acts on a CTA but gives it no word;
    hidden when code shows the view only on demand (a page's or a list's error view)."""
    keys = {'app:titleTranslationKey': title, 'app:subtitleTranslationKey': subtitle,
            'app:primaryCTATranslationKey': primary, 'app:secondaryCTATranslationKey': secondary}
    return dict({k: v for k, v in keys.items() if v}, **({'android:visibility': 'gone'} if hidden else {}))


# A web page's error view: its primary reloads the page.
WEB_ERROR = info_keys('error_generic_title', 'error_webview', 'common_error_button_retry', hidden=True)
# An add-on's plan cards, compatible or not with the device's plan.
ADDON_PLAN_CARDS = ('item_addon_price_plan', 'item_incompatible_addon_price_plan')
# Extra attributes for binding views (layout, id) -> {attr: value}.
EXTRA = {
    # ChatFragment shows and hides the call button through callGroup only.
    ('fragment_chat', 'callGroup'): {'app:constraint_referenced_ids': 'chat_button_call'},
    # InfoView shows its danger button only when given a key (screens whose layout gives the other CTAs' keys show them).
    ('view_info', 'info_view_danger_cta'): {'android:visibility': 'gone'},
    # and its secondary button only when given a key or a text (the dashboard's one-action info showed it empty).
    ('view_info', 'info_view_secondary_cta'): {'android:visibility': 'gone'},
    # and its primary likewise (a shown primary kept a layout's danger key hidden: the eSIM unpair screen).
    ('view_info', 'info_view_primary_cta'): {'android:visibility': 'gone'},
    # DialogUtils shows the switched-order buttons only when asked to.
    ('custom_dialog', 'custom_dialog_buttons_negative_positive_container'): {'android:visibility': 'gone'},
    # The confirm bar lies over the list's end (the fragment pads the list by its height). It starts as
    # AddonPricePlansListFragment hides it until a plan is chosen: moved down by its height (its button's, 61dp
    # on the default screen) and its button disabled (Confirm with no plan chosen opened the next screen,
    # which threw).
    ('fragment_addon_price_plans_list', 'confirmButtonContainer'): {'android:layout_gravity': 'bottom', 'android:elevation': '4dp',
                                                                    'android:translationY': '61dp'},
    ('fragment_addon_price_plans_list', 'confirmButton'): {'android:enabled': 'false'},
    # Call, kids-watch chat, crop screen, dialogs and tracker:
    # icon-only buttons that no code gives an image show their placeholder art (make_art.py);
    **{k: {'android:src': '@drawable/' + d} for k, d in (
        (('fragment_outgoing_call', 'callCancelButton'), 'ic_voice_call_end'),
        (('activity_incoming_call', 'acceptCallButton'), 'ic_voice_call_accept'),
        (('activity_incoming_call', 'rejectCallButton'), 'ic_dismiss_call'),
        (('fragment_outgoing_call', 'outgoingCallMuteButton'), 'ic_mute_24dp'),
        (('fragment_outgoing_call', 'outgoingCallSpeaker'), 'ic_speaker_24dp'),
        (('fragment_chat', 'chat_button_call'), 'ic_outgoing_call_24dp'),
        (('layout_conversation_toolbar', 'call'), 'ic_outgoing_call_24dp'),
        (('layout_conversation_toolbar', 'back_button'), 'ic_arrow_left_24dp'),
        (('layout_conversation_bottom_bar', 'emojiButton'), 'ic_emoji'),
        (('fragment_customize_device_crop_image', 'device_customize_crop_close'), 'ic_close_24dp'),
        # the V-SIM category dialog's close (it cannot be cancelled otherwise), a zone's delete and edit, and
        # MapViewTypeButton's choices (it sets only their backgrounds)
        (('powered_by_lite_dialog', 'btClose'), 'ic_close_24dp'),
        (('item_tracker_zone', 'zoneItemDelete'), 'ic_delete_light_24dp'), (('item_tracker_zone', 'zoneItemEdit'), 'ic_edit_24dp'),
        (('layout_map_type_button', 'btnSet2D'), 'ic_2d'), (('layout_map_type_button', 'btnSet3D'), 'ic_3d'),
        (('layout_map_type_button', 'btnSetSatellite'), 'ic_satellite'))},
    # The firmware update's spinner: a visible shape, where the theme's animated one drew nothing.
    ('fragment_firmware', 'updateProgress'): {'android:indeterminateDrawable': '@drawable/red_indeterminate_progress_bar_drawable'},
    # A tracker's map: its expand and map-type buttons; the V-Bike's and the kids watch's maps:
    # their full-screen buttons likewise.
    **{k: {'android:src': '@drawable/ic_fullscreen_map', 'app:maxImageSize': '40dp'} for k in (
        ('fragment_tracker_details_map', 'btnToggleExpandCollapse'), ('fragment_vmultitracker_map', 'btnToggleExpandCollapse'),
        ('fragment_vbike_decoration', 'fullScreenButton'), ('fragment_kidswatch_decoration', 'fullScreenButton'))},
    ('layout_map_type_button', 'btnSetMapType'): {'android:src': '@drawable/ic_layers_24dp', 'app:maxImageSize': '40dp'},
    # The add-on plans' cards: the chosen card's mark (AddonPricePlansListAdapter shows it on that card only) and
    # the "Show more" arrow (it turns it up while the details show).
    **{(lay, vid): {'android:src': '@drawable/' + d} for lay in ADDON_PLAN_CARDS for vid, d in (
        ('addonPricePlanSelectionIndicator', 'ic_tick_simple'), ('addonPricePlanShowMoreIcon', 'ic_chevron_down_24dp'))},
    # The group of MapViewTypeButton's choices: it shows it on a tap of the map-type button and hides it again
    # (View.hide: invisible) once a choice is tapped.
    ('layout_map_type_button', 'groupMapType'): {'app:constraint_referenced_ids': 'btnSet2D,btnSet3D,btnSetSatellite',
                                                 'android:visibility': 'invisible'},
    # views that code shows only on demand start hidden (ConversationFragment's emoji keyboard,
    # SmartLifeDialogView's assets: it hides the others only when one is set, and its buttons: SmartLifeDialog
    # shows those its content gives a word);
    ('layout_conversation', 'emojiKeyboardSelector'): {'android:visibility': 'gone'},
    ('layout_conversation_bottom_bar', 'keyboardButton'): {'android:src': '@drawable/ic_keyboard', 'android:visibility': 'gone'},
    ('layout_conversation_voice_message_view', 'voiceMessageRootLayout'): {'android:visibility': 'gone'},
    ('layout_conversation_bottom_bar', 'messageField'): {'fill': True,  # the message field spans the bar
                                                         'app:hintStringId': 'chat_details_textfield_message_placeholder'},
    # (IncomingCallActivity shows mute and speaker once the call is answered)
    ('activity_incoming_call', 'incomingCallMuteButton'): {'android:src': '@drawable/ic_mute_24dp', 'android:visibility': 'gone'},
    ('activity_incoming_call', 'incomingCallSpeaker'): {'android:src': '@drawable/ic_speaker_24dp', 'android:visibility': 'gone'},
    ('layout_conversation_toolbar', 'toolbarTitle'): {'android:minHeight': '48dp', 'android:gravity': 'center_vertical'},  # see ROW
    # The call rating's stars (CallRatingViewDisplayDelegate selects the rated ones), a finger's size.
    **{('layout_star_rating', 'starRating%d' % i): {'android:src': '@drawable/selector_star_rating', 'android:background': '@null',
                                                   'android:padding': '@dimen/star_rating_padding'} for i in range(1, 6)},
    **{('view_simple_dialog', v): {'android:visibility': 'gone'} for v in (
        'video_view', 'image_view', 'animation_view', 'primary_cta', 'primary_optional_cta', 'danger_cta', 'secondary_cta')},
    # the loading overlay is a veil with a spinner that takes the taps while it shows.
    ('include_loading_overlay', 'loadingOverlay'): {'android:background': '#B3FFFFFF', 'android:gravity': 'center',
                                                    'android:clickable': 'true'},
    # PopupDialog's choices (a checkbox and its label) span the dialog.
    ('popup_dialog', 'container'): {'fill': True},
    ('fragment_addon_price_plans_list', 'content'): {'fill': True},
    # DashboardFragment moves the carousel out of view and back (transitionToEnd/Start) through this scene.
    ('fragment_dashboard', 'dashboardContainer'): {'fill': True, 'app:layoutDescription': '@xml/collapsing_dashboard'},
    ('fragment_dashboard', 'tabsContainer'): {'fill': True},
    ('fragment_addon_price_plans_list', 'contentList'): {'fill': True},
    ('fragment_dashboard', 'navView'): {'app:headerLayout': '@layout/settings_header', 'app:menu': '@menu/settings'},
    # The dashboard's image buttons that no code gives an image (the burger opens the side menu, the add
    # tile starts adding a device) and the app logo: small, so that the device page under them keeps its room.
    ('view_dashboard_toolbar', 'burgerMenuIcon'): {'android:src': '@drawable/ic_burger_menu', 'android:layout_gravity': 'start|center_vertical'},
    ('view_dashboard_toolbar', 'expandedCarouselDeviceTitle'): {'android:layout_gravity': 'center'},
    ('fragment_dashboard', 'appLogo'): {'android:src': '@drawable/splash_logo', 'android:maxHeight': '24dp'},
    ('item_carousel_start_onboarding', 'carouseStartOnboardingButton'): {'android:src': '@drawable/ic_add_plus'},
    # Shown by code only: the burger's badge, the collapsed title (after a collapse).
    ('view_dashboard_toolbar', 'burgerMenuBadge'): {'android:visibility': 'gone'},
    ('view_dashboard_toolbar', 'collapsedCarouselDeviceTitleContainer'): {'android:visibility': 'gone'},
    # The welcome's terms line is white unless told (on the white screen).
    ('fragment_welcome', 'linksLayout'): {'android:textColor': '@color/black'},
    # The collapsed carousel's title shows the device's picture small.
    ('view_expand_carousel_title', 'ectvDeviceImage'): {'android:maxHeight': '40dp', 'android:maxWidth': '40dp'},
    # CharacterCounter sets the android:textColor it is given on its texts; TextView takes no null.
    # TrackerZoneViewFragment shows and hides the zone list through this group.
    ('fragment_tracker_zone', 'groupZoneList'): {'app:constraint_referenced_ids': 'savedZoneListRecyclerView,zoneListTitle'},
    ('text_input', 'textInputCounter'): {'android:textColor': '@color/grey'},
    # SmartLifeTextInput sets the input's state on the baseline's background and tints it.
    ('text_input', 'textInputBaseline'): {'android:background': '@drawable/text_input_baseline_background', 'android:backgroundTint': '@color/text_input_baseline'},
    # TrackingModeDisplayDelegate shows the tracker's mode as the button's subtitle, which the button has only when its layout sets one.
    ('fragment_tracker_details_map', 'trackingModeButton'): {'app:subtitleStringKey': 'tracker_mode_button_everyday'},
    # It shows one of the countdown bars only in realtime or pet-walk mode and hides both otherwise: they start gone.
    **{('fragment_tracker_details_map', v): {'android:visibility': 'gone'} for v in (
        'trackingRealtimeCountdownBar', 'trackingPetWalkCountdownBar')},
    # CustomizeDeviceFragment takes BottomSheetBehavior.from(deviceCustomizeBottomSheet) and starts it hidden (a sheet
    # that cannot hide refuses it); the picture's edit button opens it and shows the grey veil, whose tap hides both.
    ('fragment_customize_device', 'deviceCustomizeBottomSheet'): {'app:layout_behavior': 'com.google.android.material.bottomsheet.BottomSheetBehavior',
                                                                  'app:behavior_hideable': 'true'},
    ('fragment_customize_device', 'deviceCustomizeEditImage'): {'android:background': '@drawable/ic_camera_24dp'},
    ('fragment_customize_device', 'bottomSheetGreyVeil'): {'fill': True, 'android:layout_gravity': 'center', 'android:visibility': 'invisible',
                                                           'android:background': '#80000000'},
    # The zone editor: the zone's circle over the map (OVER), a square as wide as the map's framing of the
    # zone, whose left edge TrackerGeofenceFragment measures the radius to; and the address search's label.
    ('fragment_tracker_geofence', 'geofenceImageView'): {'android:src': '@drawable/ic_geofence', 'app:layout_constraintDimensionRatio': '1:1'},
    ('fragment_tracker_geofence', 'searchView'): {'app:smartLifeTextInput_labelTranslationKey': 'tracker_zone_search_address'},
    # The subscription note's call to action (reactivate, pay, ...) shows only in the expanded state of an expandable snackbar.
    ('fragment_controllable_subscription', 'snackbarView'): {'app:smartLifeSnackbarView_expandable': 'true'},
    # InviteContactsFragment takes BottomSheetBehavior.from(bottomSheet.root), the included layout's root, and starts
    # it hidden; nothing of its code shows it, and its view model gives it no countries (a sheet that cannot hide
    # peeks with an empty list). On white, over the form, should it show.
    ('layout_bottom_sheet_supported_countries', None): {'app:layout_behavior': 'com.google.android.material.bottomsheet.BottomSheetBehavior',
                                                        'app:behavior_hideable': 'true', 'android:elevation': '8dp',
                                                        'android:background': '@android:color/white'},
    # The callback forms' notes say what their headings named (the code shows the delay out of hours, the hint in hours).
    ('include_callback_request_form', 'callbackAgentHours'): {'app:stringId': 'contact_us_callback_hours'},
    ('include_callback_request_form', 'callbackDelay'): {'app:stringId': 'contact_us_out_of_hours_callback_delay'},
    ('include_callback_request_form', 'callbackHint'): {'app:stringId': 'contact_us_callback_time_hint'},
    ('fragment_local_market_callback_request', 'callbackAgentHours'): {'app:smartLifeTextView_translationKey': 'contact_us_agents_availability'},
    ('fragment_local_market_callback_request', 'callbackDelay'): {'app:smartLifeTextView_translationKey': 'contact_us_out_of_hours_callback_delay'},
    ('fragment_local_market_callback_request', 'callbackHint'): {'app:smartLifeTextView_translationKey': 'contact_us_callback_time_hint'},
    # and its fields say what goes in them.
    **{('include_callback_request_form', 'callback_request_et_' + v): {'android:hint': '@string/contact_us_' + k}
       for v, k in (('email', 'email'), ('mobile', 'mobile_number'), ('name', 'name'))},
    # AppVersionFragment shows the new version's container on an update only.
    ('fragment_app_version', 'about_smartlife_new_version_container'): {'android:visibility': 'gone'},
    # The tutorial's walkthrough fills the screen; TutorialFragment shows its loader only once the last page is done
    # and never its error view (PermissionBasedTutorialFragment shows each by its state).
    ('fragment_tutorial', 'walkthroughView'): {'fill': True},
    ('fragment_tutorial', 'progressBar'): {'android:visibility': 'gone'},
    ('fragment_tutorial', 'commonInfoOrErrorView'): {'android:visibility': 'gone'},
    # AddContactFragment sets only the InfoView's subtitle and click actions: its two CTAs come from the layout.
    ('layout_add_contacts', 'info'): info_keys(primary='invite_contacts_primary_description', secondary='invite_contacts_secondary_description'),
    # OnPlanActivationFailedFragment links the customer-support part of the subtitle and acts on both CTAs.
    ('fragment_payment_error', 'infoView'): info_keys(
        'onboarding_plan_activation_failed_title', 'onboarding_plan_activation_failed_subtitle',
        'common_translations_try_again', 'onboarding_plan_activation_failed_dashboard'),
    # ActivationSuccessFragment gives only the primary's word (by the flow's origin).
    ('fragment_device_activation_success', 'infoView'): info_keys(
        'progressive_onboarding_success_title', 'progressive_onboarding_success_description'),
    # CurveUseCaseListFragment words its button only in settings mode (Save).
    ('fragment_curve_use_case_list', 'nextButton'): {'app:smartLifeButton_translationKey': 'common_translations_next'},
    # ChoosePlanRecyclerViewAdapter takes the details link's key from its text; the footer opens the plan popup.
    ('item_choose_plan', 'viewFullDetails'): {'android:text': 'price_plan_view_full_details'},
    ('item_choose_plan_footer', 'whyNeedPlan'): {'app:smartLifeTextView_translationKey': 'price_plan_why_need_plan'},
    # VSimSelectProductFragment's category dialog stands on a window made see-through (DialogUtils.setupCustomDialog).
    ('powered_by_lite_dialog', 'llViewContainer'): {'android:background': '@android:color/white'},
    # PersonalDetailsFragment shows its error view only on a page error and never shows the success view.
    ('fragment_personal_details', 'infoViewError'): WEB_ERROR,
    ('fragment_personal_details', 'infoViewSuccess'): {'android:visibility': 'gone'},
    # UnpairEsimFragment asks first: its InfoView's danger button unpairs, the secondary cancels (the
    # view model sends the texts only after the tap); the words of the subscription's unpair dialog.
    ('fragment_esim_unpair', 'esimUnpairView'): {'app:titleTranslationKey': 'subscription_unpair_device_dialog_title',
                                                 'app:subtitleTranslationKey': 'subscription_unpair_device_dialog_subtitle',
                                                 'app:dangerCTATranslationKey': 'subscription_unpair_device_dialog_primary_action_label',
                                                 'app:secondaryCTATranslationKey': 'subscription_unpair_device_dialog_secondary_action_label'},
    # The words of the CTAs that these screens' code acts on (with the primary hidden until given a
    # word, their buttons would not show), and a title or subtitle where the code gives none.
    ('fragment_connection_success', 'infoView'): info_keys(primary='common_translations_next'),  # confirms the device
    ('fragment_device_connection_error', 'infoView'): info_keys(  # back to the search, or the IMEI by hand
        'onboarding_device_connection_error_title', 'onboarding_device_connection_error_subtitle',
        'common_translations_try_again', 'enter_imei_enter_imei'),
    ('fragment_missing_price_plans_error', 'infoView'): info_keys(
        'error_generic_title', 'add_device_error_unavailable_for_country',
        'add_device_activation_failed_error_back_to_home_button', 'common_error_button_contact_support'),
    ('fragment_kyc_blocked_error', 'infoView'): info_keys(
        'error_generic_title', 'kyc_blocked_error_screen_subtitle',
        'add_device_activation_failed_error_back_to_home_button', 'common_error_button_contact_support'),
    ('fragment_activate_your_esim', 'infoView'): info_keys(  # the eSIM's QR code by camera, or by hand
        'onboarding_activate_your_esim_title', 'onboarding_activate_your_esim_subtitle',
        'ios_shortcut_scanqrcode', 'add_device_scan_inactivity_enter_manually'),
    ('fragment_bluetooth_pairing_intro', 'infoView'): info_keys(
        'bluetooth_pairing', 'bluetooth_start_pairing_with_device_subtitle', 'bluetooth_start_pairing_with_device_title'),
    ('fragment_turn_on_device_bluetooth', 'infoView'): info_keys(primary='bluetooth_permission_tutorial_turn_on_bluetooth'),
    **{(l, 'infoViewError'): WEB_ERROR for l in (
        'fragment_help', 'fragment_chat_lingual_webview', 'fragment_pdf_webview',
        'fragment_tracker_settings_device_details_legal_agreement')},
    ('fragment_myvodafone', 'infoView'): info_keys(
        'generic_error_view_title', 'error_webview', 'common_translations_try_again', hidden=True),
    # ListFragment's error view (notifications, V-Bike details: their code gives the subtitle and the retry).
    ('fragment_list', 'infoViewError'): info_keys(
        'generic_error_view_title', 'generic_error_view_info', 'global_dialog_retry', hidden=True),
    # The ride's map when its route does not load (the V-Bike ride's code gives only the retry).
    ('fragment_with_routing_support', 'routeInfoView'): info_keys(
        'generic_error_view_title', 'insight_unable_to_retrieve_map_route', 'common_translations_try_again', hidden=True),
    # SelectContactsFragment shows it when no contact matches: its primary opens the number's form.
    ('fragment_select_contacts', 'noContacts'): info_keys(
        'kidswatch_select_contacts_not_found_title', 'kidswatch_select_contacts_not_found_description',
        'invite_contacts_secondary_description', hidden=True),
}
# Merge layouts that a fragment binds on its own root view as well (a second viewBinding(X::bind)):
# its views stand in the fragment's layout, by an include without id.
ROOT_INCLUDES = {
    # UnlockDeviceFragment finds its loading overlay by id (view.findViewById(R.id.loadingOverlay)), not by binding.
    'fragment_device_unlock': [('loadingOverlay', 'include_loading_overlay')],
    'fragment_customize_device_crop_image': [('loadingOverlay', 'include_loading_overlay')],  # CropImageFragment.showLoading
    'item_addon': ['item_addon_body'],  # PlanServiceAddonListAdapter binds ItemAddonBodyBinding on the item's root
    'item_addon_reactivate': ['item_addon_body'],  # likewise for the add-ons to reactivate
    'fragment_dashboard': ['view_dashboard_toolbar'],  # DashboardFragment.toolbarBinding
    'fragment_kyc_start': ['include_kyc_summary'],  # KYCStartFragment.kycSummaryIncludeBinding
    'fragment_tracker_settings': ['fragment_tracker_settings_tracking_modes'],  # TrackerSettingsFragment.fragmentTrackerSettingsTrackingModesBinding
    'item_device_catalog': ['merge_item_device_catalog'],  # DeviceCatalogViewHolder.mergeBinding
    'item_device_catalog_dataplanonly': ['merge_item_device_catalog'],  # DataPlanOnlyViewHolder.mergeBinding
}
# Views hidden until code shows them (MessageBarView.isShowingErrorMessage reads its visibility).
HIDDEN_TYPES = {'com.ixvoza.smartlife.commonui.customviews.MessageBarView'}
# Views of a fixed size, by type or (layout, id): an avatar takes its picture's size from its background (a
# device's photo filled half the screen in a subscription's row and most of it on the subscription's page);
# the V-SIM dialog's rows keep their height as their icons load (the list kept the height it measured first).
FIXED_SIZE = {'com.ixvoza.smartlife.designsystem.components.avatar.AvatarView': ('48dp', '48dp'),
              ('powered_by_lite_device_option_cell', 'powered_by_lite_device_iv_icon'): ('48dp', '48dp'),
              ('item_addon_body', 'product_item_tv_service_info'): ('match_parent', 'wrap_content'),  # spans its details
              # the invite's country list has a fixed size (setHasFixedSize): it kept the 0 height it wrapped while empty
              ('layout_bottom_sheet_supported_countries', 'supportedCountries'): ('0dp', '240dp'),
              # the feature intro's pages fill their pager (match_parent): a wrapping pager took the whole window
              # in the Alexa sheet, which wraps its content, and put the sheet's buttons below it
              ('view_feature_intro', 'introPager'): ('0dp', '300dp')}
# Views whose words are white unless their layout gives a colour (the screens are white): the multi-link
# texts (the chosen plan's terms line) colour their plain words so.
DARK_TEXT_TYPES = {'com.ixvoza.smartlife.commonui.customviews.links.SmartLifeMultiLinkTextLayout'}
# Items of horizontal lists: as wide as their content (the dashboard's device carousel).
WRAP_WIDTH = {'item_carousel_device', 'item_carousel_start_onboarding'}
# Tab bars and toolbars span their parent's width (a tab bar as wide as its tabs squeezed them and broke their words;
# CenteredToolbar centres its title over its own width, which put it inside the back button).
TAB_BARS = ('TabLayout', 'TabsPrimary', 'TabsSecondary')
# Views that span their parent's width too, by type or (layout, id): text fields and their input (as wide as their
# words, they stood 20px wide while empty) and the legacy device page's header (48px wide, it cut the id and name).
SPAN = {'com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput', ('text_input', 'textInput'),
        ('fragment_device_details', 'headerViewContent'), ('view_dashboard_toolbar', 'burgerMenu'), ('fragment_dashboard', 'appLogo')}
# Layouts that are a fragment's own view (found in find_hosts): they stand on white, as the activities do,
# so that the screen under them does not show through; overlays stay see-through.
FRAGMENT_ROOTS = set()
# Views whose layoutParams code casts to a given parent class: (layout-independent) id -> parent type.
# CarouselViewHolder casts itemCircle's layoutParams to FrameLayout.LayoutParams.
PARENT_TYPE = {'itemCircle': 'android.widget.FrameLayout'}
# Icons as wide as their image, not stretched over the width (a message's delivery tick, the crop screen's close, the
# customize screen's photo button, the invite's flag, an add-on plan card's mark and arrow).
ICON_WIDTH = {('outgoing_chat_bubble_text', 'deliveryStatus'), ('outgoing_chat_bubble_audio', 'deliveryStatus'),
              ('fragment_customize_device_crop_image', 'device_customize_crop_close'), ('powered_by_lite_dialog', 'btClose'),
              ('fragment_customize_device', 'deviceCustomizeEditImage'), ('layout_invite_contacts', 'flag')} | {
              (lay, vid) for lay in ADDON_PLAN_CARDS for vid in ('addonPricePlanSelectionIndicator', 'addonPricePlanShowMoreIcon')}
# Includes that lie over their whole screen while they show.
OVER_INCLUDES = {('fragment_customize_device_crop_image', 'loadingOverlay')}  # CropImageFragment.showLoading
# Views that no code finds, shown by their layout: layout -> [type or (type, attrs)]. The loading veil's spinner;
# the words of the catalog's footer (FooterViewHolder acts on the footer's root).
PLAIN_VIEWS = {'include_loading_overlay': ['android.widget.ProgressBar'],
               'item_device_catalog_footer': [('com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView',
                                               {'app:smartLifeTextView_translationKey': 'device_catalog_info_dialog_title'})]}
# Places in the order of views (rank()) for particular views: PopupDialog's message stands under its title, above
# the choices (the code puts the buttons under the choices); a zone's name above its delete and edit; a button's
# title above its subtitle.
RANK = {('popup_dialog', 'messageText'): 2, ('item_tracker_zone', 'zoneItemName'): 1,
        ('button_primary_localizable_with_subtitle', 'txtVwBtnLabel'): 1, ('layout_conversation_toolbar', 'call'): 5,
        ('layout_invite_contacts', 'buttonCountryCodes'): 3,  # the invite's country before the number, not with the buttons
        # an add-on plan's periodicity after its price, an incompatible plan's update link after its warning
        **{(l, 'addonPricePlanPeriodicity'): 4 for l in ('item_addon_price_plan', 'item_incompatible_addon_price_plan')},
        ('item_incompatible_addon_price_plan', 'incompatibleAddonUpdateVersion'): 4}
# Layouts whose views lie over one another in the middle of their host: PrimaryLocalizableButton's icon, spinner
# and words (stacked, the hidden spinner's room pushed the word to the button's bottom edge).
CENTRED = {'button_primary_localizable', 'button_primary_localizable_with_subtitle'}
# Choices that stand in a row after a button, level with it: layout -> (button, [choices]). MapViewTypeButton's
# map types beside its Type button (its host lies at the page's start), so that the hidden ones take no room above it.
ROW = {'layout_map_type_button': ('btnSetMapType', ['btnSet2D', 'btnSet3D', 'btnSetSatellite']),
       'layout_star_rating': ('starRating1', ['starRating%d' % i for i in range(2, 6)]),  # the call rating's stars
       # The conversation's call button beside its title, as tall as it (last in the order: nothing stands under it), so
       # that the toolbar keeps its height when ConversationFragment shows or hides the button (the list under it, which
       # keeps its top, lost the newest message's bottom when the toolbar grew).
       'layout_conversation_toolbar': ('toolbarTitle', ['call'])}

# A view that lies over another, the two in one frame that takes the height left (in a ConstraintLayout: over the other's
# bounds, drawn after it): (layout, id) -> the id under it. The scan screen's frame and mask are drawn over the camera's
# picture; the zone editor's circle over its map; a DecoratableMapView's decoration over its map (an overlay, the map
# stood 35px tall under the V-Bike's buttons).
OVER = {('fragment_add_device_scan_qr_code', 'add_device_scan_pf_picture_frame'): 'cameraSourcePreview',
        ('fragment_tracker_geofence', 'geofenceImageView'): 'mapView',
        ('view_overlayable_map_view', 'decorationContainer'): 'mapView',
        ('view_dashboard_toolbar', 'collapsedCarouselDeviceTitleContainer'): 'burgerMenu'}
# Of those, the ones at the other's top end, as large as their content: the dashboard's collapsed title (its device's name
# over its picture, taller than the burger's row) beside the burger and the device's name.
OVER_END = {('view_dashboard_toolbar', 'collapsedCarouselDeviceTitleContainer')}
# Included merges whose views stand at the top of the ConstraintLayout that holds them (PARENT): merge -> its last view, which
# the other views stand under. The dashboard's toolbar in its motion container.
MERGE_TOP = {'view_dashboard_toolbar': 'toolbarBackground'}

# A screen's view that the views after it lie over, spanning its parent (drawn first): the tracker's map page has
# more buttons and bars than the page's height, which left the map none (the V-MultiTracker's page likewise).
UNDER = {('fragment_tracker_details_map', 'mapView'), ('fragment_vmultitracker_map', 'mapView')}

SIMPLE_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')


def tag(fqn):
    for p in SIMPLE_PKGS:
        if fqn.startswith(p) and fqn.count('.') == 2:
            return fqn[len(p):]
    return fqn


class Node:
    def __init__(self, typ, vid=None, include=None, attrs=None, fill=False):
        self.typ, self.id, self.include, self.attrs, self.fill = typ, vid, include, dict(attrs or {}), fill
        self.children = []
        self.size = None  # (layout_width, layout_height) set by arrange()
        self.fixed = FIXED_SIZE.get(typ)  # a size that arrange() does not change
        self.rank, self.over = None, False  # RANK, OVER_INCLUDES (True) or OVER in a ConstraintLayout (the id under it)

    def render(self, out, depth, root=False):
        ind = '    ' * depth
        if self.include:
            a = [('layout', '@layout/' + self.include)]
            if self.id:
                a.append(('android:id', '@+id/' + self.id))
            if self.size:
                a += [('android:layout_width', self.size[0]), ('android:layout_height', self.size[1])]
            a += list(self.attrs.items())
            out.append('%s<include %s />' % (ind, ' '.join('%s=%s' % (k, quoteattr(v)) for k, v in a)))
            return
        t = 'merge' if self.typ == 'merge' else tag(self.typ)
        a = []
        if root:
            a += [('xmlns:android', 'http://schemas.android.com/apk/res/android'),
                  ('xmlns:app', 'http://schemas.android.com/apk/res-auto')]
        if self.typ != 'merge':
            if self.id:
                a.append(('android:id', '@+id/' + self.id))
            full = root or self.fill
            w = 'match_parent' if full or self.typ == 'wrapper' else 'wrap_content'
            # a plain View has no content: wrap_content would take all the room its parent offers
            h = 'match_parent' if full else '1dp' if self.typ == 'android.view.View' else 'wrap_content'
            if self.size:
                w, h = self.size
            w, h = self.fixed or (w, h)
            a.append(('android:layout_width', w))
            a.append(('android:layout_height', h))
            if self.typ == 'android.widget.LinearLayout' or self.typ == 'androidx.appcompat.widget.LinearLayoutCompat':
                a.append(('android:orientation', 'vertical'))
            if self.typ == 'androidx.constraintlayout.widget.Guideline':
                a.append(('android:orientation', 'horizontal'))
                a.append(('app:layout_constraintGuide_begin', '0dp'))
        if self.typ == 'androidx.recyclerview.widget.RecyclerView' and 'app:layoutManager' not in self.attrs:
            # a list needs a layout manager to show anything; code that sets its own replaces this one
            a.append(('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager'))
        for k, v in self.attrs.items():
            a.append((k, v))
        sep = '\n' + ind + '    '
        head = '%s<%s%s' % (ind, t, ''.join(sep + '%s=%s' % (k, quoteattr(v)) for k, v in a) if len(a) > 2
                            else ''.join(' %s=%s' % (k, quoteattr(v)) for k, v in a))
        if not self.children:
            out.append(head + ' />')
            return
        out.append(head + '>')
        for c in self.children:
            c.render(out, depth + 1)
        out.append('%s</%s>' % (ind, t))

# Layout order: every layout's views stand one below another, full width, and the view the screen is
# for (list, pager, map, web view, fragment container) takes the height that is left.
RELATIVE = 'android.widget.RelativeLayout'
LINEARS = {'android.widget.LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat'}
FILL_SUFFIXES = ('RecyclerView', 'ViewPager', 'ViewPager2', 'MapView', 'FragmentContainerView', 'WebView',
                 'SwipeRefreshLayout', 'CropLayout', 'ScrollView')
OVERLAY = re.compile(r'(?i)overlay|fullscreenloading')
# Loading and error views lie over the screen's list or pager (they show while it is empty), so the list
# keeps its height while they are visible.
STATUS_SUFFIXES = ('Loader', 'InfoView', 'ProgressBar', 'ListLoadingView')
STATUS_INCLUDES = {'common_progress_bar', 'view_loading', 'view_loading_tabs', 'view_subscription_details_loading'}
# Layouts whose root fills its parent (screens and pager pages); the others wrap their content.
FULL = {'layout_conversation',  # ConversationFragment's own layout (BaseFragment(R.layout.layout_conversation))
        'view_overlayable_map_view',  # DecoratableMapView's map, in the height its screen gives it
        'layout_invite_contacts',  # InviteContactsFragment's, whose country sheet lies at the screen's bottom
        'merge_walkthrough'}  # WalkthroughView's, which fills the tutorial: its pager takes the height its buttons leave
# ViewPager2 pages must fill the pager.
PAGES = {'item_fullscreen_image', 'item_pagination_loading_more', 'view_walkthrough_page', 'item_feature_intro_page'}
# merge layout -> the type of the view it is inflated into (found from the custom view that inflates it)
MERGE_HOST = {}
MERGES = set()
ROOT_MERGES = set()


def simple(typ):
    return (typ or '').rsplit('.', 1)[-1]


def is_filler(n):
    if n.include:
        return n.fill
    st = simple(n.typ)
    return n.fill or st.endswith(FILL_SUFFIXES) or \
        st in ('FrameLayout', 'FragmentContainerView') and bool(n.id) and bool(re.search(r'(?i)fragment|map', n.id))


def is_status(n):
    return n.include in STATUS_INCLUDES if n.include else simple(n.typ).endswith(STATUS_SUFFIXES)


def rank(n):
    name, st = n.id or n.include or '', simple(n.typ)
    if n.rank is not None:
        return n.rank
    if 'toolbar' in (n.include or '') or st.endswith(('Toolbar', 'AppBarLayout')):
        return 0
    if re.search(r'(?i)subtitle|description', name):
        return 2
    if re.search(r'(?i)title|header', name):
        return 1
    if st.endswith('Button') or re.search(r'(?i)button|btn|cta', name):
        return 4
    return 3


def stays(n):
    """Views that keep their place directly under a frame-like parent: helpers, gravity- or
    behaviour-placed views (a FAB, a bottom sheet) and overlays."""
    if n.include:
        return 'app:layout_behavior' in EXTRA.get((n.include, None), {}) or n.over
    return n.typ in CL_HELPERS or n.id in PARENT_TYPE or \
        'android:layout_gravity' in n.attrs or 'app:layout_behavior' in n.attrs or \
        bool(n.id and OVERLAY.search(n.id))


def arrange(node, typ, full, notes, layout):
    """Places node's children one below another. typ: the layout type that holds the children
    (a merge's host), full: whether node has a fixed height to share out."""
    kids = node.children
    if typ in CL_TYPES:
        mode = 'cl'
    elif typ == RELATIVE:
        mode = 'rl'
    elif typ in LINEARS or typ == 'wrapper':
        mode = 'll'
    elif typ == APPBAR:  # its toolbar spans the bar
        for k in kids:
            k.size = ('match_parent', size_of(k)[1])
        return
    elif typ in SCROLLS or typ in (NAV, 'android.widget.RadioGroup') or typ.endswith('SwipeRefreshLayout'):
        return
    else:
        mode = 'frame'
    if node.typ == 'merge' and mode == 'll':
        if layout in ROOT_MERGES:  # in the vertical LinearLayout of the layout that includes it
            for k in kids:
                k.size = ('match_parent', size_of(k)[1])
        return  # else the host sets its own orientation
    for k in kids:
        if k.include and k.include in MERGES:
            continue
        if k.children:
            arrange(k, k.typ, is_filler(k) and full, notes, layout)
    flow = [k for k in kids if not (k.typ in CL_HELPERS or k.typ == NAV and 'android:layout_gravity' in k.attrs)]
    # a toolbar first, then titles, texts and the rest, buttons last
    flow.sort(key=rank)
    if mode in ('ll', 'frame'):
        node.children = flow + [k for k in kids if k not in flow]
        kids = node.children
    if mode == 'frame':
        if full and any(is_filler(k) for k in flow):
            for k in [k for k in flow if is_status(k) and not is_filler(k)]:
                flow.remove(k)
                k.size = ('match_parent', 'wrap_content')
                k.attrs['android:layout_gravity'] = 'center'
        over = [k for k in flow if stays(k)]
        flow = [k for k in flow if not stays(k)]
        for k in over:
            if not k.include and OVERLAY.search(k.id or '') and full:
                k.size = ('match_parent', 'match_parent')
            elif 'app:layout_behavior' in k.attrs or k.attrs.get('android:layout_gravity') in ('top', 'bottom'):
                k.size = ('match_parent', 'wrap_content')  # a sheet or a bar along an edge spans the width
        if len(flow) > 1:
            w = Node('android.widget.LinearLayout')
            w.size = ('match_parent', 'match_parent' if full else 'wrap_content')
            w.children = flow
            node.children = [k for k in kids if k not in flow]
            node.children.insert(0, w)
            flow, mode = w.children, 'll'
        elif flow:
            k = flow[0]
            k.size = ('match_parent', 'match_parent' if full and is_filler(k) else size_of(k)[1])
            return
    if mode == 'll':
        filler = next((k for k in flow if is_filler(k)), None) if full else None
        for k in flow:
            if k is filler:
                k.size = ('match_parent', '0dp')
                k.attrs['android:layout_weight'] = '1'
            else:
                k.size = ('match_parent', 'wrap_content' if k.fill else size_of(k)[1])
        return
    for k in [k for k in flow if isinstance(k.over, str)] if mode == 'cl' else []:  # OVER in a ConstraintLayout
        flow.remove(k)
        node.children.append(node.children.pop(node.children.index(k)))
        end = (layout, k.id) in OVER_END
        k.size = ('wrap_content', 'wrap_content') if end else ('0dp', '0dp')
        for side in ('Top', 'End') if end else ('Top', 'Bottom', 'Start', 'End'):
            k.attrs['app:layout_constraint%s_to%sOf' % (side, side)] = '@id/' + k.over
    if mode == 'cl' and full:
        for k in [k for k in flow if not k.include and OVERLAY.search(k.id or '')]:
            flow.remove(k)
            k.size = ('0dp', '0dp')
            for side, a in (('Top', 'Top'), ('Bottom', 'Bottom'), ('Start', 'Start'), ('End', 'End')):
                k.attrs['app:layout_constraint%s_to%sOf' % (side, a)] = 'parent'
    if mode == 'rl' and full:
        for k in [k for k in flow if not k.include and OVERLAY.search(k.id or '')]:
            flow.remove(k)
            k.size = ('match_parent', 'match_parent')
    filler = next((k for k in flow if is_filler(k) and k.id), None) if full and mode in ('cl', 'rl') else None
    for k in [k for k in flow if is_status(k) and not is_filler(k)] if filler else []:
        flow.remove(k)
        if mode == 'cl':
            k.size = ('0dp', size_of(k)[1])
            k.attrs['app:layout_constraintStart_toStartOf'] = 'parent'
            k.attrs['app:layout_constraintEnd_toEndOf'] = 'parent'
            k.attrs['app:layout_constraintTop_toTopOf'] = '@id/' + filler.id
            k.attrs['app:layout_constraintBottom_toBottomOf'] = '@id/' + filler.id
        else:
            k.size = ('match_parent', size_of(k)[1])
            k.attrs['android:layout_alignTop'] = '@id/' + filler.id
            k.attrs['android:layout_alignBottom'] = '@id/' + filler.id
    top = None  # the view the first stands under
    for k in [k for k in flow if k.include in MERGE_TOP] if mode == 'cl' else []:
        flow.remove(k)
        top = MERGE_TOP[k.include]
    # views without an id cannot be referred to: they go last
    flow = [k for k in flow if k.id] + [k for k in flow if not k.id]
    if len([k for k in flow if not k.id]) > 1:
        notes.append('%s: %d views without id in a %s' % (layout, len([k for k in flow if not k.id]), mode))
    fi = next((i for i, k in enumerate(flow) if is_filler(k)), None) if full else None
    if fi is not None and any(not k.id for k in flow[fi:]):
        fi = None
    for i, k in enumerate(flow):
        prev = flow[i - 1].id if i else None
        nxt = flow[i + 1].id if i + 1 < len(flow) else None
        h = size_of(k)[1]
        if mode == 'cl':
            k.size = ('0dp', '0dp' if i == fi else 'wrap_content' if k.fill else h)
            k.attrs['app:layout_constraintStart_toStartOf'] = 'parent'
            k.attrs['app:layout_constraintEnd_toEndOf'] = 'parent'
            if not (is_filler(k) or k.typ == 'android.view.View' or simple(k.typ).endswith(TAB_BARS + ('Toolbar',))
                    or SPAN & {k.typ, (layout, k.id)}):
                # as wide as its content, at most the parent's width (a spread 0dp width is 0 in a
                # parent that wraps its content), at the start
                k.attrs['app:layout_constraintWidth_default'] = 'wrap'
                k.attrs['app:layout_constraintHorizontal_bias'] = '0'
            if fi is None or i <= fi:
                if prev or top:
                    k.attrs['app:layout_constraintTop_toBottomOf'] = '@id/' + (prev or top)
                else:
                    k.attrs['app:layout_constraintTop_toTopOf'] = 'parent'
            if fi is not None and i >= fi:
                if nxt:
                    k.attrs['app:layout_constraintBottom_toTopOf'] = '@id/' + nxt
                else:
                    k.attrs['app:layout_constraintBottom_toBottomOf'] = 'parent'
            if (layout, k.id) in UNDER:
                k.attrs.pop('app:layout_constraintBottom_toTopOf', None)
                k.attrs['app:layout_constraintBottom_toBottomOf'] = 'parent'
                node.children.remove(k)
                node.children.insert(0, k)
        else:
            k.size = ('match_parent', 'match_parent' if i == fi else 'wrap_content' if k.fill else h)
            if fi is None or i <= fi:
                if prev:
                    k.attrs['android:layout_below'] = '@id/' + prev
            if fi is not None and i >= fi:
                if nxt:
                    k.attrs['android:layout_above'] = '@id/' + nxt
                else:
                    k.attrs['android:layout_alignParentBottom'] = 'true'


def size_of(n):
    if n.size:
        return n.size
    if n.include:
        return ('match_parent', 'match_parent' if n.fill else 'wrap_content')
    return ('match_parent', 'match_parent' if n.fill else '1dp' if n.typ == 'android.view.View' else 'wrap_content')



def build(layout, root_type, root_id, views, includes, notes=None):
    notes = [] if notes is None else notes
    """views: [(id, type, parent id, extra attrs dict)], includes: [(id, layout)]"""
    root = Node(root_type, root_id, attrs=EXTRA.get((layout, root_id), {}))
    if (layout.startswith('activity_') or layout in FRAGMENT_ROOTS) and root_type != 'merge':
        # the app makes its windows' background transparent (ActionBarAttributes): the screens stand on white
        root.attrs.setdefault('android:background', '@android:color/white')
    byid = {}
    container = root
    if root_type in SCROLLS:
        container = Node('android.widget.LinearLayout', fill=True)
        container.typ = 'android.widget.LinearLayout'
        root.children.append(container)
    nodes = []
    for vid, typ, parent, extra in views:
        extra = dict(extra)
        fill = extra.pop('fill', False)
        if (layout, vid) in LABELS:
            attr, key = LABELS[(layout, vid)]
            extra.setdefault(attr, '@string/' + key if attr == 'android:text' else key)
        if typ in HIDDEN_TYPES:
            extra.setdefault('android:visibility', 'gone')
        if typ in DARK_TEXT_TYPES:
            extra.setdefault('android:textColor', '@color/black')
        if simple(typ).endswith('ImageView') and layout not in PAGES:
            # an image no taller than a card (a large picture would fill the screen)
            extra.setdefault('android:adjustViewBounds', 'true')
            extra.setdefault('android:maxHeight', '120dp')
        n = Node(typ, vid, attrs=extra, fill=fill)
        n.fixed = FIXED_SIZE.get((layout, vid), n.fixed)
        n.rank = RANK.get((layout, vid))
        byid[vid] = n
        nodes.append((n, parent))
        if typ in SCROLLS:
            n.children.append(Node('android.widget.LinearLayout'))
    for vid, lay in includes:
        n = Node(None, vid, include=lay, fill=EXTRA.get((layout, vid), {}).get('fill', False))
        if (layout, vid) in OVER_INCLUDES:
            n.over, n.size = True, ('match_parent', 'match_parent')
        if lay in MERGES and root_type in CL_TYPES | {RELATIVE}:
            # a merge's views need a parent that orders them
            holder = Node('android.widget.LinearLayout')
            holder.children.append(n)
            n = holder
        if vid:
            byid[vid] = n
        nodes.append((n, PARENT.get((layout, vid or lay))))
    for (lay, top), under in OVER.items():
        if lay == layout and {root_type, MERGE_HOST.get(layout)} & CL_TYPES:
            byid[top].over = under  # placed by arrange()
        elif lay == layout:
            frame = Node('android.widget.FrameLayout', fill=True)
            for v in (under, top):  # placed by gravity, so that the frame does not stack them
                byid[v].fill = True
                byid[v].attrs['android:layout_gravity'] = 'center'
                frame.children.append(byid[v])
            nodes = [(frame, None) if n is byid[under] else (n, p) for n, p in nodes if n is not byid[top]]
    nodes += [(Node(t[0], attrs=t[1]) if isinstance(t, tuple) else Node(t), None) for t in PLAIN_VIEWS.get(layout, [])]
    # where ConstraintLayout helpers go
    helpers = [n for n, p in nodes if n.typ in CL_HELPERS and p is None]
    cl_home = None
    if helpers and root_type not in CL_TYPES and root_type != 'merge':
        firstcl = next((n for n, p in nodes if n.typ in CL_TYPES and p is None), None)
        if firstcl is None:
            firstcl = Node(CL)
            container.children.append(firstcl)
        cl_home = firstcl
    drawer = None
    if root_type == DRAWER:
        for n, p in nodes:
            if n.typ == NAV and p is None:
                drawer = n
                n.attrs.setdefault('android:layout_gravity', 'start')
                n.fill = False
                n.size = ('wrap_content', 'match_parent')
                break
    for n, p in nodes:
        if p is not None:  # a scroll view's views go into its one child
            (byid[p].children[0] if byid[p].typ in SCROLLS else byid[p]).children.append(n)
        elif n.id in PARENT_TYPE and root_type != PARENT_TYPE[n.id] and root_type != 'merge':
            holder = Node(PARENT_TYPE[n.id])
            holder.children.append(n)
            container.children.append(holder)
        elif cl_home is not None and n.typ in CL_HELPERS:
            cl_home.children.append(n)
        elif drawer is not None and n.typ == NAV and n is not drawer:
            drawer.children.append(n)
        else:
            container.children.append(n)
    if root_type != 'merge':
        root.size = ('wrap_content' if layout in WRAP_WIDTH else 'match_parent',
                     'match_parent' if layout in FULL else 'wrap_content')
    if container is not root:
        arrange(container, container.typ, False, notes, layout)
    else:
        arrange(root, MERGE_HOST.get(layout, 'android.widget.FrameLayout') if root_type == 'merge' else root_type,
                layout in FULL, notes, layout)
    for k in root.children if layout in CENTRED else []:
        for a in [a for a in k.attrs if a.startswith(('app:layout_constraintTop', 'app:layout_constraintHorizontal'))]:
            del k.attrs[a]
        k.attrs.update({'app:layout_constraintTop_toTopOf': 'parent', 'app:layout_constraintBottom_toBottomOf': 'parent'})
    for main, row in [ROW[layout]] if layout in ROW else []:
        byid[main].attrs.pop('app:layout_constraintTop_toBottomOf', None)
        byid[main].attrs['app:layout_constraintTop_toTopOf'] = 'parent'
        for prev, k in zip([main] + row, [byid[v] for v in row]):
            for a in [a for a in k.attrs if a.startswith('app:layout_constraint')]:
                del k.attrs[a]
            k.size = ('wrap_content', k.size[1])
            k.attrs.update({'app:layout_constraintStart_toEndOf': '@id/' + prev, 'app:layout_constraintTop_toTopOf': '@id/' + main,
                            'app:layout_constraintBottom_toBottomOf': '@id/' + main})
    for lay, vid in ICON_WIDTH:
        if lay == layout:
            byid[vid].size = ('wrap_content', byid[vid].size[1])
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- Generated by tools/res/gen_layouts.py from the view bindings; do not edit by hand. -->']
    root.render(out, 0, root=True)
    return '\n'.join(out) + '\n'

def code_files():
    for f in glob.glob('src/main/java/**/*.kt', recursive=True) + glob.glob('src/main/java/**/*.java', recursive=True):
        if '/databinding/' not in f and not f.endswith('R.java'):
            yield f, open(f, encoding='utf-8', errors='replace').read()


def find_hosts(bs, specs):
    """Fills MERGES, MERGE_HOST and FULL from the bindings and the code that inflates them."""
    cls2lay = {b.fqn.rsplit('.', 1)[1]: b.layout for b in bs.values()}
    MERGES.update(l for l, sp in specs.items() if sp[0] == 'merge')
    FULL.update(l for l in specs if l.startswith(('activity_', 'fragment_')) or l.endswith('_fragment'))
    FULL.update(PAGES)
    # a layout included to fill the rest of a screen fills its include
    FULL.update(inc for l, sp in specs.items() for vid, inc in sp[3] if EXTRA.get((l, vid), {}).get('fill'))
    files = list(code_files())
    supers = {}
    for f, s in files:
        for m in re.finditer(r'\bclass\s+(\w+)(?:<[^>{]*>)?\s+extends\s+(?:[\w.]+\.)?(\w+)', s):
            supers.setdefault(m.group(1), m.group(2))
        for m in re.finditer(r'\bclass\s+(\w+)\s*(?:@\w+\s*)?(?:(?:internal|private|public)\s+)?(?:constructor\s*)?\(', s):
            depth, i = 1, m.end()
            while i < len(s) and depth:
                depth += {'(': 1, ')': -1}.get(s[i], 0)
                i += 1
            sm = re.match(r'\s*:\s*(?:[\w.]+\.)?(\w+)\s*\(', s[i:])
            if sm:
                supers.setdefault(m.group(1), sm.group(1))
    for f, s in files:
        for im in re.finditer(r'\b(\w+)Binding\.inflate\(', s):
            lay = cls2lay.get(im.group(1) + 'Binding')
            if lay not in MERGES or lay in MERGE_HOST:
                continue
            # the view class around the call, up to the layout class it extends
            cm = list(re.finditer(r'\bclass\s+(\w+)\s*(?=[(:<{@]|constructor|extends|implements|internal|private)',
                                  s[:im.start()]))
            sup, seen = cm[-1].group(1) if cm else '', set()
            while sup in supers and sup not in seen and sup not in (
                    'ConstraintLayout', 'MotionLayout', 'RelativeLayout', 'LinearLayout', 'LinearLayoutCompat', 'FrameLayout'):
                seen.add(sup)
                sup = supers[sup]
            MERGE_HOST[lay] = CL if sup in ('ConstraintLayout', 'MotionLayout') else RELATIVE if sup == 'RelativeLayout' \
                else 'android.widget.LinearLayout' if sup in ('LinearLayout', 'LinearLayoutCompat') else 'android.widget.FrameLayout'
        # a fragment's own view fills the fragment's container
        for b in re.findall(r'\b(\w+)Binding\.inflate\(\s*inflater\s*,\s*container', s):
            if cls2lay.get(b + 'Binding'):
                FULL.add(cls2lay[b + 'Binding'])
        FULL.update(re.findall(r'inflate\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)\s*,\s*container\s*,', s))
        # a fragment's own view: inflated into the fragment's container or given to the fragment's constructor
        FRAGMENT_ROOTS.update(cls2lay[b + 'Binding'] for b in re.findall(
            r'\b(\w+)Binding\.inflate\(\s*(?:inflater|layoutInflater)\s*,\s*container', s) if cls2lay.get(b + 'Binding'))
        FRAGMENT_ROOTS.update(re.findall(r'inflate\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)\s*,\s*container\s*,', s))
        FRAGMENT_ROOTS.update(re.findall(r'\b\w*Fragment\w*\(\s*(?:\w+\s*=\s*)?(?:[\w.]*\.)?R\.layout\.(\w+)', s))
    FRAGMENT_ROOTS.difference_update([l for l in FRAGMENT_ROOTS if OVERLAY.search(l)])
    # merges a layout includes on its own root stand in a vertical LinearLayout
    for incs in ROOT_INCLUDES.values():
        for inc in incs:
            if inc in MERGE_TOP:
                MERGE_HOST[inc] = CL
            elif not isinstance(inc, tuple) and inc in MERGES:
                MERGE_HOST[inc] = 'android.widget.LinearLayout'
                ROOT_MERGES.add(inc)


# Words on labels and buttons: a text view or button that no code gives a text gets a key named
# after its layout and id (the custom views' key attribute, android:text for the plain ones), with
# a plain English string in res/values/strings_labels.xml.
LABELS_OUT = 'src/main/res/values/strings_labels.xml'
KEY_ATTR = {
    'com.ixvoza.smartlife.commonui.customviews.LocalizableTextView': 'app:stringId',
    'com.ixvoza.smartlife.commonui.customviews.AutoResizeLocalizableTextView': 'app:stringId',
    'com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton': 'app:stringKey',
    'com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView': 'app:smartLifeTextView_translationKey',
    'com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton': 'app:smartLifeButton_translationKey',
    'com.ixvoza.smartlife.designsystem.components.chip.SmartLifeChipView': 'app:smartLifeChipView_translationKey',
    'com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeOverlayItem': 'app:titleStringKey',
    'android.widget.TextView': 'android:text', 'android.widget.Button': 'android:text',
    'android.widget.RadioButton': 'android:text', 'androidx.appcompat.widget.AppCompatRadioButton': 'android:text',
    'androidx.appcompat.widget.AppCompatTextView': 'android:text',
}
LABELS = {}  # (layout, id) -> (attr, key)
_SETS = r'(?:text\s*=|setText\s*\(|setText(?!Color|Size|Appearance|IsSelectable|Alignment|Direction|Locale|Scale)\w+\s*\(|' \
        r'\w*[Tt]ranslationKey\b|\w*[Ss]tring(?:Key|Id)\b|setLocali[sz]ed\w*|\w*KeyWithSpan|title\s*=|setTitle\s*\()'
_GENERIC = {'title', 'subtitle', 'description', 'desc', 'header', 'hint', 'info', 'message', 'body', 'button', 'cta',
            'main', 'intro', 'page', 'content'}
_DROP = {'tv', 'txt', 'text', 'textview', 'lbl', 'label', 'bt', 'btn', 'iv', 'll', 'rl', 'cl', 'fl', 'et', 'view'}


def snake(name):
    return re.sub(r'_+', '_', re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)).lower().strip('_')


def camel(name):
    p = name.split('_')
    return p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])


def screen_of(layout):
    return re.sub(r'^(fragment|activity|item|view|dialog|layout|merge|include)_', '', layout)


# Labels whose view id is generic ("title", "primary action", "localizable text view 2") or whose
# words from the id do not say what a person reads there: their words as the screen needs them,
# by key without its "label_" prefix (hand-written; label_text() words all other labels).
LABEL_WORDS = {
    'add_device_enter_product_id_manually_imei_edit_text_error': 'Enter a valid IMEI',
    'add_device_enter_product_id_manually_imei_label': 'IMEI',
    'add_device_enter_product_id_manually_imei_submit_button': 'Submit',
    'add_device_scan_qr_code_scan_qr_code': 'Scan the QR code',
    'add_device_select_method_add_device_select_method_tv_description': 'How do you want to add your device?',
    'add_device_select_method_manually_enter_id_button': 'Enter ID manually',
    'add_device_select_method_register_your_smart_sim': 'Scan the QR code on your device or enter its ID.',
    'app_version_about_smartlife_bt_export_logs': 'Export logs',
    'app_version_about_smartlife_new_version_download': 'Download',
    'app_version_about_smartlife_tv_new_version_available': 'A new version is available',
    'app_version_btn_check_mqtt': 'Check MQTT',
    'bike_battery_light_header': 'Light battery',
    'bike_battery_tracker_battery_ride_time_label': 'Ride time left',
    'bike_battery_tracker_header': 'Tracker battery',
    'bluetooth_permission_error_bluetooth_button': 'Allow Bluetooth',
    'bluetooth_permission_error_fallback_button': 'Not now',
    'bluetooth_permission_error_page_title': 'Bluetooth access needed',
    'bottom_sheet_supported_countries_title': 'Supported countries',
    'call_rating_call_rating_subtitle': 'How was the call?',
    'callback_request_form_callback_main_title': 'Request a callback',
    'cancel_subscription_feedback_cancel_subscription_button': 'Cancel plan',
    'character_counter_separator': '/',
    'choose_plan_dialog_body_dialog_text': 'A plan connects your device to the mobile network, so that it works with the app.',
    'choose_plan_dialog_button_confirm': 'OK',
    'choose_plan_dialog_tc_dialog_title': 'Why do I need a plan?',
    'choose_plan_plan_select_confirm_button': 'Confirm plan',
    'contact_contact_help_link_text_view': 'Need help?',
    'contact_contact_tv_description': 'Add your contact details.',
    'contact_contact_tv_email_optional': 'Email (optional)',
    'contact_contact_tv_location_optional': 'Location (optional)',
    'contact_contact_tv_phone_optional': 'Phone (optional)',
    'content_insights_ride_distance_title': 'Distance',
    'content_insights_ride_duration_title': 'Duration',
    'content_insights_ride_insight_time_period': 'Time period',
    'content_insights_ride_smart_life_text_view2': 'Average speed',
    'curve_use_case_list_description_text_view': 'What will you track?',
    'device_action_success_red_primary_action': 'Done',
    'device_details_expandable_content_bullet_point': '•',
    'device_details_placeholder_device_details_placeholder_item_subtitle': 'Loading…',
    'device_details_placeholder_device_details_placeholder_item_title': 'Loading…',
    'device_edit_permissions_button_save': 'Save',
    'device_edit_permissions_title2': 'Edit permissions',
    'device_identified_companion_app_text_view': 'We found your device.',
    'device_identified_localizable_text_view2': 'Is this your device?',
    'device_permissions_button_send_invite': 'Send invite',
    'device_remove_remove_device_button': 'Remove device',
    'device_unlock_unlock_device_tv_first_info': 'I understand my device will be unlocked.',
    'device_unlock_unlock_device_tv_second_info': "I understand this can't be undone.",
    'distance_duration_section_distance_title': 'Distance',
    'distance_duration_section_duration_title': 'Duration',
    'edit_addon_service_section_chunk_edit_addon_service_chunk_name_optional': '(optional)',
    'edit_bike_images_button_add_photo': 'Add photo',
    'edit_photo_button_next': 'Next',
    'emergency_contact_add_emergency_contact_subtitle': 'Add someone to call in an emergency.',
    'emergency_contact_add_emergency_contact_title': 'Add emergency contact',
    'emergency_contacts_config_emergency_contacts_configuration_bt_update': 'Update contacts',
    'emergency_contacts_config_emergency_contacts_configuration_tv_description': 'The people to call when your alarm goes off.',
    'emergency_contacts_config_emergency_contacts_configuration_tv_help_link': 'Need help?',
    'emergency_contacts_config_emergency_contacts_configuration_tv_prime_contact_label': 'Main contact',
    'emergency_contacts_config_emergency_contacts_configuration_tv_title': 'Emergency contacts',
    'emergency_contacts_manually_emergency_contacts_manually_tv_description': 'Add someone to call in an emergency.',
    'emergency_contacts_manually_tv_relationship_optional': 'Relationship (optional)',
    'enter_guest_name_button_next': 'Next',
    'enter_guest_name_description': "Enter your guest's name.",
    'enter_guest_name_title': "Guest's name",
    'enter_imei_imei_label': 'IMEI',
    'enter_name_text_input_hint': 'Name',
    'get_direction_button_title_text': 'Get directions',
    'incoming_chat_bubble_text_text_message': 'Message',
    'info_dialog_button_confirm': 'OK',
    'info_dialog_info_dialog_title': 'Information',
    'invite_contacts_button_next': 'Next',
    'invite_contacts_primary_description': "Enter your guest's mobile number.",
    'invite_contacts_title': 'Invite a guest',
    'invoice_item_view_invoice': 'View invoice',
    'item_event_list_row_distance_duration_section_distance_title': 'Distance',
    'item_event_list_row_distance_duration_section_duration_title': 'Duration',
    'kyc_start_add_card_faq_link': 'Why do we need this?',
    'kyc_start_add_card_start_button': 'Add card',
    'kyc_start_add_card_title': 'Add a payment card',
    'kyc_start_personal_details_personal_details_faq_link': 'Why do we need this?',
    'kyc_start_personal_details_personal_details_start_button': 'Add details',
    'kyc_start_personal_details_personal_details_title': 'Add your personal details',
    'kyc_summary_kyc_tv_description': 'Complete these steps before you add your device.',
    'list_item_callback_request_request_description': 'Callback request',
    'local_market_callback_request_callback_main_title': 'Request a callback',
    'login_options_login_options_subtitle': 'Choose how you want to log in.',
    'login_options_login_options_title': 'Log in',
    'manage_guest_detail_manage_guest_detail_delete_account_button': 'Remove guest',
    'manage_guest_users_invite_guest_button_primary': 'Invite a guest',
    'manage_guest_users_invite_guest_button_secondary': 'Invite a guest',
    'manage_guest_users_maximum_guests_title': 'A device can have a limited number of guests.',
    'partner_accounts_request_link_header_tv': 'Link your partner account',
    'partner_accounts_request_link_terms_nconditions_tv': 'Terms and conditions',
    'payment_details_add_billing_details_cta': 'Add billing details',
    'pet_age_pet_age_birthday_title_text_view': 'Birthday',
    'photo_selection_indicator_avatar_description': 'Pick an avatar',
    'photo_selection_indicator_description': 'Add a photo',
    'plan_cancel_cancel_plan_tv_first_info': 'I understand my plan will end on the date shown.',
    'plan_cancel_cancel_plan_tv_second_info': 'I understand my device will stop working then.',
    'plan_cancel_cancel_plan_tv_third_info': "I understand this can't be undone.",
    'plan_details_active_plan_details_tv_first_dot': 'Your plan renews automatically.',
    'plan_details_active_plan_details_tv_second_dot': 'You can cancel at any time.',
    'plan_details_cancelled_plan_deactive_bt_reactivate': 'Reactivate',
    'plan_details_cancelled_plan_details_tv_first_dot': 'Your plan will not renew.',
    'plan_details_cancelled_plan_details_tv_second_dot': 'You can reactivate it before it ends.',
    'plan_terms_and_conditions_plan_tcprimary_cta': 'Accept',
    'plan_terms_and_conditions_plan_tcsecondary_cta': 'Decline',
    'power_up_device_button_next': 'Next',
    'product_disabled_secondary_button': 'Not now',
    'product_feedback_feedback_cancel_button_selected': 'Cancel',
    'product_feedback_feedback_submit_button_selected': 'Submit',
    'progressive_onboarding_trackimo_welcome_intro_text': "Let's set up your tracker.",
    'progressive_onboarding_trackimo_welcome_intro_title': 'Welcome',
    'select_avatar_description': 'Choose a picture.',
    'select_contacts_subtitle': 'Choose the contacts to add.',
    'select_device_cant_find_device': "Can't find your device?",
    'services_description': 'Services available for your device.',
    'services_faq_text_faq_url': 'Read the FAQs',
    'share_location_button_title_text': 'Share location',
    'start_chat_button_hello': 'Hello',
    'start_chat_button_hey': 'Hey',
    'start_chat_button_how_are_you': 'How are you?',
    'start_chat_button_send': 'Send',
    'start_chat_first_preset_emoji': '😀',
    'start_chat_second_preset_emoji': '👍',
    'start_chat_text_message': 'Write a message',
    'start_chat_third_preset_emoji': '❤️',
    'start_onboarding_button_continue': 'Continue',
    'start_onboarding_subtitle': "Let's add your device.",
    'start_onboarding_title': 'Add a device',
    'start_verification_faq_link': 'Why do we need this?',
    'start_verification_verification_title': 'Verify your identity',
    'subscription_details_info_title': 'Plan information',
    'tc_dialog_button_confirm': 'Accept',
    'tc_dialog_tc_dialog_text': 'Please accept the terms and conditions.',
    'tc_dialog_tc_dialog_title': 'Terms and conditions',
    'terms_conditions_dialog_negative_button': 'Decline',
    'terms_conditions_dialog_positive_button': 'Accept',
    'terms_conditions_dialog_title': 'Terms and conditions',
    'thirty6_location_permission_location_permission_action': 'Allow location',
    'thirty6_location_permission_location_permission_label': 'Location permission',
    'thirty_6_select_avatar_button_next': 'Next',
    'tracker_map_marker_tracker_realtime_status': 'Live',
    'tracker_map_marker_tracker_refresh_location_status': 'Refreshing location',
    'tracker_settings_text_tracker_setting_device_profile': 'Device profile',
    'tracker_settings_tracking_modes_tracker_settings_tracking_mode_title': 'Tracking mode',
    'tracker_settings_tracking_modes_txt_bat_desc_tracking_mode_every_day': 'Balanced battery life',
    'tracker_settings_tracking_modes_txt_bat_desc_tracking_mode_performance': 'Shortest battery life',
    'tracker_settings_tracking_modes_txt_bat_desc_tracking_mode_power_save': 'Longest battery life',
    'tracker_settings_tracking_modes_txt_desc_tracking_mode_every_day': 'Updates the location regularly through the day.',
    'tracker_settings_tracking_modes_txt_desc_tracking_mode_performance': 'Updates the location most often.',
    'tracker_settings_tracking_modes_txt_desc_tracking_mode_power_save': 'Updates the location least often to save battery.',
    'tracker_start_pet_walk_view_walk_status_text': 'Ready for a walk',
    'tracker_zone_zone_list_title': 'Your zones',
    'turn_on_device_location_location_permission_cta': 'Turn on location',
    'turn_on_device_location_location_permission_subtitle': "Your device's location is needed to find it.",
    'turn_on_device_location_location_permission_title': 'Turn on location',
    'tutorial_list_topics_tutorial_list_topics_title': 'Tutorials',
    'tutorial_start_tutorial_list_title': 'Tutorials',
    'usage_statistics_privacy_policy_link': 'Privacy policy',
    'usage_statistics_usage_statistics_tv_description_1': 'Help us improve the app by sharing how you use it.',
    'usage_statistics_usage_statistics_tv_description_2': 'You can change this at any time in Settings.',
    'usage_statistics_usage_statistics_tv_location_description': 'Share location data to help improve tracking.',
    'usage_statistics_usage_statistics_tv_location_title': 'Location data',
    'usage_statistics_usage_statistics_tv_title_1': 'Usage data',
    'vbike_photo_selection_button_next': 'Next',
    'vbike_photo_selection_description': 'Add a photo of your bike.',
    'vbike_progressive_onboarding_welcome_feature_walkthrough_description': 'Discover what your bike can do.',
    'vbike_progressive_onboarding_welcome_feature_walkthrough_title': "Your bike's features",
    'vbike_progressive_onboarding_welcome_install_install_button': 'Install',
    'vbike_progressive_onboarding_welcome_install_walkthrough_description': 'Fit the tracker to your bike to get started.',
    'vbike_progressive_onboarding_welcome_install_walkthrough_title': 'Install the tracker',
    'vbike_welcome_owner_welcome_button': 'Get started',
    'vbike_welcome_owner_welcome_description': 'Your bike is ready to use with the app.',
    'vbike_welcome_owner_welcome_title': 'Welcome',
    'vendor_app_companion_app_not_now_bt': 'Not now',
    'vendor_app_companion_app_open_bt': 'Open app',
    'vendor_app_companion_app_step3': 'Follow the steps to finish set-up',
    'vendor_app_localizable_text_view': 'Download the app',
    'vmultitracker_account_tv_label': 'Partner account',
    'vmultitracker_account_tv_state': 'Linked',
    'vmultitracker_more_bt_primary_action': 'Open partner app',
    'vmultitracker_more_tv_message': 'See more of what your tracker can do in the partner app.',
    'vmultitracker_settings_text_tracker_setting_device_profile': 'Device profile',
    'vsim_select_product_powered_by_lite_categories_tv_instructions': 'Choose the type of device your SIM is in.',
    'vsim_select_product_powered_by_lite_category_tv_name': 'Category',
    'welcome_login_button': 'Log in',
}


def label_text(layout, vid):
    scr = screen_of(layout).split('_')
    words = [w for w in snake(vid).split('_') if w not in _DROP]
    while len(words) > 1 and words[0] in scr:
        words.pop(0)
    if len(words) > 1 and words[-1] in ('button', 'fab'):
        words.pop()
    # a bare title, subtitle, button... says what it is on its screen
    generic = [w for w in words if re.sub(r'\d+$', '', w) not in _GENERIC]
    if not generic:
        words = scr + [w for w in words if re.sub(r'\d+$', '', w) not in ('title', 'button', 'main')]
    words = words or scr
    t = ' '.join(words)
    return t[:1].upper() + t[1:]


def sets_text(name, s):
    """Whether code s gives the view it names `name` a text, or hands the view to code that may."""
    n = re.escape(name)
    if re.search(r'\b%s\s*(?:\?|!!)?\.\s*%s' % (n, _SETS), s):
        return True
    if re.search(r'\w*(?:Text|Key|Title|Label)\w*\(\s*[^()]*\b%s\b' % n, s):
        return True
    # passed on as an argument (a banner helper, a view holder)
    if re.search(r'(?:(?<!\bwith)\(|,)\s*(?:\w+\s*=\s*)?[\w.?!]*\b%s\s*[,)]' % n, s) or \
            re.search(r'=\s*[\w.?!]*\.%s\s*$' % n, s, re.M):
        return True
    for m in re.finditer(r'\b%s\s*(?:\?|!!)?\.\s*(?:apply|run|also|let)\s*\{|with\s*\(\s*[\w.?!]*\b%s\s*\)\s*\{' % (n, n), s):
        depth, i = 1, m.end()
        while i < len(s) and depth:
            depth += {'{': 1, '}': -1}.get(s[i], 0)
            i += 1
        if re.search(r'(?:^|[\s{;(])(?:it\.|this\.)?%s' % _SETS, s[m.end():i]):
            return True
    return False


def found_sets_text(vid, s):
    """Whether code s finds the view by R.id.vid and gives it a text (soon after, or through the
    variable it keeps it in)."""
    for m in re.finditer(r'R\.id\.%s\b' % vid, s):
        if re.search(_SETS, s[m.end():m.end() + 400]):
            return True
    for m in re.finditer(r'(\w+)\s*=\s*[^;\n]*?findViewById[^;\n]*R\.id\.%s\b' % vid, s):
        if sets_text(m.group(1), s):
            return True
    return False


def find_labels(bs, specs):
    files = list(code_files())
    cls_of = {}
    for b in bs.values():
        cls_of.setdefault(b.layout, []).append(b.fqn.rsplit('.', 1)[1])
    parents = {}
    for lay, sp in specs.items():
        for _, inc in sp[3]:
            parents.setdefault(inc, set()).add(lay)
    taken = set()
    for f in ('src/main/res/values/strings.xml', 'src/main/res/values/strings_text.xml'):
        if os.path.exists(f):
            taken |= set(re.findall(r'<string\s+name="(\w+)"', open(f).read()))
    texts, byid = {}, {}
    for f, s in files:
        for i in set(re.findall(r'R\.id\.(\w+)', s)):
            byid.setdefault(i, []).append(s)
    for lay, (root, rid, views, incs) in sorted(specs.items()):
        # a list row's radio button stands beside the row's own title and needs no word
        todo = [(v, ty) for v, ty, _, _ in views if ty in KEY_ATTR and not (
            'RadioButton' in ty and lay.startswith(('item_', 'view_')))]
        if not todo:
            continue
        scope, stack = set(), [lay]
        while stack:
            l = stack.pop()
            if l in scope:
                continue
            scope.add(l)
            stack += parents.get(l, ())
        pats = [re.compile(r'\b(?:%s)\b' % '|'.join(re.escape(c) for c in cls_of.get(l, [])) if cls_of.get(l)
                           else r'R\.layout\.%s\b' % l) for l in scope]
        mine = [s for f, s in files if any(p.search(s) for p in pats)]
        for v, ty in todo:
            names = {camel(v), v}
            found = any(found_sets_text(v, s) for s in byid.get(v, ()))
            if found or KEY_ATTR[ty] in EXTRA.get((lay, v), {}) or any(sets_text(nm, s) for nm in names for s in mine):
                continue
            key = 'label_%s_%s' % (screen_of(lay), snake(v))
            if key in taken:
                key += '_text'
            LABELS[(lay, v)] = (KEY_ATTR[ty], key)
            texts[key] = LABEL_WORDS.get(key[len('label_'):]) or label_text(lay, v)
    with open(LABELS_OUT, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by tools/res/gen_layouts.py: the words of the '
                'labels and buttons that no code gives a text; do not edit by hand. -->\n<resources>\n')
        for k in sorted(texts):
            t = texts[k].replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'")
            f.write('    <string name="%s">%s</string>\n' % (k, t))
        f.write('</resources>\n')
    return len(texts)



def main():
    t = rtable.load()
    bs = bindings.parse_all(rids=set(t.res['id']))
    byfqn = dict(bs)
    per_layout = {}
    for b in bs.values():
        per_layout.setdefault(b.layout, []).append(b)
    problems = []
    specs = {}
    for layout, blist in sorted(per_layout.items()):
        # union of the bindings of one layout; the first used binding's root wins
        blist.sort(key=lambda b: (b.fqn.endswith('help.databinding.FragmentChatBinding'), b.fqn))
        root, root_id = blist[0].root, blist[0].root_id
        views, incs, seen = [], [], {}
        for b in blist:
            if b.root != root:
                problems.append('%s: root %s (%s) differs from %s; kept %s' % (layout, b.root, b.fqn, root, root))
            if b.root_id and not root_id:
                root_id = b.root_id
            for vid, typ in b.children:
                if vid in seen:
                    if seen[vid] != typ:
                        problems.append('%s: id %s typed %s and %s' % (layout, vid, seen[vid], typ))
                    continue
                seen[vid] = typ
                views.append((vid, typ, PARENT.get((layout, vid)), EXTRA.get((layout, vid), {})))
            for vid, bf in b.includes:
                if vid in seen:
                    continue
                seen[vid] = bf
                inc = byfqn[bf].layout
                if byfqn[bf].root == 'merge':
                    problems.append('%s: include %s is a merge layout' % (layout, inc))
                incs.append((vid, inc))
            for p in b.problems:
                problems.append('%s: %s' % (b.fqn, p))
        incs += [inc if isinstance(inc, tuple) else (None, inc) for inc in ROOT_INCLUDES.get(layout, [])]
        # a screen's own toolbar goes first
        incs.sort(key=lambda i: 'toolbar' not in i[1])
        specs[layout] = (root, root_id, views, incs)
    for layout, (root, vs) in FALLBACK.items():
        if layout not in specs:
            specs[layout] = (root, None, [(v, ty, p, x) for v, ty, p, x in vs], [])
            continue
        # a binding exists (written after this table): its types win, the placements and the views
        # that code finds without the binding (appbar, toolbar_divider, containers) are kept
        broot, bid, bviews, bincs = specs[layout]
        btype = {v: ty for v, ty, _, _ in bviews}
        fb = {v: (p, x) for v, _, p, x in vs}
        merged = [(v, btype.get(v, ty), p, x) for v, ty, p, x in vs]
        merged += [(v, ty, p or fb.get(v, (None, {}))[0], x) for v, ty, p, x in bviews if v not in fb]
        specs[layout] = (broot, bid, merged, bincs)
    find_hosts(bs, specs)
    nlabels = find_labels(bs, specs)
    if os.path.isdir(OUT):
        shutil.rmtree(OUT)
    os.makedirs(OUT)
    plain = 0
    for layout in sorted(set(specs) | set(t.res['layout'])):
        if layout in specs:
            xml = build(layout, *specs[layout], notes=problems)
        else:
            plain += 1
            xml = build(layout, 'android.widget.FrameLayout', None, [], [])
        with open(os.path.join(OUT, layout + '.xml'), 'w') as f:
            f.write(xml)
    # cross-check code that casts an inflated layout's root
    for f in glob.glob('src/main/java/**/*.kt', recursive=True) + glob.glob('src/main/java/**/*.java', recursive=True):
        if '/databinding/' in f:
            continue
        s = open(f, encoding='utf-8', errors='replace').read()
        for m in re.finditer(r'inflate\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)[^;\n]*?\)\s*as\s+(\w+)', s):
            lay, cast = m.groups()
            if lay in specs and specs[lay][0].rsplit('.', 1)[-1] != cast and cast not in ('View', 'ViewGroup'):
                problems.append('%s casts %s to %s, root is %s' % (f, lay, cast, specs[lay][0]))
    print('layouts: %d from bindings, %d fallback, %d plain; %d label strings' % (
        len(per_layout), len([l for l in FALLBACK if l not in per_layout]), plain, nlabels))
    for p in problems:
        print('NOTE', p)


if __name__ == '__main__':
    main()
