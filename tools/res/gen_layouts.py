#!/usr/bin/env python3
"""Generates src/main/res/layout/*.xml from the view-binding classes.

Each layout holds exactly what its binding looks up: the root type (with its id when a binding
field is the root itself), every child view (type and id) and every include (a field whose type
is another binding). findChildViewById searches all descendants, so the children are placed flat
under the root, except where a view needs a particular parent:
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
        ('container', 'android.widget.FrameLayout', 'home_fragment_container', {'fill': True})]),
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
}

# Per-layout parents for views found by binding (layout, id) -> parent id.
PARENT = {
    # ImagesFragment's grid is the SwipeRefreshLayout's scrolling child (pull to refresh the album).
    ('fragment_images', 'imagesRecyclerView'): 'imagesSwipeRefresh',
    # DashboardFragment reads navView's header (settings_header) and menu; the drawer holds it.
    ('fragment_dashboard', 'navView'): 'drawer',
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
}
# Extra attributes for binding views (layout, id) -> {attr: value}.
EXTRA = {
    # ChatFragment shows and hides the call button through callGroup only.
    ('fragment_chat', 'callGroup'): {'app:constraint_referenced_ids': 'chat_button_call'},
    # DialogUtils shows the switched-order buttons only when asked to.
    ('custom_dialog', 'custom_dialog_buttons_negative_positive_container'): {'android:visibility': 'gone'},
    # The confirm bar lies over the list's end (the fragment pads the list by its height).
    ('fragment_addon_price_plans_list', 'confirmButtonContainer'): {'android:layout_gravity': 'bottom', 'android:elevation': '4dp'},
    ('fragment_addon_price_plans_list', 'content'): {'fill': True},
    ('fragment_addon_price_plans_list', 'contentList'): {'fill': True},
    ('fragment_dashboard', 'navView'): {'app:headerLayout': '@layout/settings_header', 'app:menu': '@menu/settings'},
    # CharacterCounter sets the android:textColor it is given on its texts; TextView takes no null.
    # TrackerZoneViewFragment shows and hides the zone list through this group.
    ('fragment_tracker_zone', 'groupZoneList'): {'app:constraint_referenced_ids': 'savedZoneListRecyclerView,zoneListTitle'},
    ('text_input', 'textInputCounter'): {'android:textColor': '@color/grey'},
    # SmartLifeTextInput sets the input's state on the baseline's background and tints it.
    ('text_input', 'textInputBaseline'): {'android:background': '@drawable/text_input_baseline_background', 'android:backgroundTint': '@color/text_input_baseline'},
    # CustomizeDeviceFragment takes BottomSheetBehavior.from(deviceCustomizeBottomSheet).
    ('fragment_customize_device', 'deviceCustomizeBottomSheet'): {'app:layout_behavior': 'com.google.android.material.bottomsheet.BottomSheetBehavior'},
    # The subscription note's call to action (reactivate, pay, ...) shows only in the expanded state of an expandable snackbar.
    ('fragment_controllable_subscription', 'snackbarView'): {'app:smartLifeSnackbarView_expandable': 'true'},
    # InviteContactsFragment takes BottomSheetBehavior.from(bottomSheet.root), the included layout's root.
    ('layout_bottom_sheet_supported_countries', None): {'app:layout_behavior': 'com.google.android.material.bottomsheet.BottomSheetBehavior'},
    # AddContactFragment sets only the InfoView's subtitle and click actions: its two CTAs come from the layout.
    ('layout_add_contacts', 'info'): {'app:primaryCTATranslationKey': 'invite_contacts_primary_description', 'app:secondaryCTATranslationKey': 'invite_contacts_secondary_description'},
    # OnPlanActivationFailedFragment links the customer-support part of the subtitle and acts on both CTAs.
    ('fragment_payment_error', 'infoView'): {'app:titleTranslationKey': 'onboarding_plan_activation_failed_title',
                                              'app:subtitleTranslationKey': 'onboarding_plan_activation_failed_subtitle',
                                              'app:primaryCTATranslationKey': 'common_translations_try_again',
                                              'app:secondaryCTATranslationKey': 'onboarding_plan_activation_failed_dashboard'},
}
# Merge layouts that a fragment binds on its own root view as well (a second viewBinding(X::bind)):
# its views stand in the fragment's layout, by an include without id.
ROOT_INCLUDES = {
    # UnlockDeviceFragment finds its loading overlay by id (view.findViewById(R.id.loadingOverlay)), not by binding.
    'fragment_device_unlock': [('loadingOverlay', 'include_loading_overlay')],
    'item_addon': ['item_addon_body'],  # PlanServiceAddonListAdapter binds ItemAddonBodyBinding on the item's root
    'item_addon_reactivate': ['item_addon_body'],  # likewise for the add-ons to reactivate
    'fragment_dashboard': ['view_dashboard_toolbar'],  # DashboardFragment.toolbarBinding
    'fragment_kyc_start': ['include_kyc_summary'],  # KYCStartFragment.kycSummaryIncludeBinding
    'fragment_tracker_settings': ['fragment_tracker_settings_tracking_modes'],  # TrackerSettingsFragment.fragmentTrackerSettingsTrackingModesBinding
    'item_device_catalog': ['merge_item_device_catalog'],  # DeviceCatalogViewHolder.mergeBinding
    'item_device_catalog_dataplanonly': ['merge_item_device_catalog'],  # DataPlanOnlyViewHolder.mergeBinding
}
# Views whose layoutParams code casts to a given parent class: (layout-independent) id -> parent type.
# CarouselViewHolder casts itemCircle's layoutParams to FrameLayout.LayoutParams.
PARENT_TYPE = {'itemCircle': 'android.widget.FrameLayout'}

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

    def render(self, out, depth, root=False):
        ind = '    ' * depth
        if self.include:
            a = [('layout', '@layout/' + self.include)]
            if self.id:
                a.append(('android:id', '@+id/' + self.id))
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
            a.append(('android:layout_width', 'match_parent' if full or self.typ == 'wrapper' else 'wrap_content'))
            # a plain View has no content: wrap_content would take all the room its parent offers
            a.append(('android:layout_height', 'match_parent' if full else '1dp' if self.typ == 'android.view.View' else 'wrap_content'))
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
            if out[-1].strip() and not out[-1].endswith('>'):
                pass
            c.render(out, depth + 1)
        out.append('%s</%s>' % (ind, t))


def build(layout, root_type, root_id, views, includes):
    """views: [(id, type, parent id, extra attrs dict)], includes: [(id, layout)]"""
    root = Node(root_type, root_id, attrs=EXTRA.get((layout, root_id), {}))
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
        n = Node(typ, vid, attrs=extra, fill=fill)
        byid[vid] = n
        nodes.append((n, parent))
        if typ in SCROLLS:
            n.children.append(Node('android.widget.LinearLayout'))
    for vid, lay in includes:
        n = Node(None, vid, include=lay)
        byid[vid] = n
        nodes.append((n, None))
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
                break
    for n, p in nodes:
        if p is not None:
            byid[p].children.append(n)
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
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- Generated by tools/res/gen_layouts.py from the view bindings; do not edit by hand. -->']
    root.render(out, 0, root=True)
    return '\n'.join(out) + '\n'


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
    if os.path.isdir(OUT):
        shutil.rmtree(OUT)
    os.makedirs(OUT)
    plain = 0
    for layout in sorted(set(specs) | set(t.res['layout'])):
        if layout in specs:
            xml = build(layout, *specs[layout])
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
    print('layouts: %d from bindings, %d fallback, %d plain' % (
        len(per_layout), len([l for l in FALLBACK if l not in per_layout]), plain))
    for p in problems:
        print('NOTE', p)


if __name__ == '__main__':
    main()
