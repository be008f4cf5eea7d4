#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path and builds R and the resource apk with aapt.
# Called by Maven in generate-sources: build/aars.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."

res_dirs=()
packages=()
# unpack <list file> <classes dir>: each AAR's classes (and libs/*.jar) go into the classes dir
unpack() {
    local list=$1 classes=$2 aar dir jar pkg
    mkdir -p "$classes"
    for aar in $(tr ':' ' ' < "$list"); do
        dir="$target/aar/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt (v1) reads neither <id name=".."/> nor a format on an android: attr of a styleable
            perl -pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g' "$dir"/res/values*/*.xml 2>/dev/null || true
            res_dirs+=(-S "$dir/res")
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            packages+=("$pkg")
        fi
    done
}

unpack "$target/aars.txt" "$target/classes"
unpack "$target/test-aars.txt" "$target/test-classes"
# the project's own com.squareup.picasso.AssetRequestHandler stands in for Picasso's: javac writes it anew
rm -f "$target/classes/com/squareup/picasso/AssetRequestHandler.class"

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_dirs[@]}" -A src/main/assets --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
