#!/usr/bin/env bash
# Stands in for the Android Gradle plugin's resource step (ANDROID-BUILD.md): unpacks each AAR, puts its
# classes into target/classes, since Maven puts no AAR on a class path, then links the app's and the
# AARs' resources with aapt v1 (and the assets) into target/app.ap_ and an R.java for the app and each AAR's package.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
mkdir -p "$gen" target/classes
res=()
pkgs=()
for file in target/aar/*.aar; do
    aar=${file%.aar}
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d target/classes; fi
    if [ -n "$(ls -A "$aar/res" 2>/dev/null)" ]; then
        # aapt v1 does not know the <id name="x"/> tag.
        find "$aar/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$aar/res")
    fi
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml"))
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$gen" -F target/app.ap_
# aapt v1 refuses asset names that are not ASCII, such as the essays' titles: jar adds the assets.
jar uMf target/app.ap_ -C src/main assets
