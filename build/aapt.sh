#!/usr/bin/env bash
# Links the Android resources with Debian's aapt against framework-res.apk.
# In:  src/main/res, src/main/AndroidManifest.xml, src/main/assets (if any) and the unpacked AARs
#      target/aars/<name>/{res,assets,AndroidManifest.xml} (from build/pom.xml).
# Out: OUT/merged-assets, OUT/resources.ap_ (resources + manifest for Robolectric) and the R classes in
#      OUT/generated-sources/r, with the same ids as the .ap_. OUT is the first argument (the build
#      directory), default target.
# Quiet on success; prints aapt's output and exits non-zero on errors. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")/.."

AAPT=${AAPT:-aapt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=${1:-target}
R_DIR=$OUT/generated-sources/r
APK=$OUT/resources.ap_

# Every package the code names R in, besides the manifest package (the io.cens R classes are
# checked in with fixed ids, see src/main/res/values/public.xml).
pkgs="com.dratetec.cardinal com.dratetec.cardinal.components com.dratetec.cardinal.foundation
com.dratetec.mobile.client com.dratetec.mobile.utils com.dratetec.cardinal.components.databinding
com.urbanairship.push.fcm"

# The app's own resources come first: on a name clash they win over a library's.
res_args=(-S src/main/res)
for aar in target/aars/*/; do
    [ -d "$aar" ] || continue
    [ -d "${aar}res" ] && res_args+=(-S "${aar}res")
    # Library classes read their own R, so each AAR's package gets one too.
    if [ -f "${aar}AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && pkgs="$pkgs $pkg"
    fi
done

# The app's assets and the libraries' (e.g. threetenabp's time-zone data), merged as a build would.
ASSETS=$OUT/merged-assets
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for dir in target/aars/*/assets src/main/assets; do
    [ -d "$dir" ] && cp -r "$dir"/. "$ASSETS"/
done
asset_args=(-A "$ASSETS")

extra=$(echo $pkgs | tr ' ' '\n' | grep -vx 'com.valdavik.mobile.android' | sort -u | paste -sd: -)

# R ids are plain constants (no --non-constant-id): R and the .ap_ come from this one run, so they
# always agree, and the AAR classes read their R fields at run time.
rm -rf "$R_DIR"
mkdir -p "$R_DIR"
log=$(mktemp)
trap 'rm -f "$log"' EXIT
if ! "$AAPT" package -f -m --auto-add-overlay \
        -M src/main/AndroidManifest.xml \
        "${res_args[@]}" "${asset_args[@]}" \
        -I "$FRAMEWORK" \
        -J "$R_DIR" \
        -F "$APK" \
        --extra-packages "$extra" >"$log" 2>&1; then
    cat "$log" >&2
    echo "aapt.sh: aapt failed" >&2
    exit 1
fi
