#!/usr/bin/env python3
"""Checks target/resources.ap_ against the checked-in R classes: every (type, name) of the R table
must be in the APK's table with the same id, the styleable arrays must index attrs that exist, and
the names of tools/res/extra_ids.txt must have their listed ids.
  python3 tools/res/check_ids.py [target/resources.ap_]"""
import os, re, subprocess, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rtable, gen_values


def table(apk):
    out = subprocess.run(['aapt2', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    if not out:
        out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    res = {}
    for m in re.finditer(r'resource (0x[0-9a-f]{8}) (?:[\w.]+:)?([\w^-]+)/([\w.$]+)', out):
        res[(m.group(2), m.group(3))] = int(m.group(1), 16)
    return res


def main():
    apk = sys.argv[1] if len(sys.argv) > 1 else 'target/resources.ap_'
    t = rtable.load()
    have = table(apk)
    byval = {v: k for k, v in have.items()}
    bad = ok = 0
    for typ, d in t.res.items():
        for n, v in d.items():
            name = gen_values.style_name(n) if typ == 'style' else n
            got = have.get((typ, name))
            if got != v:
                bad += 1
                print('MISMATCH %s/%s: R 0x%08x, apk %s (apk has %s at that id)' % (
                    typ, name, v, got and '0x%08x' % got, byval.get(v)))
            else:
                ok += 1
    extra = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'extra_ids.txt')
    for line in open(extra):
        if line.startswith('#') or not line.strip():
            continue
        typ, n, hx, _ = line.split()
        if have.get((typ, n)) != int(hx, 16):
            bad += 1
            print('MISMATCH extra %s/%s: want %s, apk %s' % (typ, n, hx, have.get((typ, n))))
        else:
            ok += 1
    for s, arr in t.styleable.items():
        for v in arr:
            if v is None or (v >> 24 == 0x7f and v not in byval):
                bad += 1
                print('STYLEABLE %s indexes 0x%08x, not in the apk' % (s, v or 0))
    print('%d ids checked, %d mismatches' % (ok + bad, bad))
    sys.exit(1 if bad else 0)


if __name__ == '__main__':
    main()
