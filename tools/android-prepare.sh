#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied the AARs.
#  1. unpacks each AAR in target/aar/{main,test}/*.aar to target/aar/{main,test}-unpacked/<name>/
#  2. extracts its classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test)
#  3. runs aapt once over src/main/res and every main AAR's res/:
#       R.java (app package + --extra-packages for each library whose R.txt is not empty) -> target/generated-sources/r
#       target/aapt/resources.ap_ (resources.arsc + compiled xml), the apk Robolectric loads
#     The ids in R.java and in the apk come from the same aapt call, so they agree.
# usage: android-prepare.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unpack_aars() { # $1 = main|test, $2 = class output dir
  local src=$OUT/aar/$1 dst=$OUT/aar/$1-unpacked classes=$2 aar name d jar
  rm -rf "$dst"; mkdir -p "$dst" "$classes"
  [ -d "$src" ] || return 0
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$dst/$name
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}
unpack_aars main "$OUT/classes"
unpack_aars test "$OUT/test-classes"

GEN=$OUT/generated-sources/r
APKDIR=$OUT/aapt
rm -rf "$GEN" "$APKDIR"; mkdir -p "$GEN" "$APKDIR"
args=(package -f -m --auto-add-overlay
      -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
      -J "$GEN" -F "$APKDIR/resources.ap_")
# app first: with several -S the first one wins
[ -d "$BASE/src/main/res" ] && args+=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
pkgs=()
for d in "$OUT"/aar/main-unpacked/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then args+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/\(^\|.*[[:space:]]\)package="\([^"]*\)".*/\2/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)")
fi
aapt "${args[@]}"
