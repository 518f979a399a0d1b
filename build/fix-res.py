#!/usr/bin/env python3
"""Copies an AAR's res folder, rewriting what Debian's aapt (aapt1) can't read:
<id name=..> tags, @id before its @+id, android:lStar and folders past API 29, <macro> definitions and @macro references, and attrs listed twice in one
declare-styleable."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)
# Debian's framework-res is API 29: folders for later APIs go.
for d in os.listdir(dst):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(dst, d))
macros = {}
values = []
for root, _, files in os.walk(dst):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            values.append(os.path.join(root, f))
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for path in values:
    text = open(path, encoding='utf-8').read()
    for name, value in MACRO.findall(text):
        macros[name] = value.strip()
def resolve(value, depth=0):
    m = re.fullmatch(r'@macro/(\S+)', value)
    return resolve(macros.get(m.group(1), ''), depth + 1) if m and depth < 10 else value
for root, _, files in os.walk(dst):
    for f in files:
        if not f.endswith('.xml'):
            continue
        path = os.path.join(root, f)
        text = open(path, encoding='utf-8').read()
        new = MACRO.sub('', text)
        if not os.path.basename(root).startswith('values'):
            new = re.sub(r'"@id/', '"@+id/', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve('@macro/' + m.group(1)), new)
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        def dedupe(m):
            seen, out = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr\s+name="([^"]+)"\s*/>', line)
                if a:
                    if a.group(1) in seen:
                        continue
                    seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
