#!/usr/bin/env bash
# usage: stage-sources.sh <src root> <out dir> [exclude list]
# Copies the sources the app is built from (src/main/java, stubs/sdk) to <out dir>, leaving out
# the first-commit files listed in build/excluded.txt (or the given list) (one path a line, relative to src/main/java; # comments).
set -euo pipefail
root=$1; out=$2; list=${3:-$1/build/excluded.txt}
rm -rf "$out"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
[ -d "$root/stubs/sdk" ] && cp -r "$root/stubs/sdk/." "$out/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r f; do
  [ -n "$f" ] && rm -f "$out/$f"
done
