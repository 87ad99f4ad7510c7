#!/usr/bin/env python3
"""Generates the non-layout resources under src/main/res from the app R table.

values/strings_text.xml is hand-kept: its texts are worded by hand from their screens and callers
(with the placeholders the callers fill). This script writes it only when it is missing, so a
re-run leaves the hand-written texts as they are; a new string goes into it by hand.

Every (type, name) that the checked-in R classes hold (plus EXTRA, the names code uses that no R
holds) gets a definition in its plainest working form, unless an AAR defines it (then the library's
definition serves; AAR_INDEX_DIRS are read to know that):
  values/strings.xml       configuration strings (addresses on this machine, see CONFIG_STRINGS)
  values/strings_text.xml  text strings, when missing: plain English derived from the name
  values/colors.xml, dimens.xml, integers.xml, bools.xml, arrays.xml, ids.xml
  values/attrs.xml         the app's attrs (no format: any value) and the declare-styleables that
                           the custom views read, in the order of the checked-in R.styleable arrays
  values/styles.xml        the theme (Theme.SmartLife, Material Components based) and every style
  anim/, animator/, menu/, xml/, mipmap/, raw/   small working files
The drawables are placeholder art written by make_art.py. The fonts (res/font, assets/fonts) are
copies of DejaVu Sans (fonts-dejavu-core), the bold names of DejaVu Sans Bold.
res/xml/config.xml belongs to the Cordova set-up and is not written here.

Run from the repository root: python3 tools/res/gen_values.py [aar res dir ...]
"""
import os, re, sys, glob, shutil
from xml.sax.saxutils import escape, quoteattr

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rtable, aarindex

RES = 'src/main/res'
HOST = '127.0.0.1:8443'          # the app REST backend (stand-in server)
BASE = 'https://' + HOST

# Names that code uses and no R class holds (res.md section 2), with their type.
EXTRA = [('layout', 'activity_chat'), ('id', 'webviewcont'), ('id', 'chat_wv'),
         ('string', 'btn_ok'), ('string', 'errorPageTitle'), ('string', 'errorPageDescription'),
         ('string', 'add_device_error_unavailable_for_country'), ('string', 'global_app_title'),
         ('string', 'privacy_policy_url'), ('string', 'terms_and_conditions_url'),
         ('drawable', 'ic_no_internet_connection'), ('drawable', 'ic_something_went_wrong'),
         ('anim', 'dashboard_fade_in')]
# Strings looked up by name only (getIdentifier): ChatActivity's "Opening" + language suffix
# (LocalisationManager.getChatSetupLanguageCode: "En", "Dl", "Es", ...).
BY_NAME_STRINGS = {'Opening': 'Opening…', 'Openingnull': 'Opening…', 'OpeningEn': 'Opening…',
                   'OpeningDl': 'Öffnen…', 'OpeningEs': 'Abriendo…', 'OpeningIt': 'Apertura…',
                   'OpeningPt': 'A abrir…', 'OpeningNl': 'Openen…',
                   # The plan activation failure's texts (fragment_payment_error): its subtitle links customer support.
                   'onboarding_plan_activation_failed_title': 'Onboarding plan activation failed title',
                   'onboarding_plan_activation_failed_subtitle': 'Onboarding plan activation failed subtitle, '
                                                                 '<link-customer-support>contact customer support</link-customer-support>',
                   'onboarding_plan_activation_failed_dashboard': 'Onboarding plan activation failed dashboard'}

CONFIG_STRINGS = {
    # NetworkDynamicConfiguration: https:// + hostname + path (StringUtils.buildBaseURL)
    'api_hostname': HOST,
    'api_genesys_hostname': HOST,
    'api_path_apix': '/apix/v1/',
    'api_path_apix_v3': '/apix/v3/',
    'api_addon_path_apix': '/apix/v1/addons/',
    'api_media_path_apix': '/apix/media/',
    'api_genesys_path': '/genesys/',
    'api_path_payment': '/payment/',
    'api_mobile_certificate_broker': '/certificate-broker/',
    # used as whole base URLs
    'api_master_settings_endpoint': BASE + '/settings/',
    'api_master_catalog_endpoint': BASE + '/catalog/',
    'api_translations_endpoint': BASE + '/translations/',
    'api_avatars_endpoint': BASE + '/avatars/',
    'api_device_categories_hostname': HOST,
    'api_device_control_system': BASE + '/device-control/',
    'media_gateway': BASE + '/media-gateway/',
    # web pages: https:// + web_hostname + path
    'web_hostname': HOST,
    'faq_path': '/faq',
    'faq_contact_support_path': '/contact-support',
    'delete_account_path': '/delete-account',
    'privacy_policy_url': '/privacy-policy',
    'terms_and_conditions_url': '/terms-and-conditions',
    'url_sharing_code': BASE + '/share/',
    # MQTT (AWS IoT). AWSIotMqttManager parses the region from the 3rd label of the host name and
    # throws for an IP literal, so the host is a name under .localhost (loopback, RFC 6761); map it
    # to 127.0.0.1 in the test JVM (-Djdk.net.hosts.file). Connects to ssl://<it>:8883.
    'mqtt_iot_endpoint_url': 'mqtt.iot.eu-west-1.localhost',
    'mqtt_device_topic_url': 'smartlife/%1$s/devices/%2$s',
    # redirect URIs (custom scheme, caught by the app's web views / intent filters)
    'open_id_redirect_uri_value': 'com.ixvoza.smartlife://oauth2redirect',
    'payment_page_redirect_uri_value': 'com.ixvoza.smartlife://payment',
    # Firebase / Google (FirebaseOptions.fromResource); no Firebase server is used
    'google_app_id': '1:000000000000:android:0000000000000000',
    'gcm_defaultSenderId': '000000000000',
    'google_api_key': 'placeholder-google-api-key',
    'google_crash_reporting_api_key': 'placeholder-google-api-key',
    'google_maps_key': 'placeholder-google-maps-key',
    'default_web_client_id': 'placeholder.apps.local',
    'firebase_database_url': BASE + '/firebase/',
    'google_storage_bucket': 'placeholder-bucket',
    'project_id': 'smartlife-local',
    'com_crashlytics_android_build_id': '00000000-0000-0000-0000-000000000000',
    # other values code parses or passes on
    'scan_device_inactivity_duration': '60000',
    'refresh_token_time_between_attempts': '30000',
    'home_fab_hint_animation_delay': '3000',
    'imei_allowed_characters': '0123456789',
    'logsEmail': 'logs@smartlife.invalid',
    'smartlife_app_unique_name': 'Smartlife',
    'urban_airship_push_key': 'com.urbanairship.push.ALERT',
    'urban_airship_push_args': 'com.urbanairship.push.ARGS',
    'web_view_mime_type': 'text/html',
    'web_view_encoding': 'UTF-8',
    'web_view_charset': 'utf-8',
    'app_name': 'Smartlife',
    'global_app_title': 'Smartlife',
    'btn_ok': 'OK',
    'errorPageTitle': 'Something went wrong',
    'errorPageDescription': 'The page could not be loaded.',
    'character_counter_separator': '/',
    'character_counter_placeholder': '%1$d/%2$d',
    'bullet_point': '•',
    'startTime': 'Start time',
}

THEME_COLORS = {
    'colorMain': '#E60000', 'colorShade1': '#FFFFFF', 'colorShade2': '#F4F4F4', 'colorShade3': '#EBEBEB',
    'colorShade4': '#BEBEBE', 'colorShade5': '#7E7E7E', 'colorShade6': '#333333', 'colorDetail': '#007C92',
    'colorInfo': '#007C92', 'colorSuccess': '#008A00', 'colorWarning': '#EB9700', 'colorError': '#BD0000',
    'colorTransparent': '#00000000', 'textColorMain': '#333333', 'textColorContent': '#7E7E7E',
    'dialogBackgroundColor': '#FFFFFF', 'tabsBackgroundColor': '#F4F4F4',
    # the page indicator's current page stands out from the grey marks of the others
    'pageIndicatorColorSelected': '#E60000', 'smartLifePageIndicator_indicatorColorSelected': '#E60000',
}
THEME_STYLES = {
    'avatarStyle': 'Widget.SmartLife.Avatar',
    'notificationCounterStyle': 'Widget.SmartLife.NotificationBadge.Counter',
    'mediaButtonStyle': 'Widget.SmartLife.Button.Media',
    'smartLifeSnackbarStyle': 'Widget.SmartLife.SnackbarView',
    'primaryButtonStyle': 'Widget.SmartLife.Button.Primary',
    'secondaryButtonStyle': 'Widget.SmartLife.Button.Secondary',
    'dangerButtonStyle': 'Widget.SmartLife.Button.Danger',
    'buttonPrimaryStyle': 'Widget.SmartLife.Button.Primary',
    'buttonSecondaryStyle': 'Widget.SmartLife.Button.Secondary',
    'buttonDangerStyle': 'Widget.SmartLife.Button.Danger',
    'primaryRoundButtonStyle': 'Widget.SmartLife.Button.Primary.Round',
    'secondaryRoundButtonStyle': 'Widget.SmartLife.Button.Secondary.Round',
}
# Parents of the styles (dotted names; R field names have '_' for '.').
STYLE_PARENTS = {
    'Base.Theme.SmartLife': 'Theme.MaterialComponents.Light.NoActionBar',
    'Theme.SmartLife': 'Base.Theme.SmartLife',
    'SmartLifeTheme': 'Theme.SmartLife',
    'Theme.SmartLife.Dark': 'Theme.SmartLife',
    'Theme.SmartLife.Dashboard': 'Theme.SmartLife',
    'Theme.SmartLife.Splash': 'Theme.SmartLife',
    'Theme.SmartLife.Dialog': 'Theme.MaterialComponents.Light.Dialog',
    'Theme.IdtmSdk': 'Theme.MaterialComponents.Light.NoActionBar',
    'AppTheme.Dialog.Custom': 'Theme.MaterialComponents.Light.Dialog.Alert',
    'AppTheme.DateTimeDialog': 'Theme.MaterialComponents.Light.Dialog',
    'RoundCornerBottomSheetDialog': 'Theme.MaterialComponents.Light.BottomSheetDialog',
    'TransparentBottomSheetDialog': 'Theme.MaterialComponents.Light.BottomSheetDialog',
    'bottomSheetStyleWrapper': 'Widget.MaterialComponents.BottomSheet.Modal',
    'transparentBottomSheetStyleWrapper': 'Widget.MaterialComponents.BottomSheet.Modal',
    'PopupTheme': 'ThemeOverlay.MaterialComponents.Light',
    'PopupTheme.Dark': 'ThemeOverlay.MaterialComponents.Dark',
    'ThemeOverlay.SmartLife.Toolbar': 'ThemeOverlay.MaterialComponents.Toolbar.Primary',
    'NavigationViewTheme': 'ThemeOverlay.MaterialComponents.Light',
    # SmartLifeButton is an AppCompatButton: a Material button style leaves it without background (white words on white)
    'Widget.SmartLife.Button': 'Widget.AppCompat.Button',
    'Widget.SmartLife.ActionButton': 'Widget.MaterialComponents.Button.TextButton',
    'Widget.SmartLife.Chip': 'Widget.MaterialComponents.Chip.Choice',
    'Widget.SmartLife.CheckBox': 'Widget.MaterialComponents.CompoundButton.CheckBox',
    'Widget.SmartLife.RadioButton': 'Widget.MaterialComponents.CompoundButton.RadioButton',
    'Widget.SmartLife.Switch': 'Widget.MaterialComponents.CompoundButton.Switch',
    'Widget.SmartLife.FloatingActionButton': 'Widget.MaterialComponents.FloatingActionButton',
    'Widget.SmartLife.NavigationView': 'Widget.MaterialComponents.NavigationView',
    'Widget.SmartLife.Snackbar': 'Widget.MaterialComponents.Snackbar',
    'SmartlifeFAB': 'Widget.MaterialComponents.FloatingActionButton',
    'Thirty6MapFloatingActionButton': 'Widget.MaterialComponents.FloatingActionButton',
    'DesignSystem.SecondaryButton': 'Widget.MaterialComponents.Button.OutlinedButton',
    'DesignSystem.Checkbox': 'Widget.MaterialComponents.CompoundButton.CheckBox',
    'DesignSystem.RadioButton': 'Widget.MaterialComponents.CompoundButton.RadioButton',
    'PetPersonalityChip': 'Widget.MaterialComponents.Chip.Choice',
    'RoundedShapeableImage': '',
    'TextAppearance.SmartLife': 'TextAppearance.AppCompat',
}
TEXT_SIZES = {'Title1': 34, 'Title2': 28, 'Title3': 24, 'Title4': 20, 'Title5': 18, 'Title6': 16,
              'Title7': 14, 'Body1': 16, 'Body2': 14, 'Label': 12}

HEADER = '<!-- Generated by tools/res/gen_values.py; do not edit by hand. -->\n'


def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    s = re.sub(r'\s+', ' ', s)
    return (s[:1].upper() + s[1:]) if s else name


def xml_text(s):
    """Escapes a string for a <string> element (aapt rules)."""
    s = escape(s)
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if s[:1] in ('@', '?'):
        s = '\\' + s
    return s


def color_for(name):
    n = name.lower()
    table = [('transparent', '#00000000'), ('off_white', '#F4F4F4'), ('white', '#FFFFFF'),
             ('black', '#000000'), ('purple_200', '#BB86FC'), ('purple_500', '#6200EE'),
             ('purple_700', '#3700B3'), ('teal_200', '#03DAC5'), ('teal_700', '#018786'),
             ('red', '#E60000'), ('error', '#BD0000'), ('danger', '#BD0000'), ('green', '#008A00'),
             ('success', '#008A00'), ('liveness', '#008A00'), ('blue', '#007C92'), ('info', '#007C92'),
             ('yellow', '#FECB00'), ('warning', '#EB9700'), ('main', '#E60000'), ('primary', '#E60000'),
             ('grey', '#7E7E7E'), ('gray', '#7E7E7E'), ('shade', '#BEBEBE'), ('text', '#333333'),
             ('background', '#FFFFFF'), ('touch', '#1F000000'), ('ripple', '#1F000000')]
    for k, v in table:
        if k in n:
            return v
    return '#7E7E7E'


def dimen_for(name):
    n = name.lower()
    # CarouselViewHolder grows the selected device's circle from the min to the max size; the max is kept small, so
    # that a 470dp high screen keeps room under the carousel for a device page's list (TrackerTest's zones).
    if n in ('carousel_min_item_size', 'carousel_max_item_size'):
        return '24dp' if 'min' in n else '36dp'
    m = re.search(r'(\d+)(?:_(\d+))?(dp|sp)$', n)
    if m:
        v = m.group(1) + ('.' + m.group(2) if m.group(2) else '')
        return v + m.group(3)
    for k, v in TEXT_SIZES.items():
        if n.endswith('title' + k[5:].lower()) and k.startswith('Title') or n.endswith('_' + k.lower()):
            if 'text' in n or 'size' in n:
                return '%dsp' % v
    if 'text' in n or 'font' in n or 'textsize' in n:
        return '14sp'
    if n in ('spacing_none', 'match_constraints') or '0dp' in n:
        return '0dp'
    if 'elevation' in n or 'shadow' in n:
        return '2dp'
    if 'divider' in n or 'stroke' in n or 'border' in n:
        return '1dp'
    if 'radius' in n or 'corner' in n:
        return '8dp'
    for size, v in (('xxsmall', 2), ('xsmall', 4), ('small', 8), ('xmedium', 12), ('medium', 16),
                    ('xxlarge', 48), ('xlarge', 32), ('large', 24)):
        if size in n:
            return '%ddp' % v
    if 'margin' in n or 'padding' in n or 'spacing' in n or 'space' in n or 'offset' in n:
        return '8dp'
    if 'height' in n or 'width' in n:
        return '48dp'
    return '24dp'


INTEGERS = {'failed_scan_attempts': 3, 'home_wifi_map_zoom_level': 15, 'images_column_count': 3,
            'open_source_lib_description_max_length': 200, 'quick_alert_map_view_margin_center': 0,
            'shadow_rotation': 0, 'tracker_eventlist_map_zoom_level': 15, 'tracker_map_image_size': 100,
            'tracker_map_tilt_angle': 45, 'tracker_map_tilt_zoom_level': 17, 'tracker_map_zoom_level': 15,
            'view_overlay_alpha': 5}
BOOLS = {'loggingEnabled': 'true', 'smapiLoggingEnabled': 'false', 'useAnalyticsProdBackend': 'false'}

MIPMAP = '''<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">
    <solid android:color="#FFE60000" />
    <size android:width="24dp" android:height="24dp" />
</shape>
'''

ANIMS = {
    'fade_in': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0" />',
    'dashboard_fade_in': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0" />',
    'add_device_activating_jump_button_fade_in': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0" />',
    'shimmer_effect': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="800" android:fromAlpha="0.4" android:toAlpha="1.0" android:repeatCount="infinite" android:repeatMode="reverse" />',
    'loading_animation': '<rotate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="1000" android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%" android:pivotY="50%" android:repeatCount="infinite" />',
    'custom_accelerate_interpolator': '<accelerateInterpolator xmlns:android="http://schemas.android.com/apk/res/android" android:factor="1.5" />',
}
SLIDES = {'in_left': ('-100%', '0'), 'in_right': ('100%', '0'), 'out_left': ('0', '-100%'),
          'out_right': ('0', '100%'), 'in_top': ('-100%', '0'), 'out_top': ('0', '-100%'),
          'in_bottom': ('100%', '0'), 'out_bottom': ('0', '100%')}

ANIMATOR = '''<set xmlns:android="http://schemas.android.com/apk/res/android">
    <objectAnimator android:propertyName="scaleX" android:duration="300" android:valueFrom="1.0" android:valueTo="1.5" android:valueType="floatType" />
    <objectAnimator android:propertyName="scaleY" android:duration="300" android:valueFrom="1.0" android:valueTo="1.5" android:valueType="floatType" />
    <objectAnimator android:propertyName="alpha" android:duration="300" android:valueFrom="1.0" android:valueTo="0.0" android:valueType="floatType" />
</set>
'''

MENUS = {
    # DashboardFragment's drawer (NavigationView app:menu), in DashboardViewModel's order.
    'settings': ['personalDetails', 'subscription', 'invitations', 'payment', 'invoices', 'addNewDevice',
                 'help', 'about', 'logout'],
    # BaseFragment inflates it and sets the item's title and action.
    'right_action': ['right_action'],
    'menu': [],
    'chat': [],
}

XML = {
    'network_security_config': '''<network-security-config>
    <!-- Test stand-ins run on this machine only. -->
    <base-config cleartextTrafficPermitted="false">
        <trust-anchors>
            <certificates src="system" />
            <certificates src="user" />
        </trust-anchors>
    </base-config>
    <domain-config cleartextTrafficPermitted="true">
        <domain includeSubdomains="true">127.0.0.1</domain>
        <domain includeSubdomains="true">localhost</domain>
    </domain-config>
</network-security-config>
''',
    # FileProvider (authority = package name) paths for logs, photos and PDFs.
    'export_logs_file_paths': '''<paths xmlns:android="http://schemas.android.com/apk/res/android">
    <files-path name="files" path="." />
    <cache-path name="cache" path="." />
    <external-files-path name="external_files" path="." />
    <external-cache-path name="external_cache" path="." />
</paths>
''',
    # DashboardFragment's carousel: EXPANDED is the start (the layout as it is), COLLAPSED the end (transitionToEnd),
    # the carousel out of view above the collapsed carousel's guideline (the top) and the tabs from under the logo down.
    # The toolbar's collapsed title fades in at the end and out at the start; its visibility stays the fragment's, which
    # shows it while its alpha is above 0 after each transition.
    'collapsing_dashboard': '''<MotionScene xmlns:android="http://schemas.android.com/apk/res/android"
    xmlns:motion="http://schemas.android.com/apk/res-auto">
    <ConstraintSet android:id="@+id/expanded">
        <Constraint android:id="@id/collapsedCarouselDeviceTitleContainer">
            <PropertySet android:alpha="0" motion:visibilityMode="ignore" />
        </Constraint>
    </ConstraintSet>
    <ConstraintSet android:id="@+id/collapsed">
        <Constraint
            android:id="@id/carouselContainer"
            android:layout_width="0dp"
            android:layout_height="wrap_content"
            motion:layout_constraintStart_toStartOf="parent"
            motion:layout_constraintEnd_toEndOf="parent"
            motion:layout_constraintWidth_default="wrap"
            motion:layout_constraintHorizontal_bias="0"
            motion:layout_constraintBottom_toTopOf="@id/bottom_of_collapsed_carousel_guideline" />
        <Constraint
            android:id="@id/tabsContainer"
            android:layout_width="0dp"
            android:layout_height="0dp"
            motion:layout_constraintStart_toStartOf="parent"
            motion:layout_constraintEnd_toEndOf="parent"
            motion:layout_constraintTop_toBottomOf="@id/appLogo"
            motion:layout_constraintBottom_toBottomOf="parent" />
        <Constraint android:id="@id/collapsedCarouselDeviceTitleContainer">
            <PropertySet android:alpha="1" motion:visibilityMode="ignore" />
        </Constraint>
    </ConstraintSet>
    <Transition
        motion:constraintSetStart="@id/expanded"
        motion:constraintSetEnd="@id/collapsed" />
</MotionScene>
''',
    'motion_scene_text_input': '<MotionScene xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:motion="http://schemas.android.com/apk/res-auto" />\n',
}
AWSCONFIG = '{\n  "UserAgent": "aws-amplify/cli",\n  "Version": "0.1.0",\n  "IdentityManager": {\n    "Default": {}\n  }\n}\n'


def style_name(field):
    return field.replace('_', '.')


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def values_file(name, lines):
    write(os.path.join(RES, 'values', name),
          '<?xml version="1.0" encoding="utf-8"?>\n' + HEADER + '<resources>\n' +
          ''.join('    ' + l + '\n' for l in lines) + '</resources>\n')


def styleable_attr_names(t):
    """styleable name -> [attr reference as written in a declare-styleable], in array order."""
    out = {}
    for s, arr in t.styleable.items():
        names = [None] * len(arr)
        for field, idx in t.styleable_index.items():
            if field.startswith(s + '_') and idx < len(arr):
                a = field[len(s) + 1:]
                # a longer styleable name that shares the prefix would also match; check the value
                if a.startswith('android_'):
                    cand = 'android:' + a[len('android_'):]
                    if rtable.android_attrs().get(cand[8:]) == arr[idx]:
                        names[idx] = cand
                elif t.res['attr'].get(a) == arr[idx]:
                    names[idx] = a
        out[s] = names
    return out


def main():
    aar_dirs = sys.argv[1:] or sorted(glob.glob('target/aar/*/res'))
    lib = aarindex.index_all(aar_dirs)
    if not lib:
        print('warning: no AAR res dirs indexed; library-defined names will be defined here too')
    t = rtable.load()
    need = {typ: set(d) for typ, d in t.res.items()}
    for typ, n in EXTRA:
        need.setdefault(typ, set()).add(n)

    def mine(typ):
        return sorted(n for n in need.get(typ, ()) if (typ, n) not in lib)

    for sub in ('values', 'drawable', 'anim', 'animator', 'menu', 'mipmap', 'raw'):
        d = os.path.join(RES, sub)
        if os.path.isdir(d):
            for f in os.listdir(d):
                if sub != 'values' or f != 'public.xml':
                    os.remove(os.path.join(d, f))
    for f in XML:
        p = os.path.join(RES, 'xml', f + '.xml')
        if os.path.exists(p):
            os.remove(p)
    counts = {}

    # strings
    cfg, text = [], []
    for n in sorted(need['string'] | set(BY_NAME_STRINGS)):
        if ('string', n) in lib and n not in CONFIG_STRINGS:
            continue
        if n in CONFIG_STRINGS:
            cfg.append('<string name="%s" translatable="false">%s</string>' % (n, xml_text(CONFIG_STRINGS[n])))
        elif n in BY_NAME_STRINGS:
            text.append('<string name="%s">%s</string>' % (n, xml_text(BY_NAME_STRINGS[n])))
        else:
            text.append('<string name="%s">%s</string>' % (n, xml_text(words(n))))
    values_file('strings.xml', cfg)
    text_kept = os.path.exists(os.path.join(RES, 'values', 'strings_text.xml'))
    if not text_kept:
        values_file('strings_text.xml', text)
    counts['string'] = len(cfg) + len(text)

    values_file('colors.xml', ['<color name="%s">%s</color>' % (n, color_for(n)) for n in mine('color')])
    values_file('dimens.xml', ['<dimen name="%s">%s</dimen>' % (n, dimen_for(n)) for n in mine('dimen')])
    values_file('integers.xml', ['<integer name="%s">%d</integer>' % (n, INTEGERS.get(n, 0)) for n in mine('integer')])
    values_file('bools.xml', ['<bool name="%s">%s</bool>' % (n, BOOLS.get(n, 'false')) for n in mine('bool')])
    values_file('ids.xml', ['<item type="id" name="%s" />' % n for n in sorted(need['id'])])
    arrays = []
    for n in mine('array'):
        if n == 'com_google_android_gms_fonts_certs':
            arrays.append('<array name="%s">\n        <item>@array/%s_dev</item>\n        <item>@array/%s_prod</item>\n    </array>' % (n, n, n))
        else:
            # FontRequest certificates: base64 of the signing certificate (placeholder bytes)
            arrays.append('<string-array name="%s" translatable="false">\n        <item>AAAA</item>\n    </string-array>' % n)
    values_file('arrays.xml', arrays)

    # attrs: every app attr (no format = any value), then the declare-styleables
    attrs = ['<attr name="%s" />' % n for n in mine('attr')]
    san = styleable_attr_names(t)
    for s in sorted(san):
        names = san[s]
        if None in names:
            print('warning: styleable %s: unnamed index %s' % (s, names))
        attrs.append('<declare-styleable name="%s">' % s)
        for a in names:
            if a:
                attrs.append('    <attr name="%s" />' % a)
        attrs.append('</declare-styleable>')
    values_file('attrs.xml', attrs)
    counts['attr'] = len(mine('attr'))
    counts['declare-styleable'] = len(san)

    # styles and themes
    theme_items = []
    for a, v in sorted(THEME_COLORS.items()):
        theme_items.append((a, v))
    for a in mine('attr'):
        if a in THEME_COLORS or a in THEME_STYLES:
            continue
        la = a.lower()
        if 'style' in la:
            continue
        if 'lineSpacingMultiplier' in a:
            theme_items.append((a, '1.0'))
        elif 'color' in la or la.endswith('tint'):
            theme_items.append((a, color_for(a) if color_for(a) != '#7E7E7E' else '#7E7E7E'))
        elif la.endswith('radius'):
            theme_items.append((a, '8dp'))
        # The page indicator's own attributes stay unset, so its marks take their 6dp default (not 6x48 bars).
        elif (la.endswith('height') or la.endswith('size')) and not a.startswith('smartLifePageIndicator_'):
            theme_items.append((a, '48dp'))
        elif la.endswith('padding'):
            theme_items.append((a, '16dp'))
    for a, v in sorted(THEME_STYLES.items()):
        theme_items.append((a, '@style/' + v))
    theme_items += [('colorPrimary', '#E60000'), ('colorPrimaryDark', '#BD0000'), ('colorPrimaryVariant', '#BD0000'),
                    ('colorSecondary', '#007C92'), ('colorAccent', '#007C92'), ('colorOnPrimary', '#FFFFFF'),
                    ('android:windowBackground', '@android:color/white')]
    styles = []
    all_styles = sorted(style_name(n) for n in mine('style'))
    for s in all_styles:
        parent = STYLE_PARENTS.get(s)
        if parent is None:
            # the nearest dotted prefix that is itself a style here, else a fitting library parent
            p = s
            while '.' in p and parent is None:
                p = p.rsplit('.', 1)[0]
                if p in all_styles:
                    parent = p
            if parent is None:
                parent = ''
        items = []
        if s in ('Base.Theme.SmartLife', 'Theme.SmartLife.Dialog', 'AppTheme.Dialog.Custom',
                 'AppTheme.DateTimeDialog', 'RoundCornerBottomSheetDialog', 'TransparentBottomSheetDialog',
                 'Theme.IdtmSdk'):
            items = theme_items
            if 'BottomSheet' in s:
                items = items + [('bottomSheetStyle', '@style/' + ('transparentBottomSheetStyleWrapper'
                                                                      if 'Transparent' in s else 'bottomSheetStyleWrapper'))]
        elif s.startswith('TextAppearance.SmartLife') or 'TextAppearance' in s:
            size = next((v for k, v in TEXT_SIZES.items() if ('.' + k) in s), 16)
            items = [('android:textSize', '%dsp' % size), ('android:textColor', '#333333')]
        elif s.startswith('Theme.SmartLife.Splash'):
            items = [('android:windowBackground', '@android:color/white')]
        body = ''.join('\n        <item name="%s">%s</item>' % (k, xml_text(v) if not v.startswith(('@', '?')) else v)
                       for k, v in items)
        styles.append('<style name="%s" parent=%s>%s%s</style>' % (s, quoteattr(parent), body, '\n    ' if body else ''))
    values_file('styles.xml', styles)
    counts['style'] = len(styles)

    for n in mine('anim'):
        body = ANIMS.get(n)
        if body is None:
            m = re.search(r'slide_(in|out)_(left|right|top|bottom)$', n)
            if m:
                fr, to = SLIDES['%s_%s' % m.groups()]
                axis = 'X' if m.group(2) in ('left', 'right') else 'Y'
                body = ('<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" '
                        'android:from%sDelta="%s" android:to%sDelta="%s" />' % (axis, fr, axis, to))
            else:
                body = ANIMS['fade_in']
        write(os.path.join(RES, 'anim', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
    for n in mine('animator'):
        write(os.path.join(RES, 'animator', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + ANIMATOR)
    for n in mine('menu'):
        items = MENUS.get(n, [])
        body = '<menu xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:app="http://schemas.android.com/apk/res-auto">\n'
        for i in items:
            extra = ' app:showAsAction="always"' if n == 'right_action' else ''
            body += '    <item android:id="@+id/%s" android:title="@string/menu_item_%s"%s />\n' % (i, i, extra)
        body += '</menu>\n'
        write(os.path.join(RES, 'menu', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body)
    menu_titles = sorted({i for v in MENUS.values() for i in v})
    if not text_kept:
        with open(os.path.join(RES, 'values', 'strings_text.xml')) as f:
            txt = f.read()
        txt = txt.replace('</resources>\n', ''.join('    <string name="menu_item_%s">%s</string>\n' % (i, words(i))
                                                    for i in menu_titles) + '</resources>\n')
        write(os.path.join(RES, 'values', 'strings_text.xml'), txt)
    for n in mine('xml'):
        if n == 'config':
            continue  # Cordova's res/xml/config.xml is written elsewhere
        write(os.path.join(RES, 'xml', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + XML.get(n, '<PreferenceScreen xmlns:android="http://schemas.android.com/apk/res/android" />\n'))
    for n in mine('mipmap'):
        write(os.path.join(RES, 'mipmap', n + '.xml'), MIPMAP)
    for n in need.get('raw', ()):
        # videos and Lottie files: empty files; AWS reads raw/awsconfiguration as JSON
        ext = '.json' if n == 'awsconfiguration' else ''
        if (('raw', n) in lib) and n != 'awsconfiguration':
            continue
        write(os.path.join(RES, 'raw', n + ext), AWSCONFIG if n == 'awsconfiguration' else '')
    for typ in ('color', 'dimen', 'integer', 'bool', 'array', 'anim', 'animator', 'menu', 'xml', 'mipmap', 'raw', 'font', 'id', 'layout'):
        counts.setdefault(typ, len(mine(typ)))
    print('defined here:', ', '.join('%s %d' % kv for kv in sorted(counts.items())))
    skipped = sorted('%s/%s' % k for typ in need for k in [(typ, n) for n in need[typ]] if k in lib)
    print('left to the libraries:', ' '.join(skipped))


if __name__ == '__main__':
    main()
