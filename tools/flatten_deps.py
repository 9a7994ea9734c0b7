#!/usr/bin/env python3
"""Gradle-like ("highest version wins") closure of Android dependencies, read from POMs in ~/.m2.
Prints <dependency> entries: every AAR with <type>aar</type> and <exclusions>*:*</exclusions>,
every plain jar reached only through an AAR's POM as well. Missing POMs are fetched with
`mvn dependency:get -Dartifact=G:A:V:pom`. Usage: flatten_deps.py roots.txt  (lines G:A:V)"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]
missing = set()
def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        sys.stderr.write(f'MISSING POM {g}:{a}:{v}\n') if (g,a,v) not in missing else None; missing.add((g,a,v)); return 'jar', []
    txt = open(p, encoding='utf-8').read()
    root = ET.fromstring(txt.encode())
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    packaging = t(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        dg, da, dv = t(d, 'groupId'), t(d, 'artifactId'), t(d, 'version')
        if not dg or not dv or da == 'unspecified': continue
        if (t(d, 'scope') or 'compile') not in ('compile', 'runtime'): continue
        if (t(d, 'optional') or 'false') == 'true': continue
        dv = dv.strip('[]()').split(',')[0]
        deps.append((dg, da, dv))
    return packaging, deps
roots = [l.strip().split(':') for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
# optional pins file: G:A:V = lowest version to take (for versions the registry does not serve)
pins = {}
if len(sys.argv) > 2:
    for l in open(sys.argv[2]):
        if l.strip() and not l.startswith('#'):
            g, a, v = l.strip().split(':'); pins[(g, a)] = v
drop = {k for k, v in pins.items() if v == 'drop'}
def floor(k, v):
    if k in drop: return v
    return pins[k] if k in pins and vkey(pins[k]) > vkey(v) else v
sel = {(g, a): floor((g, a), v) for g, a, v in roots}
while True:
    req, seen, stack, info = {}, set(), [(g, a) for g, a, _ in roots], {}
    while stack:
        ga = stack.pop()
        if ga in seen: continue
        seen.add(ga)
        pk, deps = load(ga[0], ga[1], sel[ga]); info[ga] = pk
        for dg, da, dv in deps:
            k = (dg, da)
            if k in drop: continue
            dv = floor(k, dv)
            if k not in req or vkey(dv) > vkey(req[k]): req[k] = dv
            if k not in sel: sel[k] = dv
            stack.append(k)
    new = dict(sel)
    for k, v in req.items():
        if vkey(v) > vkey(new[k]): new[k] = v
    new = {k: v for k, v in new.items() if k in seen}
    if new == sel: break
    sel = new
for (g, a) in sorted(sel):
    v, pk = sel[(g, a)], info[(g, a)]
    if pk == 'aar':
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    else:
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')
