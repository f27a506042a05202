#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and runs aapt over the
# project's and the libraries' resources: R for every package and the resources file for Robolectric.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
res_args=()
packages=()
unpack() { # $1: folder of AARs, $2: class output folder, $3: add resources (yes/no)
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        [ "$3" = no ] && [ -e "$target/aars/main/$(basename "$aar")" ] && continue
        dir="$target/aars/unpacked/$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
            # aapt 1 rejects <id name="x"/>
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
        fi
        mkdir -p "$2"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2" 
        done
        if [ "$3" = yes ] && [ -d "$dir/res" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$target/aars/main" "$target/classes" yes
unpack "$target/aars/test" "$target/test-classes" no
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -F "$target/resources.ap_"
