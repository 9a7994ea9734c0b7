#!/usr/bin/env bash
# Unzip every AAR copied to BUILDDIR/aar-files/{main,test}: into BUILDDIR/aar{,-test}/<name>/, and its classes.jar
# (+ libs/*.jar) into BUILDDIR/classes or BUILDDIR/test-classes.
# usage: tools/aar-unpack.sh BUILDDIR
set -euo pipefail
build=$1
rm -rf "$build/aar" "$build/aar-test"
mkdir -p "$build/classes" "$build/test-classes"
# unzip each AAR into its own folder; its classes.jar (and libs/*.jar) into the class output folder
unpack() {  # unpack AAR_FILES_DIR AAR_DIR CLASSES_DIR
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$3" && jar xf "$j"); fi
    done
  done
}
unpack "$build/aar-files/main" "$build/aar" "$build/classes"
unpack "$build/aar-files/test" "$build/aar-test" "$build/test-classes"
# a class that a file in stubs/app stands in for: drop the library's class files (and its inner classes), so the stand-in wins
stubs="$(cd "$(dirname "$0")/.." && pwd)/stubs/app"
for f in $(cd "$stubs" && find . -name '*.java' -o -name '*.kt'); do
  c="$build/classes/${f%.*}"; rm -f "$c.class" "$c"\$*.class
done
# keep *.kotlin_module: without them kotlinc finds no top-level functions of the AARs (viewModelScope, Koin get, ...)
find "$build/classes/META-INF" "$build/test-classes/META-INF" -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true
