#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR that Maven copied to target/aars
# (its classes.jar and libs/*.jar onto target/classes, since Maven puts no AAR on a class path),
# then runs Debian's aapt over the app's res and every AAR's res. aapt writes R for the app and
# for each library package, and the resource APK that Robolectric reads (test_config.properties).
set -euo pipefail
T=${1:?target dir}; FW=${2:?framework-res.apk}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
APP_PKG=com.jalderia.zalratec
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x "META-INF/*" "module-info.class" >/dev/null 2>&1 || true
    done
    touch "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
  -I "$FW" -F "$T/app-res.apk"
# The libraries' R classes are compiled once here (target/lib-r, copied onto target/classes);
# only the app's R (and R2) stay sources of the build.
gen="$T/generated-sources/r"
find "$gen" -name R.java ! -path "*/${APP_PKG//.//}/*" > "$T/lib-r.txt"
rm -rf "$T/lib-r"; mkdir -p "$T/lib-r"
javac -nowarn -encoding UTF-8 -source 8 -target 8 -d "$T/lib-r" @"$T/lib-r.txt" >/dev/null 2>&1
cp -r "$T/lib-r/." "$T/classes/"
xargs rm -f < "$T/lib-r.txt"
# R2 (ButterKnife's library copy of R) carries the same ids as R.
r="$T/generated-sources/r/${APP_PKG//.//}"
sed 's/public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/app-res.apk
android_custom_package=$APP_PKG
PROPS
