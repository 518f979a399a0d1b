#!/usr/bin/env python3
"""Gathers the resources of the old support library's AARs (android.support.*, whose res folders
are left out because they clash with AndroidX) that their R.txt names but the generated R of their
package lacks, into one res folder for aapt: their code reads those fields.
Usage: support-res.py <aar folder> <generated R folder> <out res folder>"""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

aars, gen, out = sys.argv[1:4]
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
values = {}
for aar in sorted(os.listdir(aars)):
    d = os.path.join(aars, aar)
    if not os.path.isfile(os.path.join(d, 'R.txt')) or not os.path.isdir(os.path.join(d, 'res')):
        continue
    pkg = re.search(r'package="([^"]*)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    r = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    if not pkg.startswith('android.support.') or not os.path.isfile(r):
        continue
    have, cls = set(), None
    for line in open(r, encoding='utf-8'):
        c, m = re.match(r'\s*public static final class (\w+)', line), re.match(r'\s*public static final int (\w+)=', line)
        cls = c.group(1) if c else cls
        if m:
            have.add((cls, m.group(1)))
    missing = {tuple(l.split()[1:3]) for l in open(os.path.join(d, 'R.txt')) if l.startswith('int ')} - have
    missing = {(t, n) for t, n in missing if t not in ('attr', 'styleable')}
    for sub in sorted(os.listdir(os.path.join(d, 'res'))):
        src = os.path.join(d, 'res', sub)
        if not sub.startswith('values'):
            for f in os.listdir(src):
                if (sub.split('-')[0], f.split('.')[0]) in missing:
                    os.makedirs(os.path.join(out, sub), exist_ok=True)
                    shutil.copy(os.path.join(src, f), os.path.join(out, sub, f))
            continue
        for f in os.listdir(src):
            for e in ET.parse(os.path.join(src, f)).getroot():
                t = e.get('type') if e.tag == 'item' else {'string-array': 'array', 'integer-array': 'array'}.get(e.tag, e.tag)
                if (t, (e.get('name') or '').replace('.', '_')) in missing:
                    values.setdefault(sub, {})[(t, e.get('name'))] = e
for sub, items in values.items():
    root = ET.Element('resources')
    root.extend(items.values())
    os.makedirs(os.path.join(out, sub), exist_ok=True)
    ET.ElementTree(root).write(os.path.join(out, sub, 'values.xml'), encoding='utf-8', xml_declaration=True)
