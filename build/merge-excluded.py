#!/usr/bin/env python3
"""git merge driver for build/excluded.txt (see .gitattributes): the list only shrinks, so a
merge keeps the lines that both sides keep. Usage: merge-excluded.py BASE OURS THEIRS."""
import sys
_, ours, theirs = sys.argv[1:4]
a = open(ours).read().splitlines()
b = set(open(theirs).read().splitlines())
head = [l for l in a if l.startswith('#')]
open(ours, 'w').write('\n'.join(head + sorted(l for l in a if l and not l.startswith('#') and l in b)) + '\n')
