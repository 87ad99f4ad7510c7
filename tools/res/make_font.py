#!/usr/bin/env python3
"""Writes a minimal valid TrueType font (a .notdef box, space and a box glyph for ASCII
32..126) to each path given. Used once to make the placeholder fonts that are checked in:
src/main/assets/fonts/Vodafone{Rg,RgBd,Lt}.ttf and src/main/res/font/vodafone_*.ttf.
Needs fontTools (pip install fonttools)."""
import sys
from fontTools.fontBuilder import FontBuilder
from fontTools.pens.ttGlyphPen import TTGlyphPen


def box(w, h):
    p = TTGlyphPen(None)
    p.moveTo((50, 0)); p.lineTo((50, h)); p.lineTo((w - 50, h)); p.lineTo((w - 50, 0)); p.closePath()
    return p.glyph()


def make(path, family, style):
    chars = list(range(33, 127))
    names = ['.notdef', 'space'] + ['g%d' % c for c in chars]
    fb = FontBuilder(1000, isTTF=True)
    fb.setupGlyphOrder(names)
    cmap = {32: 'space'}
    cmap.update({c: 'g%d' % c for c in chars})
    fb.setupCharacterMap(cmap)
    glyphs = {'.notdef': box(500, 700), 'space': TTGlyphPen(None).glyph()}
    glyphs.update({'g%d' % c: box(550, 700) for c in chars})
    fb.setupGlyf(glyphs)
    fb.setupHorizontalMetrics({n: (500 if n == '.notdef' else 250 if n == 'space' else 550, 0) for n in names})
    fb.setupHorizontalHeader(ascent=800, descent=-200)
    fb.setupNameTable({'familyName': family, 'styleName': style})
    fb.setupOS2(sTypoAscender=800, sTypoDescender=-200, usWinAscent=800, usWinDescent=200,
                usWeightClass=700 if 'Bold' in style else 300 if 'Light' in style else 400)
    fb.setupPost()
    fb.save(path)


if __name__ == '__main__':
    for p in sys.argv[1:]:
        style = 'Bold' if ('Bd' in p or 'bold' in p) else 'Light' if ('Lt' in p or 'light' in p) else 'Regular'
        make(p, 'Placeholder', style)
