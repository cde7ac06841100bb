#!/usr/bin/env bash
# Links the Android resources with Debian's aapt against framework-res.apk.
# In:  src/main/res, src/main/AndroidManifest.xml, src/main/assets (if any) and the unpacked AARs
#      target/aars/<name>/{res,AndroidManifest.xml} (optional).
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
FALLBACK=$OUT/aapt-fallback/res

# Every package the code names R in, besides the manifest package (the io.cens R classes are
# checked in with fixed ids, see src/main/res/values/public.xml).
pkgs="com.dratetec.cardinal com.dratetec.cardinal.components com.dratetec.cardinal.foundation
com.dratetec.mobile.client com.dratetec.mobile.utils com.dratetec.cardinal.components.databinding
com.urbanairship.push.fcm"

# The app's own resources come first: on a name clash they win over a library's.
res_args=(-S src/main/res)
have_aar_res=false
for aar in target/aars/*/; do
    [ -d "$aar" ] || continue
    if [ -d "${aar}res" ]; then
        res_args+=(-S "${aar}res")
        have_aar_res=true
    fi
    # Library classes read their own R, so each AAR's package gets one too.
    if [ -f "${aar}AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && pkgs="$pkgs $pkg"
    fi
done

rm -rf "$OUT/aapt-fallback"
if ! $have_aar_res; then
    # Without the AARs, declare the library attributes and parent themes that src/main/res names,
    # so R can still be generated. Not used once target/aars is unpacked.
    mkdir -p "$FALLBACK/values"
    # names NAME-PATTERN DIR: the distinct values of attribute NAME="..." found under DIR
    names() { { grep -rhoE "$1=\"[A-Za-z0-9_.]+\"" "$2" || true; } | sed 's/.*="//; s/"$//' | sort -u; }
    used=$( { { grep -rhoE '<item name="[A-Za-z0-9_]+">' src/main/res/values || true; } | sed 's/.*name="//; s/">//'
              { grep -rhoE 'app:[A-Za-z0-9_]+=' src/main/res || true; } | sed 's/app://; s/=$//'; } | sort -u)
    attrs=$(comm -23 <(echo "$used") <(names '<attr name' src/main/res/values))
    parents=$(comm -23 <(names 'parent' src/main/res/values) <(names '<style name' src/main/res/values))
    {
        echo '<?xml version="1.0" encoding="utf-8"?>'
        echo '<resources>'
        for a in $attrs; do
            echo "    <attr name=\"$a\" format=\"reference|string|boolean|color|dimension|integer|float\" />"
        done
        for p in $parents; do
            echo "    <style name=\"$p\" parent=\"android:Theme.Material.Light.NoActionBar\" />"
        done
        echo '</resources>'
    } > "$FALLBACK/values/values.xml"
    res_args+=(-S "$FALLBACK")
fi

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
