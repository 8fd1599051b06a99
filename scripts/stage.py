#!/usr/bin/env python3
"""Developer tool for the staged build: compiles src/main/java with stubs/ and aapt's R (run
`mvn compile` first, for aapt's R and the Kotlin classes, even if javac then fails), drops the first-commit files that fail until the rest compiles,
and writes that list into pom.xml's compiler excludes (STAGED-EXCLUDES markers).
Usage: python3 scripts/stage.py [--dry]   (prints the excluded files and the errors of each)"""
import glob, os, re, subprocess, sys, tempfile
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt',
                    '-Dmdep.includeScope=compile'], check=True, stdout=subprocess.DEVNULL)
cp = open('target/cp.txt').read().strip().split(':')
cp = [p for p in cp if not p.endswith('.aar')]
cp += glob.glob('target/aar-x/*/classes.jar') + glob.glob('target/aar-x/*/libs/*.jar') + ['target/kotlin-classes', 'target/lib-r']
main = sorted(glob.glob('src/main/java/**/*.java', recursive=True))
fixed = sorted(glob.glob('stubs/**/*.java', recursive=True) if os.path.isdir('stubs') else []) + sorted( glob.glob('target/generated-sources/r/**/*.java', recursive=True))
out = tempfile.mkdtemp()
live, errors = list(main), {}
while True:
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-source', '8', '-target', '8',
                        '-d', out, '-cp', ':'.join(cp)] + live + fixed, capture_output=True, text=True)
    bad = {}
    for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)$', r.stderr, re.M):
        bad.setdefault(os.path.relpath(m.group(1), ROOT), []).append(m.group(2) + ': ' + m.group(3))
    if r.returncode == 0 or not bad: break
    other = [f for f in bad if not f.startswith('src/main/java/')]
    if other:
        print('errors outside src/main/java (fix these first):'); [print(f, bad[f][:5]) for f in other]
        if '--dry' not in sys.argv: sys.exit(1)
        fixed = [f for f in fixed if f not in bad]
    for f, e in bad.items(): errors[f] = e
    live = [f for f in live if f not in bad]
    print('compiling %d, dropped %d more' % (len(live), len(bad)), file=sys.stderr)
excluded = [f for f in main if f not in live]
for f in excluded: print(f, '|', '; '.join(errors.get(f, [])[:3]))
print('in: %d  out: %d' % (len(live), len(excluded)), file=sys.stderr)
if '--dry' not in sys.argv:
    pom = open('pom.xml').read()
    body = ''.join('            <exclude>%s</exclude>\n' % f[len('src/main/java/'):] for f in excluded)
    pom = re.sub(r'(<!-- STAGED-EXCLUDES-BEGIN[^\n]*\n)(.*?)(\s*<!-- STAGED-EXCLUDES-END -->)',
                 lambda m: m.group(1) + body.rstrip('\n') + m.group(3), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    by = {}
    for f in excluded:
        d, n = os.path.split(f[len('src/main/java/'):])
        by.setdefault(d, []).append(n[:-5])
    txt = ''.join('- `%s`: %s\n' % (d, ', '.join(ns)) for d, ns in sorted(by.items()))
    rd = open('README.md').read()
    rd = re.sub(r'(<!-- OUT-BEGIN -->\n)(.*?)(<!-- OUT-END -->)', lambda m: m.group(1) + txt + m.group(3), rd, flags=re.S)
    open('README.md', 'w').write(rd)
