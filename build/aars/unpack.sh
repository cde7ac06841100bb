#!/usr/bin/env bash
# Unpacks each fetched AAR into target/aars/<name>/ of the project (res/, AndroidManifest.xml, assets/) and
# merges its classes.jar and libs/*.jar into this module's classes, which become local.build:aar-classes.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out="$here/../../target/aars"
classes="$here/target/classes"
mkdir -p "$out" "$classes"
for aar in "$here"/target/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
  done
done
