#!/usr/bin/env python3
# Build tool of the stand-in host, not part of the mod: rebuilds src/main/resources/scopic-refmap.json
# (what Fabric's build would generate) by mapping every yarn name in the mod's mixin annotations to
# the intermediary member of the stand-in class that carries the tag /** yarn: name */.
# Run `mvn -q compile` first: descriptors are read from target/classes with javap.
import glob, json, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
STUBS = ROOT + '/stubs/src'
OUT = ROOT + '/target/classes'
MIXINS = ROOT + '/src/main/java/virtuoel/pehkui/mixin'

yarn2int = {}      # "Entity" / "Entity$PositionUpdater" -> "net/minecraft/class_1297"...
tags = {}          # (internal class, yarn member) -> [intermediary names]
warnings = []

for f in glob.glob(STUBS + '/net/minecraft/*.java'):
    src = open(f).read()
    base = os.path.basename(f)[:-5]
    m = re.search(r"Stand-in for Minecraft's ([\w$]+) \(intermediary (class_\d+)\)", src)
    if not m:
        continue
    outer_yarn = m.group(1)
    yarn2int[outer_yarn] = 'net/minecraft/' + base
    # nested types: "// yarn: Name" above "class class_N"
    for nm in re.finditer(r'//\s*yarn:\s*(\w+)\s*\n(?:\s*@\w+(?:\([^)]*\))?\s*\n)*[^\n]*?\b(?:class|interface|enum|record)\s+(class_\d+)', src):
        yarn2int[outer_yarn + '$' + nm.group(1)] = 'net/minecraft/' + base + '$' + nm.group(2)
    # which nested type encloses a position: track by brace depth of nested declarations
    decls = [(mm.start(), mm.group(1)) for mm in re.finditer(r'\b(?:class|interface|enum|record)\s+(class_\d+)', src)]
    for tm in re.finditer(r'/\*\*\s*yarn:\s*(\w+)\s*\*/', src):
        rest = src[tm.end():tm.end() + 600]
        mm = re.search(r'\b((?:method|field)_\d+)\b', rest)
        if not mm:
            warnings.append('untagged member after yarn tag %s in %s' % (tm.group(1), base))
            continue
        # owner: innermost declaration before the tag whose body is still open
        owner = 'net/minecraft/' + base
        for pos, name in decls:
            if pos >= tm.start() or name == base:
                continue
            body = src[pos:tm.start()]
            if body.count('{') > body.count('}'):
                owner = 'net/minecraft/' + base + '$' + name
        tags.setdefault((owner, tm.group(1)), []).append(mm.group(1))

jcache = {}
def javap(internal):
    if internal in jcache:
        return jcache[internal]
    r = subprocess.run(['javap', '-p', '-s', '-cp', OUT, internal.replace('/', '.')], capture_output=True, text=True)
    members, sup = [], None
    lines = r.stdout.split('\n')
    for i, line in enumerate(lines):
        h = re.match(r'.*\b(?:class|interface)\s+\S+(?:\s+extends\s+([\w.$]+))?', line)
        if sup is None and h and ('class ' in line or 'interface ' in line) and '{' in line:
            sup = h.group(1).replace('.', '/') if h.group(1) else ''
        d = re.match(r'\s+descriptor: (\S+)', line)
        if d:
            decl = lines[i - 1]
            n = re.search(r'[ .]((?:method|field)_\d+)(?:\(|;)', decl)
            if n:
                members.append((n.group(1), d.group(1)))
    jcache[internal] = (members, sup)
    return jcache[internal]

def lookup(owner, yarn, desc=None, kind=None):
    """Intermediary (name, desc) of yarn member in owner or its superclasses."""
    o = owner
    while o and o.startswith('net/minecraft/'):
        names = tags.get((o, yarn), [])
        members, sup = javap(o)
        cands = [(n, d) for n, d in members if n in names]
        if kind == 'field':
            cands = [c for c in cands if not c[1].startswith('(')]
        elif kind == 'method':
            cands = [c for c in cands if c[1].startswith('(')]
        if desc is not None:
            exact = [c for c in cands if c[1] == desc or (desc.endswith(')') and c[1].startswith(desc))]
            if exact:
                return exact[0]
            if cands:
                warnings.append('descriptor mismatch %s.%s%s: have %s' % (o, yarn, desc, cands))
        elif cands:
            if len(set(cands)) > 1:
                warnings.append('ambiguous %s.%s: %s (took first)' % (o, yarn, cands))
            return cands[0]
        o = sup
    return None

def ydesc(desc):
    def rep(m):
        name = m.group(1)
        if name.startswith('net/minecraft/'):
            simple = name.split('/')[-1]
            if not re.match(r'class_\d+', simple):
                if simple in yarn2int:
                    return 'L' + yarn2int[simple] + ';'
                if name == 'net/minecraft/server/MinecraftServer':
                    return 'L' + name + ';'
                warnings.append('unknown yarn class ' + name)
        return 'L' + name + ';'
    return re.sub(r'L([\w/$]+);', rep, desc)

def yowner(name):
    simple = name.split('/')[-1]
    if name.startswith('net/minecraft/') and simple in yarn2int:
        return yarn2int[simple]
    if name.startswith('net/minecraft/') and not simple.startswith('class_') and name != 'net/minecraft/server/MinecraftServer':
        warnings.append('unknown yarn owner ' + name)
    return name

mappings = {}
for f in sorted(glob.glob(MIXINS + '/**/*.java', recursive=True)):
    src = open(f).read()
    m = re.search(r'@Mixin\((?:value\s*=\s*)?(?:net\.minecraft\.)?([\w.]+)\.class', src)
    if not m:
        continue
    target = 'net/minecraft/' + m.group(1).replace('.', '$')
    cls = 'virtuoel/pehkui/mixin/' + os.path.relpath(f, MIXINS)[:-5]
    entries = {}
    sels = []
    for am in re.finditer(r'\bmethod\s*=\s*(\{[^}]*\}|"[^"]*")', src):
        sels += [('method', s) for s in re.findall(r'"([^"]*)"', am.group(1))]
    for am in re.finditer(r'\btarget\s*=\s*"([^"]*)"', src):
        sels.append(('target', am.group(1)))
    for am in re.finditer(r'@(Accessor|Invoker)\(\s*(?:value\s*=\s*)?"([^"]*)"', src):
        sels.append((am.group(1), am.group(2)))
    for kind, s in sels:
        if s in entries or s in ('<init>', '<clinit>') or s.startswith('Ljava/') or s.startswith('java/'):
            continue
        res = None
        if kind == 'method':
            mm = re.match(r'^(?:L([\w/$]+);)?([\w$<>]+)(\(.*)?$', s)
            owner = yowner(mm.group(1)) if mm.group(1) else target
            desc = ydesc(mm.group(3)) if mm.group(3) else None
            r = lookup(owner, mm.group(2), desc, 'method')
            if r:
                res = 'L%s;%s%s' % (owner, r[0], r[1])
        elif kind == 'target':
            mm = re.match(r'^L([\w/$]+);([\w$<>]+)(\(.*|:.*)$', s) or re.match(r'^([\w/$]+)\.([\w$<>]+)\s*(\(.*)$', s)
            if mm:
                owner = yowner(mm.group(1))
                rest = mm.group(3)
                if rest.startswith(':'):
                    r = lookup(owner, mm.group(2), ydesc(rest[1:]), 'field')
                    if r:
                        res = 'L%s;%s:%s' % (owner, r[0], r[1])
                else:
                    r = lookup(owner, mm.group(2), ydesc(rest), 'method')
                    if r:
                        res = 'L%s;%s%s' % (owner, r[0], r[1])
        elif kind == 'Accessor':
            r = lookup(target, s, None, 'field')
            if r:
                res = '%s:%s' % (r[0], r[1])
        elif kind == 'Invoker':
            r = lookup(target, s, None, 'method')
            if r:
                res = '%s%s' % (r[0], r[1])
        if res:
            entries[s] = res
            # Mixin strips white space from a selector before it looks it up
            entries[re.sub(r'\s', '', s)] = res
        else:
            warnings.append('UNMAPPED %s %s "%s" (target %s)' % (cls, kind, s, target))
    if entries:
        mappings[cls] = entries

out = ROOT + '/src/main/resources/scopic-refmap.json'
json.dump({'mappings': mappings}, open(out, 'w'), indent=2, sort_keys=True)
open(out, 'a').write('\n')
for w in warnings:
    print(w)
print('mapped %d classes, %d warnings' % (len(mappings), len(warnings)))
