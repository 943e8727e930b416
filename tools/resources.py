#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt2, as the Android build would.

usage: resources.py <root> <aar-res dir> <out dir> <test-classes dir>

- Each library's res/ (unpacked by the libraries module) is compiled once; folders for API 30 and
  up, android:lStar lines and <macro> elements are taken out first, since Debian's framework-res.apk
  is Android 10 and its aapt2 knows neither.
- The R classes in the tree (and in stubs/) pin the ids: every name they hold goes into a --stable-ids file, so a
  resource that is written gets the id that its R class holds.
- The linked table (resources.ap_, with src/main/assets) and the merged manifest are named in
  com/android/tools/test_config.properties on the test class path, where Robolectric reads them.
- R classes are generated for the libraries' packages only: the project's own are in the tree.
- named-resources.txt on the test class path lists each resource that the build's code names
  (tools/missing_resources.py finds them), for NamedResourcesTest.
"""
import os
import re
import shutil
import subprocess
import sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_FILE = re.compile(r'R(\.\d+)?\.java$')
FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')
INNER = re.compile(r'class (\w+)\s*\{')
TOO_NEW = re.compile(r'-v(3\d|[4-9]\d)\b')


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('failed: ' + ' '.join(args[:3]) + '...\n' + result.stdout + result.stderr)


def newest(path):
    times = [os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(path) for f in fs]
    return max(times, default=0)


def clean_library(src, dst):
    """Copies a library's res/ without what Android 10's aapt2 can't compile."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, name), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        if TOO_NEW.search(folder):
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            source = os.path.join(src, folder, name)
            target = os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(source, target)
                continue
            text = open(source, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', text, flags=re.S)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = '\n'.join(line for line in text.split('\n') if 'android:lStar' not in line)
            open(target, 'w', encoding='utf-8').write(text)


def tree_ids(*roots):
    """(type, name) -> id from the tree's R classes; the type comes from the id's type byte."""
    fields = []
    for folder, _, files in (walked for root in roots for walked in os.walk(root)):
        for name in files:
            if R_FILE.search(name):
                inner = None
                for line in open(os.path.join(folder, name), encoding='utf-8'):
                    m = INNER.search(line)
                    if m:
                        inner = m.group(1)
                    m = FIELD.search(line)
                    if m and inner and inner != 'styleable':
                        fields.append((inner, m.group(1), int(m.group(2), 0)))
    standard = {}
    for inner, _, value in fields:
        if re.fullmatch(r'[a-z]+', inner):
            standard.setdefault(value >> 16, inner)
    ids = {}
    for inner, name, value in fields:
        kind = standard.get(value >> 16)
        if kind:
            ids.setdefault((kind, name), value)
    return ids


def symbols(path):
    """Rows of an R.txt: (kind, type, name, value text)."""
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            yield parts[0], parts[1], parts[2], parts[3].strip()


def write_r(package, rows, final, out):
    """Writes a library's R class from its R.txt names, with the linked table's values."""
    by_type = {}
    for kind, kind_type, name, _ in rows:
        value = final.get((kind_type, name))
        if value is None and kind_type == 'styleable' and name.endswith('_android_lStar'):
            # android:lStar is newer than the framework linked against (its lines are taken out);
            # the library's code reads its index, which then reads the library's own lStar.
            value = final.get((kind_type, name[:-len('android_lStar')] + 'lStar'))
        if value is not None:
            by_type.setdefault(kind_type, {})[name] = (kind, value)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind_type in sorted(by_type):
        lines.append('  public static final class %s {' % kind_type)
        for name, (kind, value) in sorted(by_type[kind_type].items()):
            lines.append('    public static final %s %s = %s;' % (kind, name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main(root, aar_res, out, test_classes):
    java_root = os.path.join(root, 'src', 'main', 'java')
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    compiled = os.path.join(out, 'compiled')
    os.makedirs(compiled, exist_ok=True)
    overlays, libraries = [], []
    for library in sorted(os.listdir(aar_res)):
        folder = os.path.join(aar_res, library)
        lib_manifest = os.path.join(folder, 'AndroidManifest.xml')
        package = None
        if os.path.exists(lib_manifest):
            m = re.search(r'package="([\w.]+)"', open(lib_manifest, encoding='utf-8').read())
            package = m and m.group(1)
        if package and os.path.exists(os.path.join(folder, 'R.txt')):
            libraries.append((package, os.path.join(folder, 'R.txt')))
        res = os.path.join(folder, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        flat = os.path.join(compiled, library + '.zip')
        if not os.path.exists(flat) or os.path.getmtime(flat) < newest(res):
            cleaned = os.path.join(out, 'library-res', library)
            clean_library(res, cleaned)
            run('aapt2', 'compile', '--dir', cleaned, '-o', flat)
        overlays.append(flat)
    app_flat = os.path.join(compiled, 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(root, 'src', 'main', 'res'), '-o', app_flat)
    overlays.append(app_flat)

    stable = os.path.join(out, 'stable-ids.txt')
    app_package = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read()).group(1)
    with open(stable, 'w', encoding='utf-8') as f:
        for (kind, name), value in sorted(tree_ids(java_root, os.path.join(root, 'stubs')).items()):
            f.write('%s:%s/%s = 0x%08x\n' % (app_package, kind, name, value))
    text_symbols = os.path.join(out, 'R.txt')
    args = ['aapt2', 'link', '-o', os.path.join(out, 'resources.ap_'), '-I', FRAMEWORK,
            '--manifest', manifest, '--auto-add-overlay', '--stable-ids', stable,
            '--output-text-symbols', text_symbols]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        args += ['-A', assets]
    for flat in overlays:
        args += ['-R', flat]
    run(*args)

    final = {(t, n): v for _, t, n, v in symbols(text_symbols)}
    r_java = os.path.join(out, 'r-java')
    shutil.rmtree(r_java, ignore_errors=True)
    for package, r_txt in libraries:
        if not os.path.exists(os.path.join(java_root, *package.split('.'), 'R.java')):
            write_r(package, list(symbols(r_txt)), final, r_java)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(out, 'resources.ap_')))
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_custom_package=%s\n' % app_package)
    # The resources that the build's code names, for the test that looks each one up.
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    import missing_resources
    with open(os.path.join(test_classes, 'named-resources.txt'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(missing_resources.linkable()) + '\n')


if __name__ == '__main__':
    main(*sys.argv[1:5])
