#!/usr/bin/env python3
"""Builds the resource APK that Robolectric loads, and the library R classes.

  python3 tools/res/aapt.py [--aar-dir target/aar] [--target target]

1. A supplement to the framework: Debian's framework-res.apk is API 29, but androidx.core declares
   android:lStar (API 31) in its ColorStateListItem styleable. aapt (v1, -x) builds a tiny package
   "android" with that one public attr at its real id 0x01010647; it is passed as a second -I.
2. Each AAR's res/ (target/aar/<artifact>/res, unpacked by the pom) is compiled by aapt2, leaving
   out the folders qualified for an API level above the framework's (-v30 and up: they name
   @android:color/system_* and other API 31+ symbols). At run time (SDK 35) their base versions serve.
3. src/main/res is compiled; its values/public.xml pins every resource of the checked-in R classes.
4. aapt2 link, all libraries as overlays in dependency-ish order and the app last (the app wins),
   --auto-add-overlay, -A src/main/assets, -I framework-res.apk -I supplement, out:
   target/resources.ap_ (+ target/aapt/java with R.java for the app and every --extra-packages).
   aapt (v1) cannot be used for the link: it aborts with "First type is not attr!" unless attr is
   type 0x01, and the checked-in table has attr at 0x04 (aapt2 layout: types in name order).
5. The library packages' R.java (not the app's: those are checked in) go to
   target/generated-sources/aapt; the Robolectric config goes to
   target/test-classes/com/android/tools/test_config.properties (and target/classes).
"""
import argparse, concurrent.futures, glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ixvoza.smartlife'
# android attrs newer than the framework that library resources name: (name, id, format)
FW_SUPPLEMENT = [('lStar', 0x01010647, 'float')]
# Libraries overlaid later win; the rest keep name order before them.
LATE = ['core', 'appcompat-resources', 'appcompat', 'constraintlayout', 'recyclerview', 'material']


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write('$ %s\n%s%s' % (' '.join(cmd[:12]) + (' ...' if len(cmd) > 12 else ''), r.stdout, r.stderr))
        raise SystemExit('failed: %s' % cmd[0])
    return r


def framework_api():
    out = run(['aapt', 'dump', 'badging', FRAMEWORK]).stdout
    m = re.search(r"sdkVersion:'(\d+)'", out)
    return int(m.group(1)) if m else 29


def build_supplement(work):
    d = os.path.join(work, 'fw-supplement')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res', 'values'))
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n')
        for n, i, fmt in FW_SUPPLEMENT:
            f.write('  <attr name="%s" format="%s"/>\n  <public type="attr" name="%s" id="0x%08x"/>\n' % (n, fmt, n, i))
        f.write('</resources>\n')
    apk = os.path.join(work, 'fw-supplement.apk')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-F', apk])
    return apk


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r'@macro/([\w.]+)')


def collect_macros(res):
    """<macro> values of a res folder (material uses them; this aapt2 predates them)."""
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        with open(f, encoding='utf-8') as fh:
            s = fh.read()
        if '<macro' in s:
            for m in MACRO_DEF.finditer(s):
                macros[m.group(1)] = m.group(2).strip()
    return macros


def expand(s, macros):
    for _ in range(10):
        t = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), s)
        if t == s:
            break
        s = t
    return MACRO_DEF.sub('', s)


def filtered_copy(res, dest, max_api):
    """A tree of symlinks to res/ without the folders for API levels above max_api; files that use
    <macro> are written with the macros expanded instead."""
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    macros = collect_macros(res)
    kept = 0
    for sub in sorted(os.listdir(res)):
        src = os.path.join(res, sub)
        if not os.path.isdir(src) or api_of(sub) > max_api:
            continue
        kept += 1
        if not macros:
            os.symlink(os.path.abspath(src), os.path.join(dest, sub))
            continue
        os.makedirs(os.path.join(dest, sub))
        for f in os.listdir(src):
            sf, df = os.path.join(src, f), os.path.join(dest, sub, f)
            if f.endswith('.xml'):
                with open(sf, encoding='utf-8') as fh:
                    s = fh.read()
                if '@macro/' in s or '<macro' in s:
                    with open(df, 'w', encoding='utf-8') as fh:
                        fh.write(expand(s, macros))
                    continue
            os.symlink(os.path.abspath(sf), df)
    return kept


def manifest_package(path):
    try:
        with open(path, encoding='utf-8', errors='replace') as f:
            m = re.search(r'\bpackage\s*=\s*"([^"]+)"', f.read())
        return m.group(1) if m else None
    except OSError:
        return None


def _fieldrefs(data):
    """(class name, field name) of every Fieldref in a class file's constant pool."""
    import struct
    if data[:4] != b'\xca\xfe\xba\xbe':
        return []
    n = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    utf, cls, nat, frefs = {}, {}, {}, []
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            utf[i] = data[pos + 3:pos + 3 + ln]
            pos += 3 + ln
        elif tag in (7, 8, 16, 19, 20):
            if tag == 7:
                cls[i] = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            pos += 3
        elif tag == 15:
            pos += 4
        elif tag in (3, 4, 10, 11, 17, 18):
            pos += 5
        elif tag in (9, 12):
            a, b = struct.unpack('>HH', data[pos + 1:pos + 5])
            (frefs.append((a, b)) if tag == 9 else nat.__setitem__(i, a))
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        else:
            return []
        i += 1
    out = []
    for c, nt in frefs:
        try:
            out.append((utf[cls[c]].decode(), utf[nat[nt]].decode()))
        except (KeyError, UnicodeDecodeError):
            pass
    return out


def aar_roots(aar_dir):
    """Unpacked AAR folders under aar_dir (any depth): those holding AndroidManifest.xml, res/ or
    classes.jar."""
    out = []
    for d, subs, files in os.walk(aar_dir):
        if 'AndroidManifest.xml' in files or 'classes.jar' in files or 'res' in subs:
            out.append(d)
            subs[:] = []
    return sorted(out)


def r_fields_referenced(aar_dir):
    """{package: {(type, name)}} of the library R fields that the AAR classes read."""
    refs = {}
    jars = []
    for d in aar_roots(aar_dir):
        jars += glob.glob(os.path.join(d, 'classes.jar')) + glob.glob(os.path.join(d, 'libs', '*.jar'))
    for j in jars:
        try:
            z = zipfile.ZipFile(j)
        except (zipfile.BadZipFile, OSError):
            continue
        for n in z.namelist():
            if not n.endswith('.class'):
                continue
            data = z.read(n)
            if b'/R$' not in data:
                continue
            for c, f in _fieldrefs(data):
                m = re.match(r'^(.+)/R\$(\w+)$', c)
                if m:
                    refs.setdefault(m.group(1).replace('/', '.'), set()).add((m.group(2), f))
    return refs


def r_txt_names(path):
    names = set()
    with open(path, encoding='utf-8', errors='replace') as f:
        for line in f:
            p = line.split()
            if len(p) >= 3 and p[0] in ('int', 'int[]'):
                names.add((p[1], p[2]))
    return names


def parse_r_java(path):
    """aapt2's R.java -> [(type, [(kind, name, value text)])] in order (comments dropped)."""
    with open(path, encoding='utf-8') as f:
        src = f.read()
    src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
    classes = []
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', src, re.S):
        fields = []
        for fm in re.finditer(r'public static final (int(?:\[\])?) (\w+)=(\{.*?\}|[^;]+);', m.group(2), re.S):
            val = fm.group(3)
            if val.startswith('{'):
                val = '{ ' + ', '.join(x.strip() for x in val[1:-1].split(',') if x.strip()) + ' }'
            fields.append((fm.group(1), fm.group(2), val))
        classes.append((m.group(1), fields))
    return classes


def write_lib_r(path, pkg, classes, names):
    """An R class for a library package holding the given (type, name) fields."""
    lines = ['/* Generated by tools/res/aapt.py from the app resource table (aapt2). */',
             'package %s;' % pkg, '', 'public final class R {', '  private R() {}']
    count = 0
    for typ, fields in classes:
        keep = [f for f in fields if (typ, f[1]) in names]
        if not keep:
            continue
        lines.append('  public static final class %s {' % typ)
        lines.append('    private %s() {}' % typ)
        for kind, name, val in keep:
            lines.append('    public static final %s %s = %s;' % (kind, name, val))
        lines.append('  }')
        count += len(keep)
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')
    return count


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aar-dir', default='target/aar')
    ap.add_argument('--target', default='target')
    ap.add_argument('--res', default='src/main/res')
    ap.add_argument('--assets', default='src/main/assets')
    ap.add_argument('--manifest', default='src/main/AndroidManifest.xml')
    ap.add_argument('-j', type=int, default=os.cpu_count() or 2)
    a = ap.parse_args()
    target = os.path.abspath(a.target)
    work = os.path.join(target, 'aapt')
    os.makedirs(work, exist_ok=True)
    api = framework_api()
    supplement = build_supplement(work)

    # library res, filtered and compiled
    aars = [d for d in aar_roots(a.aar_dir) if os.path.isdir(os.path.join(d, 'res'))]
    rank = {n: i for i, n in enumerate(LATE)}

    def order(d):
        n = os.path.basename(d)
        n = n[:-4] if n.endswith('-aar') else n
        return (rank.get(n, -1), n)
    aars.sort(key=order)
    compiled_dir = os.path.join(work, 'compiled')
    shutil.rmtree(compiled_dir, ignore_errors=True)
    os.makedirs(compiled_dir)

    def compile_aar(d):
        name = os.path.relpath(d, a.aar_dir).replace(os.sep, '_')
        flt = os.path.join(work, 'aar-res', name)
        if not filtered_copy(os.path.join(d, 'res'), flt, api):
            return None
        out = os.path.join(compiled_dir, name + '.zip')
        run(['aapt2', 'compile', '--dir', flt, '-o', out])
        return out

    with concurrent.futures.ThreadPoolExecutor(a.j) as ex:
        lib_zips = [z for z in ex.map(compile_aar, aars) if z]
    app_zip = os.path.join(compiled_dir, 'app.zip')
    run(['aapt2', 'compile', '--dir', a.res, '-o', app_zip])

    # packages that get an R class: each AAR's package (its R.txt names) and every package whose R
    # the AAR classes read (the fields they read)
    wanted, read = {}, r_fields_referenced(a.aar_dir)
    for d in aar_roots(a.aar_dir):
        p = manifest_package(os.path.join(d, 'AndroidManifest.xml'))
        rtxt = os.path.join(d, 'R.txt')
        if p and os.path.exists(rtxt):
            wanted.setdefault(p, set()).update(r_txt_names(rtxt))
    for p, fields in read.items():
        wanted.setdefault(p, set()).update(fields)
    pk = sorted(p for p, names in wanted.items() if names and p != 'android' and not p.startswith('com.ixvoza.')
                and re.match(r'^[a-z]\w*(\.[a-zA-Z_]\w*)+$', p))

    java = os.path.join(work, 'java')
    shutil.rmtree(java, ignore_errors=True)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt2', 'link', '-o', apk + '.tmp', '-I', FRAMEWORK, '-I', supplement, '--manifest', a.manifest,
           '--auto-add-overlay', '--java', java, '--no-version-vectors']
    # the app's assets and the libraries' (threetenabp's TZDB.dat, ...), merged into one folder as
    # the Android Gradle plugin does: Robolectric reads assets from that folder
    assets = os.path.join(target, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    for d in [os.path.join(x, 'assets') for x in aar_roots(a.aar_dir)] + [a.assets]:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for z in lib_zips:
        cmd += ['-R', z]
    cmd += ['-R', app_zip]
    run(cmd)
    os.replace(apk + '.tmp', apk)  # a new file, so test JVMs still reading the old one are not broken

    # library R classes, each with the fields its library knows (R.txt) or its users read
    classes = parse_r_java(os.path.join(java, *APP_PACKAGE.split('.'), 'R.java'))
    have = {(typ, f[1]) for typ, fields in classes for f in fields}
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    n = fields = 0
    missing = []
    for p in pk:
        missing += ['%s.R.%s.%s' % (p, t, f) for t, f in sorted(read.get(p, set()) - have)]
        fields += write_lib_r(os.path.join(gen, *p.split('.'), 'R.java'), p, classes, wanted[p])
        n += 1
    if missing:
        print('aapt: %d R fields that library classes read have no resource in the table: %s' % (
            len(missing), ' '.join(missing[:20]) + (' ...' if len(missing) > 20 else '')))

    root = os.path.abspath('.')
    props = ('# Written by tools/res/aapt.py, as the Android Gradle plugin would for Robolectric.\n'
             'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
             'android_custom_package=%s\n') % (apk, os.path.join(root, a.manifest),
                                                os.path.abspath(assets), APP_PACKAGE)
    for base in ('test-classes', 'classes'):
        d = os.path.join(target, base, 'com', 'android', 'tools')
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'test_config.properties'), 'w') as f:
            f.write(props)
    print('aapt: %s from %d library res folders + app; %d library R classes (%d fields) in %s' % (
        os.path.relpath(apk), len(lib_zips), n, fields, os.path.relpath(gen)))


if __name__ == '__main__':
    main()
