#!/bin/bash
# Plain-Maven Android preparation (no SDK, no Gradle). Run by exec-maven-plugin from the
# project base dir, after maven-dependency-plugin copied the AARs to target/aar-files/{main,test}.
#  0. copies src/main/java, less the files named in build/out-of-build.txt, to target/src-main:
#     both compilers (kotlinc, then javac) compile that copy
#  1. unpacks each AAR into target/aars/<name>/
#  2. extracts each main AAR's classes.jar + libs/*.jar into target/classes (test-only AARs
#     into target/test-classes): that is how the AARs' classes reach javac, kotlinc, surefire
#  3. Debian's aapt: R.java for the app, for the other R packages the code names and for every
#     library with resources (--extra-packages) into target/generated-sources/r, and the
#     resource package target/android/resources.ap_ that Robolectric loads (test_config.properties)
# usage: build/android-prepare.sh <target dir> <app package> [out-of-build list]
set -euo pipefail
T=${1:-target}; APP_PKG=${2:-com.pribevo.testing}; LIST=${3:-build/out-of-build.txt}
# R packages the code names besides the app's own (modules merged into this one)
OWN_PKGS=(com.pribevo.utils com.pelviro.adtest com.pelviro.hcads)
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need Debian packages: aapt android-framework-res" >&2; exit 1; }

SRC=$T/src-main
rm -rf "$SRC"; mkdir -p "$SRC"; cp -rp src/main/java/. "$SRC/"
n=0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue;; esac
  rm -f "$SRC/${f#src/main/java/}"; n=$((n+1))
done < "$LIST"
echo "android-prepare: $n files of src/main/java out of the build ($LIST)"

xtract() { # archive destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2"
  else (cd "$2" && jar xf "$(realpath "$1")"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}
aapt1_compat() { # aar dir: rewrite aapt2-only forms in values XML that Debian's aapt1 rejects
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt1 fails on a reference to an id that is declared further down: make every one a declaration
  find "$1/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
unpack() { # aar-dir classes-dest
  local f n
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    [ -d "$T/aars/$n" ] && [ "$T/aars/$n" -nt "$f" ] && continue   # up to date
    rm -rf "$T/aars/$n"; xtract "$f" "$T/aars/$n"
    aapt1_compat "$T/aars/$n"
    for j in "$T/aars/$n/classes.jar" "$T/aars/$n"/libs/*.jar; do
      [ -f "$j" ] && xtract "$j" "$2"
    done
    touch "$T/aars/$n"
  done
}
unpack "$T/aar-files/main" "$T/classes"
# test scope holds all AARs: skip those already unpacked for main
mkdir -p "$T/aar-files/test-only"
for f in "$T"/aar-files/test/*.aar; do
  [ -e "$f" ] || continue
  [ -e "$T/aar-files/main/$(basename "$f")" ] || cp -p "$f" "$T/aar-files/test-only/"
done
unpack "$T/aar-files/test-only" "$T/test-classes"

GEN=$T/generated-sources/r; OUT=$T/android
# up to date? (nothing in manifest, res, assets or the AAR set is newer than the .ap_)
if [ -f "$OUT/resources.ap_" ] && [ -z "$(find src/main/AndroidManifest.xml src/main/res src/main/assets \
     "$T/aar-files/main" -newer "$OUT/resources.ap_" 2>/dev/null | head -1)" ]; then
  echo "android-prepare: resources up to date"; exit 0
fi
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT/assets"
RES=(-S src/main/res); PKGS=("${OWN_PKGS[@]}")
for f in "$T"/aar-files/main/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  # an R class for every library that has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$OUT/assets/"; fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_" -A "$OUT/assets"
echo "android-prepare: $(( ${#RES[@]} / 2 )) res dirs; R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) more packages; $OUT/resources.ap_"
