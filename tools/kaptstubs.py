#!/usr/bin/env python3
"""Prepares kapt's Java stubs for dagger-compiler (run by javac in the pom).

kapt copies each Kotlin annotation into the stubs, and some do not fit Java: kotlinx-serialization's
`@Serializable(with = X.class)` with a generic serializer X does not type-check (a raw Class<X> is
no Class<? extends KSerializer<?>>), `@SerialName` lands on enum constants, and parcelize's
`@IgnoredOnParcel` and `@JvmName` land on methods they do not target. javac would stop before
Dagger runs. Dagger reads none of them: they are dropped here.
"""
import os, re, sys

root = sys.argv[1] if len(sys.argv) > 1 else 'target/kaptStubs/compile'
pattern = re.compile(r'@kotlinx\.(serialization|parcelize)\.[\w.]+(\([^()]*\))?|@kotlin\.jvm\.JvmName\([^()]*\)')
for folder, _, names in os.walk(root):
    for name in names:
        if name.endswith('.java'):
            path = os.path.join(folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            stripped = pattern.sub('', text)
            if stripped != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(stripped)
