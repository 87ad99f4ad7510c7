#!/usr/bin/python3
"""Writes the placeholder art of src/main/res/drawable: the real art is not in the tree.

A developer tool, run by hand (the build does not run it); the files it writes are checked in.
Needs Pillow (Debian: apt-get install python3-pil, hence /usr/bin/python3) and DejaVu Sans Bold.

  - Each drawable that the code names (R.drawable.x in src/main/java) becomes x.png: one solid
    shape (a circle or a rounded square) at mdpi, its colour picked from its name (colour words
    in the name win: red, green, grey, ...). Backgrounds that carry text get a light fill.
  - An icon that is the only content of a button (ICON_BUTTONS) carries a short word from its
    name, cut out of the shape by the font renderer, so that it stays readable when tinted.
  - A drawable that a control shows per state (switch, tab, button backgrounds) is a <selector>
    whose states (pressed, checked/selected, disabled, default) have different colours.
  - Where the code needs a drawable type that a PNG is not (SPECIAL), it stays XML, visible.
  - Drawables that only layouts or other drawables show are visible XML shapes (LAYOUT_ONLY), or
    PNGs with a word for the icon-only buttons of layouts (LAYOUT_ICONS), solid stars (STARS) or a solid
    arrow (ARROWS).
Drawables that nothing shows (only the R table names them) are left as they are.

Run from the repository root: /usr/bin/python3 tools/res/make_art.py
"""
import glob, hashlib, math, os, re
from PIL import Image, ImageDraw, ImageFont
from PIL.PngImagePlugin import PngInfo

DRAWABLE = 'src/main/res/drawable'
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf'
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
# Clearly distinct, mid-saturation colours.
PALETTE = ['#D84343', '#E0803A', '#C9A227', '#8AB33F', '#3FA45B', '#2FA39A', '#3C9AD6', '#3F6FD1',
           '#6A5AC8', '#9B51C0', '#C94C9A', '#8D6E63', '#607D8B', '#B5651D']
WORD_COLOURS = [('divider', '#9E9E9E'), ('dirty_white', '#EFEBE4'), ('light_grey', '#D6D6D6'), ('white', '#FFFFFF'),
                ('black', '#333333'), ('grey', '#9E9E9E'), ('red', '#D84343'), ('error', '#D84343'),
                ('invalid', '#D84343'), ('green', '#3FA45B'), ('success', '#3FA45B'),
                ('yellow', '#E6C229'), ('blue', '#3C9AD6')]
TEXT_BG = re.compile(r'(^|_)(bg|background|button|btn|card|rounded|round|dialog|popup|edit|text|label|'
                     r'item|fragment|tab|rect|view)(_|$)')
LARGE = re.compile(r'fragment|toolbar|dialog|popup')  # stretched over a screen: no edge
ROUND = re.compile(r'circle|dot|avatar|indicator|ball|balloon|marker')
# Icons that are the whole face of a button (toolbar actions and navigation, image buttons),
# with the word they carry when their name alone does not give it.
ICON_BUTTONS = {
    'ic_close_24dp': None, 'ic_close_cross': None, 'ic_arrow_left_24dp': 'back',
    'ic_toolbar_back_arrow_white': None, 'ic_toolbar_back_arrow_grey': None,
    'ic_viewed_24dp': None, 'ic_unviewed_24dp': None, 'ic_refresh_24dp': None,
    'ic_info_circle_24dp': None, 'ic_edit_24dp': None, 'ic_delete_light_24dp': None,
    'ic_add_or_plus_16dp': None, 'ic_edit_16dp': None, 'ic_play_arrow_24dp': None,
    'ic_pause_24dp': None, 'ic_download_24dp': None, 'ic_sync_24dp': None, 'ic_rocket_24dp': 'Send',
    'ic_text_input_24dp': None, 'ic_microphone_24dp': 'mic', 'idle_state_record_audio_button': None,
    'recording_state_record_voice_message_button': None, 'play_audio_record_button': None,
    'pause_audio_record_button': None, 'ic_play_pet_walk': None, 'ic_play_pet_walk_disabled': None,
    'ic_activating_pet_walk': 'wait',
}
# Icons that only layouts show as the whole face of a button (gen_layouts.py's EXTRA): word and colour (None: by name).
# The call buttons are 48dp tall, a finger's size (they stood 24dp tall). The incoming call's reject button ends the
# call once answered too (IncomingCallActivity keeps it then): its word fits both.
LAYOUT_ICONS = {'ic_voice_call_end': ('Hang up', '#D84343', 48), 'ic_voice_call_accept': ('Accept', '#3FA45B', 48),
                'ic_dismiss_call': ('End', '#D84343', 48), 'ic_outgoing_call_24dp': ('Call', '#3FA45B', 48),
                'ic_mute_24dp': ('Mute', '#607D8B'), 'ic_speaker_24dp': ('Speaker', '#607D8B'),
                'ic_emoji': ('Emoji', '#C9A227'), 'ic_keyboard': ('Keys', '#607D8B'),
                # the dashboard's burger, app logo and add-a-device tile, in a size of their own (dp)
                'ic_burger_menu': ('menu', None, 32), 'splash_logo': ('logo', None, 24), 'ic_add_plus': ('add', None, 32),
                # the tracker map's expand and map-type buttons
                'ic_fullscreen_map': ('Full', None), 'ic_layers_24dp': ('Type', None),
                # the map-type choices under it, 40dp as its image
                'ic_2d': ('2D', None, 40), 'ic_3d': ('3D', None, 40), 'ic_satellite': ('Satellite', None, 40),
                # the customize screen's button that opens the photo's sources, a finger's size
                'ic_camera_24dp': ('Change photo', None, 48)}
STOP = {'ic', 'idle', 'state', 'toolbar', 'arrow', 'light', 'dark', 'or', 'a'}
# Backgrounds that a button or a toggle shows per state: selectors.
STATEFUL = re.compile(r'selector|checkbox|radio|switch|(^|_)tab_|(button|btn).*(bg|background)|'
                      r'(bg|background).*(button|btn)|map_type')
# (fill, stroke[, kind]): the zone editor's circle is a see-through disc.
LAYOUT_ONLY = {'text_input_baseline_background': ('#EBEBEB', '#7E7E7E'), 'ic_placeholder_layer': ('#3C9AD6', None),
               'red_indeterminate_progress_bar_drawable': ('#FFE0E0', '#D84343'), 'ic_geofence': ('#403C9AD6', '#3C9AD6', 'oval')}
# The call rating's stars (layouts only), a solid star each: grey, gold once CallRatingViewDisplayDelegate selects it.
STARS = {'rating_star_inactive': '#BDBDBD', 'rating_star_active': '#E0A800'}
# The add-on plans' "Show more" arrow (layouts only), a solid triangle pointing down: AddonPricePlansListAdapter turns
# it up while a plan's details show.
ARROWS = {'ic_chevron_down_24dp': '#607D8B'}


def rgb(c):
    return tuple(int(c[i:i + 2], 16) for i in (1, 3, 5))


def hexc(t):
    return '#%02X%02X%02X' % tuple(max(0, min(255, int(round(v)))) for v in t)


def mix(c, d, f):
    """c moved the fraction f towards d."""
    return hexc([a + (b - a) * f for a, b in zip(rgb(c), rgb(d))])


def light(c):
    r, g, b = rgb(c)
    return 0.299 * r + 0.587 * g + 0.114 * b > 200


def colour(n, shift=0):
    for w, c in WORD_COLOURS:
        if w in n and not shift:
            return c
    # siblings (same name but the last part) take neighbouring colours
    base = re.sub(r'_\d+(dp)?$', '', n)
    group, _, last = base.rpartition('_')
    h = int(hashlib.md5((group or base).encode()).hexdigest(), 16)
    step = int(hashlib.md5(last.encode()).hexdigest(), 16) % 5 if group else 0
    return PALETTE[(h + step * 3 + shift) % len(PALETTE)]


def size(n):
    m = re.search(r'_(16|20|24|32|36|40|48|56|64|72|96|100)(dp)?$', n)
    if m:
        return int(m.group(1)), int(m.group(1))
    if 'divider' in n:
        return 48, 2
    if 'dot' in n or 'unread' in n or 'walkthrough_indicator' in n:
        return 12, 12
    if n == 'page_indicator':
        return 8, 8
    if n.startswith('ic_'):
        return 24, 24
    return 48, 48


def word(n):
    if ICON_BUTTONS.get(n):
        return ICON_BUTTONS[n]
    parts = [p for p in re.sub(r'_\d+(dp)?$', '', n).split('_') if p not in STOP]
    return parts[0]


def emoji_words():
    """Emoji drawables (a grid of image-only buttons in the chat) and their word."""
    src = open('src/main/java/com/ixvoza/smartlife/kidswatch/chat/repository/EmojiRepository.kt').read()
    names = sorted(set(re.findall(r'Emoji\("[^"]*", "[^"]*", R\.drawable\.(\w+)\)', src)))
    prefixes = {n.split('_')[0] for n in names if sum(m.split('_')[0] == n.split('_')[0] for m in names) > 1}
    return {n: (n.split('_')[1] if n.split('_')[0] in prefixes else max(n.split('_'), key=len))
            for n in names}


def png(n, fill, w, h, round_, text=None, what=''):
    s = 4  # drawn 4x, then scaled down: smooth edges
    font = None
    if text:
        fs = min(16, int(h * 0.45))
        while True:  # the largest size that fits, down to 9px; then the shape widens
            font = ImageFont.truetype(FONT, fs * s)
            tw = font.getbbox(text)[2] // s
            if tw <= w - 6 or fs <= 9:
                break
            fs -= 1
        w = max(w, tw + 8)
        if w > h:
            round_ = False
    W, H = w * s, h * s
    im = Image.new('RGBA', (W, H), (0, 0, 0, 0))
    d = ImageDraw.Draw(im)
    r = min(W, H) // 2 if round_ else min(W, H) // 5
    box = [0, 0, W - 1, H - 1]
    inset = s if light(fill) and min(w, h) > 4 and not LARGE.search(n) else 0
    if inset:  # a light fill gets a grey edge, so it shows on a white page
        d.rounded_rectangle(box, r, fill='#9E9E9E') if not round_ else d.ellipse(box, fill='#9E9E9E')
        box = [inset, inset, W - 1 - inset, H - 1 - inset]
    if round_:
        d.ellipse(box, fill=fill)
    elif min(w, h) <= 4:
        d.rectangle(box, fill=fill)
    else:
        d.rounded_rectangle(box, max(0, r - inset), fill=fill)
    if text:
        mask = Image.new('L', (W, H), 0)
        l, t, rr, b = font.getbbox(text)
        ImageDraw.Draw(mask).text(((W - (rr - l)) / 2 - l, (H - (b - t)) / 2 - t), text, font=font, fill=255)
        a = im.getchannel('A')
        im.putalpha(Image.composite(Image.new('L', (W, H), 0), a, mask))
    save_png(n, im, w, h, 'one solid shape%s%s' % (' with the word "%s"' % text if text else '', what))


def star(n, fill, dp=32):
    s = 4
    im = Image.new('RGBA', (dp * s, dp * s), (0, 0, 0, 0))
    c, R = dp * s / 2, dp * s / 2
    pts = [(c + (R if i % 2 == 0 else R * 0.382) * math.sin(i * math.pi / 5),
            c * 1.08 - (R if i % 2 == 0 else R * 0.382) * math.cos(i * math.pi / 5)) for i in range(10)]
    ImageDraw.Draw(im).polygon(pts, fill=fill)
    save_png(n, im, dp, dp, 'one solid star')


def arrow(n, fill, dp=24):
    s = 4
    im = Image.new('RGBA', (dp * s, dp * s), (0, 0, 0, 0))
    ImageDraw.Draw(im).polygon([(dp * s * 0.1, dp * s * 0.25), (dp * s * 0.9, dp * s * 0.25), (dp * s / 2, dp * s * 0.8)], fill=fill)
    save_png(n, im, dp, dp, 'one solid triangle pointing down')


def save_png(n, im, w, h, what):
    """Writes the drawing, scaled down to w x h px, as n's only drawable, saying what it is."""
    info = PngInfo()
    info.add_text('Description', 'Placeholder art: %s, %s (tools/res/make_art.py)' % (n, what))
    write(n, None)
    im.resize((w, h), Image.LANCZOS).save(os.path.join(DRAWABLE, n + '.png'), pnginfo=info, optimize=True)


def write(n, xml):
    for ext in ('.png', '.xml'):
        p = os.path.join(DRAWABLE, n + ext)
        if os.path.exists(p):
            os.remove(p)
    if xml is not None:
        with open(os.path.join(DRAWABLE, n + '.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)


def shape(fill, stroke=None, kind='rectangle', radius=8, w=None, h=None, indent='    ', ns=''):
    body = '%s<shape%s android:shape="%s">\n' % (indent, ns, kind)
    if kind == 'rectangle' and radius:
        body += '%s    <corners android:radius="%ddp" />\n' % (indent, radius)
    body += '%s    <solid android:color="%s" />\n' % (indent, fill)
    if stroke:
        body += '%s    <stroke android:width="1dp" android:color="%s" />\n' % (indent, stroke)
    if w:
        body += '%s    <size android:width="%ddp" android:height="%ddp" />\n' % (indent, w, h)
    return body + '%s</shape>\n' % indent


def selector(n, states, kind='rectangle', w=None, h=None, extra_ns=''):
    """states: (attributes, fill) in match order, the last one the default."""
    out = '<!-- Placeholder art: %s, one shape whose colour tells its states apart (tools/res/make_art.py). -->\n' % n
    out += '<selector %s%s>\n' % (NS, extra_ns)
    for attrs, fill in states:
        out += '    <item%s>\n%s    </item>\n' % (attrs and ' ' + attrs, shape(
            fill, mix(fill, '#000000', 0.35), kind, 0 if kind == 'oval' else 8, w, h, '        '))
    write(n, out + '</selector>\n')


def stateful(n):
    base = colour(n)
    dark = not light(base) and 'black' in n
    fill = base if dark else mix(base, '#FFFFFF', 0.75)
    pressed = mix(fill, '#000000', 0.25)
    disabled = '#9E9E9E' if dark else '#DDDDDD'
    on = mix(colour(n, 7), '#FFFFFF', 0.55)
    if n == 'switch_thumb':
        selector(n, [('android:state_enabled="false"', '#DDDDDD'), ('android:state_checked="true"', '#3FA45B'),
                     ('android:state_pressed="true"', '#BDBDBD'), ('', '#FAFAFA')], 'oval', 20, 20)
    elif n == 'switch_track':
        selector(n, [('android:state_enabled="false"', '#EEEEEE'), ('android:state_checked="true"', '#A5D6A7'),
                     ('', '#BDBDBD')], 'rectangle', 36, 14)
    elif n == 'vbike_control_button_background':  # VBikeControlsButton's own states
        selector(n, [('app:state_disabled="true"', disabled), ('android:state_pressed="true"', pressed),
                     ('app:state_saving="true"', mix('#E6C229', '#FFFFFF', 0.6)), ('app:state_on="true"', on),
                     ('app:state_off="true"', fill), ('', fill)],
                 extra_ns=' xmlns:app="http://schemas.android.com/apk/res-auto"')
    else:
        selector(n, [('android:state_enabled="false"', disabled), ('android:state_pressed="true"', pressed),
                     ('android:state_checked="true"', on), ('android:state_selected="true"', on), ('', fill)])


def special(n):
    head = '<!-- Placeholder art: %s, %s (tools/res/make_art.py). -->\n'
    if n == 'vbike_armed_map_marker_overlay':
        # VBikeTrackerDisplayDelegate casts it to LayerDrawable and finds these layers by id.
        return (head % (n, 'a layer-list: the tracker image, a ring and a dot while armed') +
                '<layer-list %s>\n' % NS +
                '    <item android:id="@+id/vbike_map_overlay_tracker_drawable_layer" android:drawable="@drawable/ic_placeholder_layer" />\n'
                '    <item android:id="@+id/vbike_map_overlay_tracker_armed_colour_layer">\n'
                '        <shape android:shape="oval">\n            <stroke android:width="3dp" android:color="#E0803A" />\n'
                '            <size android:width="48dp" android:height="48dp" />\n        </shape>\n    </item>\n'
                '    <item android:id="@+id/vbike_map_overlay_tracker_armed_icon_layer" android:gravity="bottom|end" android:width="14dp" android:height="14dp">\n'
                '        <shape android:shape="oval">\n            <solid android:color="#D84343" />\n        </shape>\n    </item>\n'
                '</layer-list>\n')
    if n in ('battery_level_black', 'battery_charging_level_black'):
        # ImageView.setImageLevel(battery percentage): a level-list, one colour per band.
        cols = ['#D84343', '#C9A227', '#3FA45B'] if 'charging' not in n else ['#E0803A', '#E6C229', '#8AB33F']
        items = ''.join('    <item android:maxLevel="%d">\n%s    </item>\n' % (lvl, shape(c, '#333333', 'rectangle', 2, 24, 12, '        '))
                        for lvl, c in zip((19, 49, 100), cols))
        return head % (n, 'a level-list: its colour tells the battery level band') + '<level-list %s>\n%s</level-list>\n' % (NS, items)
    if n == 'foreground_product':
        # Drawn over a product card's content: see-through, darker when pressed.
        return (head % (n, 'a see-through foreground, darker when pressed') + '<selector %s>\n' % NS +
                '    <item android:state_pressed="true">\n%s    </item>\n' % shape('#553C9AD6', '#3C9AD6', indent='        ') +
                '    <item>\n%s    </item>\n</selector>\n' % shape('#143C9AD6', '#3C9AD6', indent='        '))
    if n == 'ic_toolbar_no_arrow':
        # The navigation icon of a toolbar whose up navigation is hidden: empty on purpose.
        return (head % (n, 'empty on purpose: the navigation icon when up navigation is hidden') +
                '<shape %s android:shape="rectangle">\n    <solid android:color="#00000000" />\n'
                '    <size android:width="24dp" android:height="24dp" />\n</shape>\n' % NS)
    return None


def main():
    code = set()
    for f in glob.glob('src/main/java/**/*.kt', recursive=True) + glob.glob('src/main/java/**/*.java', recursive=True):
        if re.search(r'/R(\.\d+)?\.java$', f):
            continue
        code |= set(re.findall(r'R\.drawable\.(\w+)', open(f, encoding='utf-8').read()))
    emoji = emoji_words()
    counts = {}
    for n in sorted(code):
        xml = special(n)
        if xml:
            write(n, xml)
            kind = 'special'
        elif STATEFUL.search(n):
            stateful(n)
            kind = 'selector'
        else:
            w, h = size(n)
            text_bg = bool(TEXT_BG.search(n)) and not re.search('black|divider', n) and not n.startswith('ic_') \
                and n not in ICON_BUTTONS and n not in emoji
            fill = mix(colour(n), '#FFFFFF', 0.75) if text_bg and not light(colour(n)) else colour(n)
            text = word(n) if n in ICON_BUTTONS else emoji.get(n)
            if text and light(fill):  # a word is cut out of the shape: not on a light one
                fill = colour(n, 1)
            png(n, fill, w, h, bool(ROUND.search(n)) or n in emoji, text,
                ', a light background for text' if text_bg else '')
            kind = 'png'
        counts[kind] = counts.get(kind, 0) + 1
    for n, (fill, stroke, *kind) in LAYOUT_ONLY.items():
        write(n, '<!-- Placeholder art: %s, one visible shape (tools/res/make_art.py). -->\n' % n +
              shape(fill, stroke, *kind, w=24, h=24, indent='', ns=' ' + NS))
    for n, (text, fill, *dp) in LAYOUT_ICONS.items():
        png(n, fill or colour(n), *(dp * 2 or size(n)), False, text)
    for n, fill in STARS.items():
        star(n, fill)
    for n, fill in ARROWS.items():
        arrow(n, fill)
    write('selector_star_rating', '<!-- Placeholder art: selector_star_rating, a star selected or not (tools/res/make_art.py). -->\n'
          '<selector %s>\n    <item android:state_selected="true" android:drawable="@drawable/rating_star_active" />\n'
          '    <item android:drawable="@drawable/rating_star_inactive" />\n</selector>\n' % NS)
    print('drawables the code names: %s; layout-only: %d' % (counts, len(LAYOUT_ONLY) + len(LAYOUT_ICONS) + len(STARS) + len(ARROWS) + 1))


if __name__ == '__main__':
    main()
