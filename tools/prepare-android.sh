#!/usr/bin/env bash
# Run by Maven in the initialize phase: unpacks the AAR dependencies (their classes go to
# target/classes and target/dep-classes) and makes R and target/resources.ap_ with Debian's aapt2
# from src/main/res and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
compiled="$target/compiled-res"
rm -rf "$compiled" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/dep-classes" "$target/generated-sources/r" "$compiled"

libraries=()
packages=()
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -d "$target/classes"
        unzip -qo "$jar" -d "$target/dep-classes"
    done
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$compiled/$name.zip"
        libraries+=(-R "$compiled/$name.zip")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview keeps the R class that src/main/java holds
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done

aapt2 compile --dir src/main/res -o "$compiled/app.zip"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
    "${libraries[@]}" -R "$compiled/app.zip" --auto-add-overlay \
    --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
