#!/usr/bin/env python3
"""Developer tool for the staged build: compiles, and puts every first-commit file that fails
to compile on build/excluded.txt, until the rest compiles. With --retry, first takes every
first-commit file off the list, so that files which compile now come back into the build.
Usage: python3 build/prune.py [--retry]"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listfile = os.path.join(base, 'build', 'excluded.txt')
staged = os.path.join(base, 'target', 'staged-src') + '/'
err = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(staged) + r'(\S+?\.(?:java|kt))[:\s]')

def read():
    with open(listfile) as f:
        lines = f.read().splitlines()
    head = [l for l in lines if l.startswith('#')]
    return head, {l for l in lines if l and not l.startswith('#')}

def write(head, names):
    with open(listfile, 'w') as f:
        f.write('\n'.join(head + sorted(names)) + '\n')

head, excluded = read()
if '--retry' in sys.argv:
    excluded = set()
    write(head, excluded)
rounds = 0
while True:
    rounds += 1
    # from clean: classes left by an earlier build must not stand in for files now left out
    p = subprocess.run(['mvn', '-B', '-o', '-q', '-DskipTests', 'clean', 'compile'], cwd=base,
                       capture_output=True, text=True)
    failing = {m.group(1) for m in map(err.match, p.stdout.splitlines()) if m}
    print(f'round {rounds}: {len(failing)} failing files, {len(excluded)} excluded before', flush=True)
    if p.returncode == 0:
        break
    if not failing:
        print(p.stdout[-5000:])
        sys.exit(1)
    excluded |= failing
    write(head, excluded)
print(f'{len(excluded)} files left out')
