#!/usr/bin/env python3
"""Indexes the resources that the AAR res/ folders define: {(type, name)} (configuration-blind)."""
import os, re, glob
import xml.etree.ElementTree as ET

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'fraction': 'fraction', 'style': 'style', 'attr': 'attr', 'plurals': 'plurals',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'drawable': 'drawable',
              'eat-comment': None, 'declare-styleable': None, 'public': None, 'java-symbol': None,
              'skip': None, 'add-resource': None}


def index_res_dir(res):
    out = {}
    for d in sorted(os.listdir(res)):
        full = os.path.join(res, d)
        if not os.path.isdir(full):
            continue
        base = d.split('-')[0]
        if base == 'values':
            for f in glob.glob(os.path.join(full, '*.xml')):
                try:
                    root = ET.parse(f).getroot()
                except ET.ParseError:
                    continue
                for el in root:
                    tag = el.tag
                    name = el.get('name')
                    if not name:
                        continue
                    if tag == 'item':
                        typ = el.get('type')
                    elif tag == 'declare-styleable':
                        out.setdefault(('styleable', name), res)
                        for a in el.iter('attr'):
                            an = a.get('name')
                            if an and ':' not in an:
                                out.setdefault(('attr', an), res)
                        continue
                    else:
                        typ = VALUE_TAGS.get(tag)
                    if typ:
                        out.setdefault((typ, name), res)
                    if tag == 'attr':
                        for e in el:
                            if e.tag in ('enum', 'flag') and e.get('name'):
                                out.setdefault(('id', e.get('name')), res)
        else:
            for f in os.listdir(full):
                n = f.split('.')[0]
                out.setdefault((base, n), res)
    return out


def index_all(res_dirs):
    out = {}
    for r in res_dirs:
        for k, v in index_res_dir(r).items():
            out.setdefault(k, v)
    return out
