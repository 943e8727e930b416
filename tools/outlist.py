#!/usr/bin/env python3
"""Rewrites the README's list of first-commit files that stay out of the build.

A file stays out when sources.txt doesn't name it. tools/out-reasons.tsv gives the reason of each file
that stays out for good; every other one waits for its part (../shared/parts/NN-name.txt).
usage: python3 tools/outlist.py   (from the repository root)
"""
import collections
import os
import re
import subprocess

BEGIN = '<!-- out-list: begin -->'
END = '<!-- out-list: end -->'
PREFIX = 'src/main/java/'


def first_commit_names():
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True,
                           text=True, check=True).stdout.split()[-1]
    names = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first], capture_output=True,
                           text=True, check=True).stdout.split('\n')
    return [n for n in names if n.startswith(PREFIX)]


def first_commit_sources():
    return [n[len(PREFIX):] for n in first_commit_names() if os.path.exists(n)]


def merged_target(path):
    """Where the lines of a first-commit file that is gone now stand: A for a piece A.2 (merged
    into A), the same name in source form (.java to .kt), A for a facade AKt, else git's rename."""
    folder, name = os.path.split(path)
    stem = name.split('.', 1)[0]
    candidates = [re.sub(r'\.\d+\.(kt|java)$', r'.\1', name)]
    for ext in ('kt', 'java'):
        candidates.append(stem + '.' + ext)
        if stem.lower().endswith('kt'):
            candidates.append(stem[:-2] + '.' + ext)
    for candidate in candidates:
        other = os.path.join(folder, candidate)
        if other != path and os.path.exists(other):
            return other
    where = path
    while where in renames():
        where = renames()[where]
    return where if where != path else None


_renames = {}


def renames():
    """Old path to new path of every rename in the history (git log -M)."""
    if not _renames:
        log = subprocess.run(['git', 'log', '--reverse', '-M', '--diff-filter=R', '--name-status', '--format=', '--', PREFIX],
                             capture_output=True, text=True, check=True).stdout
        for line in log.splitlines():
            fields = line.split('\t')
            if len(fields) == 3 and fields[0].startswith('R'):
                _renames[fields[1]] = fields[2]
    return _renames


def folded(paths):
    """Lines 'folder/: a.kt, b.kt' so that every file is named."""
    by_folder = collections.defaultdict(list)
    for path in sorted(paths):
        folder, name = os.path.split(path)
        by_folder[folder].append(name)
    return ['- `%s/`: %s' % (folder, ', '.join(names)) for folder, names in sorted(by_folder.items())]


def main():
    listed = set(open('sources.txt', encoding='utf-8').read().split())
    reasons = {}
    if os.path.exists('tools/out-reasons.tsv'):
        for line in open('tools/out-reasons.tsv', encoding='utf-8'):
            if '\t' in line:
                path, reason = line.rstrip('\n').split('\t', 1)
                reasons[path] = reason
    parts = {}
    parts_dir = os.path.join('..', 'shared', 'parts')
    if os.path.isdir(parts_dir):
        for name in sorted(os.listdir(parts_dir)):
            if name.endswith('.txt'):
                for line in open(os.path.join(parts_dir, name), encoding='utf-8'):
                    if line.startswith(PREFIX):
                        parts[line.strip()[len(PREFIX):]] = name[:-4]
    moved = {}
    for path in first_commit_names():
        if not os.path.exists(path):
            where = merged_target(path)
            if where and os.path.split(where)[1] == os.path.split(path)[1] and where[len(PREFIX):] not in listed:
                moved[path] = where
    out = [p for p in first_commit_sources() if p not in listed] + [w[len(PREFIX):] for w in moved.values()]
    lines = ['%d of the first commit\'s source files stay out of the build for now.' % len(out), '']
    by_reason = collections.defaultdict(list)
    waiting = collections.defaultdict(list)
    for path in out:
        if path in reasons:
            by_reason[reasons[path]].append(path)
        else:
            waiting[parts.get(path, 'no part')].append(path)
    for reason, paths in sorted(by_reason.items()):
        lines += ['#### Out for good: %s (%d)' % (reason, len(paths)), ''] + folded(paths) + ['']
    for part, paths in sorted(waiting.items()):
        lines += ['#### Waiting for their part, %s: they don\'t compile yet (%d)' % (part, len(paths)), '']
        lines += folded(paths) + ['']
    gone = sorted(n for n in first_commit_names() if not os.path.exists(n) and n not in moved)
    lines += ['#### Merged or renamed: first-commit files whose lines now stand in another file (%d)' % len(gone), '']
    for path in gone:
        where = merged_target(path)
        lines.append('- `%s` → %s' % (path[len(PREFIX):], '`%s`' % where[len(PREFIX):] if where else 'no file'))
    lines.append('')
    text = open('README.md', encoding='utf-8').read()
    head, rest = text.split(BEGIN, 1)
    tail = rest.split(END, 1)[1]
    open('README.md', 'w', encoding='utf-8').write(head + BEGIN + '\n' + '\n'.join(lines) + END + tail)


if __name__ == '__main__':
    main()
