#!/usr/bin/env python3
"""Reads the checked-in app R classes (src/main/java/**/R.java) into one table.

load(root) -> Table with
  .res[type][name] = int value          (every int field outside styleable)
  .styleable[name] = [attr value, ...]  (int[] arrays, symbols resolved)
  .styleable_index[name] = int          (the styleable index fields)
  .where[(type, name)] = set of R packages that hold it
The R files are slices of one merged table; conflicting values are reported as errors.
"""
import os, re, sys, glob

ANDROID_ATTR = None  # filled lazily from the framework when a styleable names android.R.attr.x


def _strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)


def _class_bodies(src):
    """Yields (type name, body text) for each nested class of R."""
    for m in re.finditer(r'\bclass\s+(\w+)\s*\{', src):
        name = m.group(1)
        if name == 'R':
            continue
        depth, i = 1, m.end()
        while depth and i < len(src):
            c = src[i]
            if c == '{':
                depth += 1
            elif c == '}':
                depth -= 1
            i += 1
        yield name, src[m.end():i - 1]


def _num(tok):
    tok = tok.strip()
    return int(tok, 16) if tok.lower().startswith('0x') else int(tok)


class Table:
    def __init__(self):
        self.res = {}
        self.styleable = {}
        self.styleable_index = {}
        self.where = {}
        self.errors = []
        self._sym_arrays = {}

    def put(self, typ, name, val, pkg):
        d = self.res.setdefault(typ, {})
        if name in d and d[name] != val:
            self.errors.append('%s/%s: %#x in one R, %#x in %s' % (typ, name, d[name], val, pkg))
        d[name] = val
        self.where.setdefault((typ, name), set()).add(pkg)

    def byvalue(self):
        return {v: (t, n) for t, d in self.res.items() for n, v in d.items()}


def android_attrs():
    """android attr name -> id, from the framework the build uses (public ids are stable)."""
    global ANDROID_ATTR
    if ANDROID_ATTR is None:
        import subprocess
        out = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                             capture_output=True, text=True).stdout
        ANDROID_ATTR = {m.group(2): int(m.group(1), 16)
                        for m in re.finditer(r'spec resource 0x(0101[0-9a-f]{4}) android:attr/(\w+)', out)}
    return ANDROID_ATTR


def load(root='src/main/java'):
    t = Table()
    files = sorted(glob.glob(os.path.join(root, '**', 'R.java'), recursive=True))
    for f in files:
        src = _strip_comments(open(f, encoding='utf-8').read())
        pm = re.search(r'^\s*package\s+([\w.]+)\s*;', src, re.M)
        pkg = pm.group(1) if pm else '?'
        for typ, body in _class_bodies(src):
            # arrays first (remove them from the body afterwards)
            for m in re.finditer(r'int\s*\[\]\s*(\w+)\s*=\s*(?:new\s+int\s*\[\]\s*)?\{([^}]*)\}\s*;', body):
                elems = [e.strip() for e in m.group(2).split(',') if e.strip()]
                t._sym_arrays[m.group(1)] = (elems, pkg)
            body2 = re.sub(r'int\s*\[\]\s*\w+\s*=\s*(?:new\s+int\s*\[\]\s*)?\{[^}]*\}\s*;', '', body)
            for m in re.finditer(r'\b(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;', body2):
                name, val = m.group(1), _num(m.group(2))
                if typ == 'styleable':
                    old = t.styleable_index.get(name)
                    if old is not None and old != val:
                        t.errors.append('styleable index %s: %d vs %d (%s)' % (name, old, val, pkg))
                    t.styleable_index[name] = val
                else:
                    t.put(typ, name, val, pkg)
    for name, (elems, pkg) in t._sym_arrays.items():
        vals = []
        for e in elems:
            if re.match(r'^(0[xX][0-9a-fA-F]+|\d+)$', e):
                vals.append(_num(e))
            elif e.startswith('android.R.attr.'):
                vals.append(android_attrs()[e.rsplit('.', 1)[1]])
            else:
                m = re.match(r'(?:[\w.]*\.)?R\.attr\.(\w+)$', e)
                if not m or m.group(1) not in t.res.get('attr', {}):
                    t.errors.append('styleable %s: cannot resolve %s' % (name, e))
                    vals.append(None)
                else:
                    vals.append(t.res['attr'][m.group(1)])
        if name in t.styleable and t.styleable[name] != vals:
            t.errors.append('styleable %s differs between R files' % name)
        t.styleable[name] = vals
    # distinctness
    seen = {}
    for typ, d in t.res.items():
        for n, v in d.items():
            if v in seen and seen[v] != (typ, n):
                t.errors.append('value %#x used by %s/%s and %s/%s' % (v, typ, n, *seen[v]))
            seen[v] = (typ, n)
    return t


if __name__ == '__main__':
    t = load(sys.argv[1] if len(sys.argv) > 1 else 'src/main/java')
    for typ in sorted(t.res):
        vals = t.res[typ].values()
        print('%-10s %5d  type 0x%02x  max index 0x%04x' % (typ, len(t.res[typ]), min(vals) >> 16 & 0xff, max(v & 0xffff for v in vals)))
    print('styleable arrays', len(t.styleable), 'indices', len(t.styleable_index))
    for e in t.errors:
        print('ERROR', e)
