#!/usr/bin/env python3
"""Opens the AAR dependencies that maven-dependency-plugin copied to target/aar-files.

Each AAR is unpacked to target/aar/<groupId>.<artifactId>/ (its res/, R.txt and manifest feed aapt), and the
classes of its classes.jar and libs/*.jar go to target/classes, where the compilers and the tests
find them on the class path (with the .kotlin_module files that name Kotlin's top-level functions).
"""
import io, os, sys, zipfile

target = sys.argv[1] if len(sys.argv) > 1 else 'target'
src, out, classes = (os.path.join(target, d) for d in ('aar-files', 'aar', 'classes'))
stamp = os.path.join(out, '.done')
if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(
        os.path.getmtime(os.path.join(src, f)) for f in os.listdir(src)):
    sys.exit(0)
for name in sorted(os.listdir(src)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        aar.extractall(os.path.join(out, name[:-4]))
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith('/') or (member.startswith('META-INF/')
                                                    and not member.endswith('.kotlin_module')):
                            continue
                        dest = os.path.join(classes, member)
                        if not os.path.exists(dest):
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as f:
                                f.write(jar.read(member))
open(stamp, 'w').close()
