#!/usr/bin/env python3
"""Whole-tree report: compiles every file under src/main/java (or the files given) on the build's class
path, then prints the error count per folder and the most-used missing symbols with the files that use
them. Always exits 0. Run `mvn -q compile` once first: it makes R and the class path file.

    python3 build/report.py [--top N] [--errors FILE] [path ...]
"""
import argparse, collections, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
GEN = os.path.join(ROOT, 'target', 'generated-sources', 'buildlist')


def folder(path):
    if not path.startswith(SRC):
        return os.path.relpath(os.path.dirname(path), ROOT)
    parts = os.path.relpath(path, SRC).split(os.sep)[:-1]
    if parts[:3] == ['com', 'cynelix', 'healowmom']:
        return '/'.join(parts[:5]) or '.'
    return '/'.join(parts[:2]) or '.'


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--top', type=int, default=40)
    ap.add_argument('--errors', help='also write javac output here')
    ap.add_argument('--list', action='store_true', help='compile exactly the build list (build/sources.txt)')
    ap.add_argument('paths', nargs='*')
    args = ap.parse_args()

    cp_file = os.path.join(ROOT, 'target', 'classpath.txt')
    if not os.path.exists(cp_file):
        print('no target/classpath.txt: run `mvn -q compile` first')
        return 0
    classpath = open(cp_file).read().strip()
    roots = [os.path.abspath(p) for p in args.paths] or [SRC, os.path.join(ROOT, 'stubs')]
    if args.list:
        roots = []
        for line in open(os.path.join(ROOT, 'build', 'sources.txt')):
            line = line.strip()
            if line and not line.startswith('#'):
                roots.append(os.path.join(ROOT, line) if line.startswith('stubs/') else os.path.join(SRC, line))
    files = []
    for r in roots:
        if os.path.isfile(r):
            files.append(r)
        elif args.list:
            print('listed but missing: ' + r)
        for d, _, names in os.walk(r):
            files += [os.path.join(d, n) for n in names if n.endswith('.java')]
    # R classes made by aapt (real files, not the build list's links).
    for d, _, names in os.walk(GEN):
        files += [os.path.join(d, n) for n in names
                  if n == 'R.java' and not os.path.islink(os.path.join(d, n))]
    with tempfile.TemporaryDirectory() as out:
        listing = os.path.join(out, 'files.txt')
        with open(listing, 'w') as f:
            f.write('\n'.join('"%s"' % p for p in files))
        res = subprocess.run(['javac', '-J-Xmx8g', '-d', out, '-cp', classpath, '-sourcepath', '',
                              '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '10000000',
                              '-XDshould-stop.ifError=FLOW', '@' + listing],
                             capture_output=True, text=True)
    text = res.stdout + res.stderr
    if args.errors:
        open(args.errors, 'w').write(text)

    per_folder = collections.Counter()
    bad_files = collections.defaultdict(set)
    missing = collections.defaultdict(set)
    lines = text.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'^(/.*?\.java):\d+: error: (.*)$', line)
        if not m:
            continue
        path, msg = m.groups()
        if not path.startswith(ROOT):
            continue
        per_folder[folder(path)] += 1
        bad_files[folder(path)].add(path)
        rel = os.path.relpath(path, SRC if path.startswith(SRC) else ROOT)
        if msg.startswith('package ') and msg.endswith(' does not exist'):
            missing['package ' + msg[8:-15]].add(rel)
        elif msg.startswith('cannot find symbol'):
            for follow in lines[i + 1:i + 6]:
                s = re.match(r'^\s+symbol:\s+(\w+) (.*)$', follow)
                if s:
                    kind, name = s.groups()
                    loc = next((re.match(r'^\s+location: (?:\w+ )?(\S+)', l) for l in lines[i + 2:i + 7]
                                if re.match(r'^\s+location:', l)), None)
                    where = loc.group(1) if loc and kind != 'class' else ''
                    missing['%s %s%s' % (kind, (where + '.') if where else '', re.sub(r'\(.*', '', name))].add(rel)
                    break

    total = sum(per_folder.values())
    print('files compiled: %d; errors: %d (javac exit %d)' % (len(files), total, res.returncode))
    print('\nerrors per folder (files with errors):')
    for f, n in sorted(per_folder.items(), key=lambda x: -x[1]):
        print('  %6d  %4d  %s' % (n, len(bad_files[f]), f))
    print('\nmost-used missing symbols (files using them):')
    for sym, users in sorted(missing.items(), key=lambda x: -len(x[1]))[:args.top]:
        sample = ', '.join(sorted(users)[:3])
        print('  %5d  %s  [%s%s]' % (len(users), sym, sample, ', ...' if len(users) > 3 else ''))
    return 0


if __name__ == '__main__':
    sys.exit(main())
