#!/usr/bin/env python3
"""Keeps build/left-out.txt true. Round loop: compile with Maven; every source file with an error goes onto build/left-out.txt;
repeat until the build passes. Usage: leftout.py [--root DIR (default: the current folder)] [--try PATH...]  (--try: take these paths off the
list first, then loop). Prints the files it had to leave out."""
import re, subprocess, sys, os
if '-h' in sys.argv or '--help' in sys.argv:
    print(__doc__); sys.exit(0)
root = sys.argv[sys.argv.index('--root') + 1] if '--root' in sys.argv else os.getcwd()
os.chdir(os.environ.get('PROJ', root))
lst = 'build/left-out.txt'
args = sys.argv[1:]
tries = [t[len('src/main/java/'):] if t.startswith('src/main/java/') else t for t in (args[args.index('--try')+1:] if '--try' in args else [])]
cur = [l.strip() for l in open(lst) if l.strip()]
if tries:
    tset = set()
    for t in tries:
        tset |= {p for p in cur if p == t or p.startswith(t.rstrip('/') + '/')}
    cur = [p for p in cur if p not in tset]
    open(lst, 'w').write(''.join(p + '\n' for p in sorted(set(cur))))
pat = re.compile(r'(?:file://)?(/\S*?/target/src-in/)(\S+?\.(?:java|kt))[:\[]')
added = []
def drop_stale_classes():
    # class files of left-out sources, left by an earlier build, would let their users compile against them
    import glob
    for p in (l.strip() for l in open(lst) if l.strip()):
        base = os.path.join('target/classes', os.path.splitext(p)[0])
        for g in (base + '.class', base + '$*.class', base + 'Kt.class', base + 'Kt$*.class'):
            for f in glob.glob(g):
                os.remove(f)
for rnd in range(40):
    drop_stale_classes()
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('build passes after', rnd, 'rounds'); break
    bad = set(m.group(2) for m in pat.finditer(out))
    if not bad:
        print(out[-4000:]); sys.exit('errors outside src-in')
    cur = [l.strip() for l in open(lst) if l.strip()]
    s = set(cur) | bad
    added += sorted(bad)
    open(lst, 'w').write(''.join(p + '\n' for p in sorted(s)))
    print(f'round {rnd}: {len(bad)} files out', flush=True)
print('\n'.join('left out: ' + p for p in added))
