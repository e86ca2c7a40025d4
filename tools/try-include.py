#!/usr/bin/env python3
"""Run from the project root. Brings files into the staged build and keeps only those that compile.

  python3 tools/try-include.py PATH_OR_PREFIX...   (paths relative to src/main/java, e.g. app/proto/ or MApp.kt)
  python3 tools/try-include.py --check             (just compile and list failing files)

It removes the matching Java <exclude> lines and uncomments the matching Kotlin <sourceDir> lines in pom.xml,
then compiles (mvn -o -q compile) over and over, putting back (into the same group) each file that fails,
until the compile is green. Finally it runs `mvn -o -q clean compile` once to make sure no stale class
file hid an error. Files outside src/main/java (stubs/, your new files) are never excluded: their errors stop it.
"""
import os, re, subprocess, sys

ROOT = os.getcwd()
POM = os.path.join(ROOT, 'pom.xml')
SRC = os.path.join(ROOT, 'src/main/java') + '/'
ENV = dict(os.environ, JAVA_HOME=[os.path.join('/usr/lib/jvm', d) for d in os.listdir('/usr/lib/jvm') if d.startswith('temurin-25')][0])
KT_LINE = '                <sourceDir>${project.basedir}/src/main/java/%s</sourceDir>'


def read():
    return open(POM).read().split('\n')


def write(lines):
    open(POM, 'w').write('\n'.join(lines))


def include(prefixes):
    lines = read(); out = []; moved = []; group_kt = None; in_block = False; pending = []
    for ln in lines:
        m = re.match(r'\s*<exclude>(.*)</exclude>', ln)
        if m and any(m.group(1).startswith(p) or m.group(1) == p for p in prefixes):
            moved.append(m.group(1)); continue
        out.append(ln)
    # Kotlin: move matching lines out of the "not compiling yet" comment blocks
    res = []; block_start = None
    for ln in out:
        if ln.strip() == '<!-- not compiling yet:':
            in_block = True; block_start = len(res); res.append(ln); continue
        if in_block and ln.strip() == '-->':
            in_block = False; res.append(ln); continue
        m = re.match(r'\s*<sourceDir>\$\{project.basedir\}/src/main/java/(.*)</sourceDir>', ln)
        if in_block and m and any(m.group(1).startswith(p) or m.group(1) == p for p in prefixes):
            res.insert(block_start, ln); block_start += 1; moved.append(m.group(1)); continue
        res.append(ln)
    # drop comment blocks left empty
    final = []; skip_close = False
    for i, ln in enumerate(res):
        if ln.strip() == '<!-- not compiling yet:' and i + 1 < len(res) and res[i + 1].strip() == '-->':
            skip_close = True; continue
        if skip_close and ln.strip() == '-->':
            skip_close = False; continue
        final.append(ln)
    write(final)
    return moved


def exclude(path):
    lines = read()
    if path.endswith('.kt'):
        tgt = KT_LINE % path
        idx = [i for i, l in enumerate(lines) if l == tgt]
        if not idx:
            return False
        i = idx[0]; del lines[i]
        # find end-of-group marker after i and the block inside this group
        j = i
        while not lines[j].strip().startswith('<!-- end of issue'):
            j += 1
        if lines[j - 1].strip() == '-->':
            lines.insert(j - 1, tgt)
        else:
            lines[j:j] = ['                <!-- not compiling yet:', tgt, '                -->']
        write(lines); return True
    # java: put back into the group where it was; find group by the nearest issue comment in excludes
    groups = [(i, l) for i, l in enumerate(lines) if re.match(r'\s*<!-- end of issue \d+ -->', l)]
    exc_start = next(i for i, l in enumerate(lines) if '<excludes>' in l)
    target = getattr(exclude, 'origin', {}).get(path)
    ends = [i for i, l in groups if i > exc_start]
    pos = None
    for i in ends:
        if target is not None and lines[i].strip() == '<!-- end of issue %s -->' % target:
            pos = i
    if pos is None:
        pos = ends[-1]
    lines.insert(pos, '                <exclude>%s</exclude>' % path)
    write(lines); return True


def origins():
    lines = read(); cur = None; org = {}
    for l in lines:
        m = re.match(r'\s*<!-- issue (\d+) ', l)
        if m: cur = m.group(1)
        m = re.match(r'\s*<exclude>(.*)</exclude>', l)
        if m: org[m.group(1)] = cur
    return org


def compile_(clean=False):
    cmd = ['mvn', '-o', '-q'] + (['clean'] if clean else []) + ['compile']
    p = subprocess.run(cmd, cwd=ROOT, env=ENV, capture_output=True, text=True)
    txt = p.stdout + p.stderr
    bad = set(re.findall(r'file://' + re.escape(SRC) + r'([^:]+\.kt)', txt))
    bad |= set(re.findall(re.escape(SRC) + r'([^:\s]+\.java)', txt))
    other = set(re.findall(r'(' + re.escape(ROOT) + r'/(?:stubs|src/main/res|target)[^:\s]*)', txt))
    return p.returncode, bad, other, txt


def main():
    args = sys.argv[1:]
    if args and args[0] == '--check':
        rc, bad, other, txt = compile_()
        print('rc', rc); print('\n'.join(sorted(bad | other)))
        if rc and not bad: print(txt[-4000:])
        return
    exclude.origin = origins()
    moved = include(args)
    print('trying', len(moved), 'files')
    for it in range(30):
        rc, bad, other, txt = compile_(clean=(it == 0))
        if rc == 0:
            rc2, bad2, other2, txt2 = compile_(clean=True)
            if rc2 == 0:
                break
            rc, bad, other, txt = rc2, bad2, other2, txt2
        if not bad:
            print('errors outside src/main/java, fix them first:'); print(txt[-6000:]); sys.exit(1)
        print('iteration', it, 'putting back', len(bad))
        for b in sorted(bad):
            if not exclude(b):
                print('cannot put back (not one of the tried files?):', b)
                print(txt[-3000:]); sys.exit(1)
    final = read(); excl = set(re.findall(r'<exclude>(.*)</exclude>', '\n'.join(final)))
    kt_in = set()
    inblk = False
    for l in final:
        if l.strip() == '<!-- not compiling yet:': inblk = True
        elif inblk and l.strip() == '-->': inblk = False
        m = re.match(r'\s*<sourceDir>\$\{project.basedir\}/src/main/java/(.*)</sourceDir>', l)
        if m and not inblk: kt_in.add(m.group(1))
    came_in = [m for m in moved if (m.endswith('.kt') and m in kt_in) or (m.endswith('.java') and m not in excl)]
    print('now in the build (%d):' % len(came_in)); print('\n'.join(sorted(came_in)))
    print('still out (%d)' % (len(moved) - len(came_in)))


main()
