#!/usr/bin/env bash
# Android step of the Maven build, run before compiling. javac can't read an .aar, so each AAR that
# Maven copied into target/aar is unpacked and gives its classes.jar to target/classes; Debian's aapt then packs
# src/main/res with every AAR's res/ into target/resources.ap_ and writes R.java for the app and for
# each AAR's package; last, Robolectric is told where the manifest, resources and assets are.
set -eu
cd "$(dirname "$0")/.."
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools

res=(-S src/main/res)
packages=()
for file in target/aar/*.aar; do
    aar=target/aar/$(basename "$file" .aar)
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d target/classes
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    if [ -s "$aar/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" -A src/main/assets \
    --extra-packages "$extra" "${res[@]}" \
    -J target/generated-sources/r -F target/resources.ap_

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.renrania.puregamesforentertainment
PROPS
