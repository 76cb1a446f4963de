"""Stable ids for aapt2 from the hand-kept R.java files (styleable indexes aside).

stable_ids.py PACKAGE SRC_DIR           prints "PACKAGE:type/name = 0x7f......" lines; fails on a name with two ids
stable_ids.py --check AAPT_R SRC_DIR    prints each hand-kept field that aapt2's R lacks or holds under another value
"""
import os
import re
import sys

FIELD = re.compile(r'static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
CLASS = re.compile(r'static\s+final\s+class\s+(\w+)')


def fields(path):
    out = []
    cls = None
    for line in open(path, encoding='utf-8'):
        m = CLASS.search(line)
        if m:
            cls = m.group(1)
            continue
        m = FIELD.search(line)
        if m and cls and cls != 'styleable':
            out.append((cls, m.group(1), int(m.group(2), 0)))
    return out


def hand_kept(src):
    found = {}
    for root, _, files in os.walk(src):
        if 'R.java' in files:
            for cls, name, value in fields(os.path.join(root, 'R.java')):
                if found.setdefault((cls, name), value) != value:
                    sys.exit('stable_ids: %s/%s has two ids' % (cls, name))
    return found


if sys.argv[1] == '--check':
    aapt = {(c, n): v for c, n, v in fields(sys.argv[2])}
    for (cls, name), value in sorted(hand_kept(sys.argv[3]).items()):
        if aapt.get((cls, name)) != value:
            print('%s/%s 0x%08x %s' % (cls, name, value, 'missing' if (cls, name) not in aapt else 'differs'))
else:
    for (cls, name), value in sorted(hand_kept(sys.argv[2]).items()):
        res = name.replace('_', '.') if cls == 'style' else name
        print('%s:%s/%s = 0x%08x' % (sys.argv[1], cls, res, value))
