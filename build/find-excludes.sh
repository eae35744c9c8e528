#!/usr/bin/env bash
# Developer tool (not run by CI): compiles the app again and again, adding to the exclude list every
# first-commit file that fails to compile, until the rest compiles.
#   build/find-excludes.sh           updates build/excluded.txt (add --reset to re-check every file)
#   build/find-excludes.sh NAME      private run: builds in /tmp/build-NAME from a copy of build/excluded.txt,
#                                    excludes whatever fails (new files too) and prints what it had to leave out
set -uo pipefail
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD)
if [ -n "${1:-}" ] && [ "$1" != "--reset" ]; then
  dir=/tmp/build-$1; list=/tmp/excluded-$1.txt; cp build/excluded.txt "$list"; private=1
else
  dir=$PWD/app/target; list=$PWD/build/excluded.txt; private=0
  [ "${1:-}" = "--reset" ] && : > "$list"
fi
mkdir -p "$dir"; log=$dir/compile.log
for round in $(seq 1 40); do
  if mvn -B -o -pl app compile -Dapp.build.dir="$dir" -Dexcluded.list="$list" > "$log" 2>&1; then
    echo "round $round: compiles"
    [ $private = 1 ] && { echo "left out beyond build/excluded.txt:"; comm -13 <(sort -u build/excluded.txt) <(sort -u "$list"); }
    exit 0
  fi
  bad=$(grep -E '^\[ERROR\] (file://)?/' "$log" | sed -E 's#^\[ERROR\] (file://)?[^ ]*/staged-sources/([^:]*\.(kt|java)).*#\2#' | grep -E '\.(kt|java)$' | sort -u)
  # javac stops at the first class it cannot read: leave out every file that names that class
  for c in $(grep -oE 'cannot access [A-Za-z0-9_.$]+' "$log" | awk '{print $3}' | sort -u); do
    bad="$bad $(grep -rlF "$c" "$dir/staged-sources" --include=*.java | sed "s#^$dir/staged-sources/##")"
  done
  bad=$(echo $bad | tr ' ' '\n' | sort -u)
  [ -z "$bad" ] && { echo "round $round: build fails without a file error; see $log"; exit 1; }
  new=0
  for f in $bad; do
    if [ $private = 1 ] || git cat-file -e "$first:src/main/java/$f" 2>/dev/null; then echo "$f" >> "$list"; new=$((new+1))
    else echo "not a first-commit file, fix it: $f"; grep -F "/$f" "$log" | head -5; exit 1; fi
  done
  sort -u -o "$list" "$list"
  echo "round $round: excluded $new more ($(wc -l < "$list") in all)"
done
