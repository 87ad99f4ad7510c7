#!/usr/bin/env python3
"""Parses the view-binding classes (src/main/java/**/databinding/*Binding.java).

parse_all(root) -> {binding FQN: Binding}. A Binding has:
  layout     the R.layout name it inflates
  root       FQN of the root view type ('merge' for a <merge> layout)
  root_id    the id the root itself carries (a field that is the root), or None
  children   [(id name, view type FQN)] in the order the binding looks them up
  includes   [(id name, included binding FQN)]
"""
import os, re, glob, sys

JAVA_LANG_VIEWS = {}


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)


def norm(name):
    return name.replace('_', '').lower()


class Binding:
    def __init__(self, fqn, path):
        self.fqn, self.path = fqn, path
        self.layout = None
        self.root = None
        self.root_id = None
        self.children = []
        self.includes = []
        self.problems = []

    def __repr__(self):
        return '<%s %s root=%s id=%s ch=%d inc=%d>' % (self.fqn, self.layout, self.root, self.root_id,
                                                      len(self.children), len(self.includes))


def _imports(src, pkg):
    imp = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)\s*;', src, re.M):
        imp[m.group(1).rsplit('.', 1)[1]] = m.group(1)
    return imp


def _resolve(simple, imp, pkg, known_bindings):
    if '.' in simple:
        return simple
    if simple in imp:
        return imp[simple]
    if pkg + '.' + simple in known_bindings:
        return pkg + '.' + simple
    if simple == 'View':
        return 'android.view.View'
    return pkg + '.' + simple  # same package (should not happen for views)


def parse_all(root='src/main/java', rids=None):
    """rids: set of R.id names of the app table (to name a root that carries an id)."""
    files = sorted(f for f in glob.glob(os.path.join(root, '**', 'databinding', '*Binding.java'), recursive=True))
    srcs = {}
    for f in files:
        src = strip_comments(open(f, encoding='utf-8').read())
        pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', src, re.M).group(1)
        cls = os.path.basename(f)[:-5]
        srcs[pkg + '.' + cls] = (f, src, pkg)
    known = set(srcs)
    rid_by_norm = {}
    for r in sorted(rids or ()):
        rid_by_norm.setdefault(norm(r), []).append(r)
    out = {}
    for fqn, (f, src, pkg) in srcs.items():
        b = Binding(fqn, f)
        imp = _imports(src, pkg)
        m = re.search(r'R\.layout\.(\w+)', src)
        b.layout = m.group(1) if m else None
        merge = bool(re.search(r'\.inflate\(\s*R\.layout\.\w+\s*,\s*\w+\s*\)', src)) and 'attachToParent' not in src \
            and not re.search(r'inflate\([^)]*boolean', src)
        m = re.search(r'public\s+([\w.]+)\s+getRoot\s*\(', src)
        rtype = _resolve(m.group(1), imp, pkg, known) if m else None
        b.root = 'merge' if merge else rtype
        fields = [(mm.group(1), mm.group(2)) for mm in
                  re.finditer(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', src)]
        ids_in_file = re.findall(r'R\.id\.(\w+)', src)
        idmap = {}
        for i in ids_in_file:
            idmap.setdefault(norm(i), i)
        for typ, name in fields:
            tf = _resolve(typ, imp, pkg, known)
            rid = idmap.get(norm(name))
            is_root = re.search(r'\b%s\s*=\s*\(\s*%s\s*\)\s*(rootView|view)\b' % (re.escape(name), re.escape(typ)), src) \
                or re.search(r'\(\s*\w+\s*\)\s*(rootView|view)\s*,', src) and rid is None
            if rid is None:
                # the root itself
                cands = rid_by_norm.get(norm(name), [])
                exact = [c for c in cands if c == name]
                if b.root == 'merge':
                    b.problems.append('merge root cannot carry id %s' % name)
                elif not cands:
                    b.problems.append('no R.id for root field %s' % name)
                else:
                    if b.root_id:
                        b.problems.append('two root fields: %s, %s' % (b.root_id, name))
                    b.root_id = (exact or cands)[0]
                    if tf != rtype:
                        b.problems.append('root field %s typed %s, root %s' % (name, tf, rtype))
                continue
            if tf in known:
                b.includes.append((rid, tf))
            else:
                b.children.append((rid, tf))
        used = {i for i, _ in b.children} | {i for i, _ in b.includes}
        for i in dict.fromkeys(ids_in_file):
            if i not in used:
                b.problems.append('id %s looked up but no field' % i)
        out[fqn] = b
    return out


if __name__ == '__main__':
    sys.path.insert(0, os.path.dirname(__file__))
    import rtable
    t = rtable.load()
    bs = parse_all(rids=set(t.res['id']))
    import collections
    print(len(bs), 'bindings', len({b.layout for b in bs.values()}), 'layouts')
    print(collections.Counter(b.root.rsplit('.', 1)[-1] for b in bs.values()).most_common(40))
    for b in bs.values():
        for p in b.problems:
            print('PROBLEM', b.fqn, p)
        if b.layout not in t.res['layout']:
            print('LAYOUT NOT IN R', b.layout)
        for i, _ in b.children + b.includes:
            if i not in t.res['id']:
                print('ID NOT IN R', b.fqn, i)
