#!/bin/bash
# Run by Maven (generate-sources). Unpacks the classes of the AARs that the dependency plugin
# copied, then has aapt package the manifest with the app's and the libraries' res/ into
# target/friday.apk, the resource apk that Robolectric loads, and write the libraries' R classes.
set -euo pipefail
target=target
rm -rf "$target/aar/unpacked" "$target/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*/*.aar; do
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # The app's AARs join its classes, as in an apk; Robolectric's go beside the tests.
    case "$aar" in */test/*) classes="$target/test-classes" ;; *) classes="$target/classes" ;; esac
    unzip -qo "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/friday.apk"
# The app's own R is the hand-kept src/main/java/com/dalroren/friday/R.java.
rm "$target/generated-sources/r/com/dalroren/friday/R.java"
