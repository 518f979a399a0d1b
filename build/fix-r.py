#!/usr/bin/env python3
"""Puts android:lStar (API 31) back into the ColorStateListItem styleable of the generated R
classes: aapt1 links against API 29 resources, where that attribute does not exist, but
androidx.core reads R.styleable.ColorStateListItem_android_lStar."""
import pathlib, re, sys

LSTAR = '0x0101055b'
for path in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = path.read_text(encoding='utf-8')
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{\s*)([^}]*)\}', text)
    if not m or LSTAR in m.group(2):
        continue
    ids = [i.strip() for i in m.group(2).split(',') if i.strip()]
    ids.insert(ids.index('0x0101031f') + 1, LSTAR)  # after android:alpha, in attr id order
    text = text[:m.start(2)] + ', '.join(ids) + '\n        ' + text[m.end(2):]
    for name in ('alpha', 'lStar'):
        text = re.sub(r'(ColorStateListItem_%s = )(\d+);' % name, lambda n: n.group(1) + str(int(n.group(2)) + 1) + ';', text)
    text = text.replace('public static final int ColorStateListItem_android_alpha = 1;',
                        'public static final int ColorStateListItem_android_alpha = 1;\n'
                        '        public static final int ColorStateListItem_android_lStar = 2;')
    path.write_text(text, encoding='utf-8')
