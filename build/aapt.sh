#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path
# (target/classes), and builds R.java for the app and for every AAR whose classes read their own
# R, and the resource package (with test_config.properties naming it) that Robolectric loads.
# Called by pom.xml.
set -euo pipefail
target=$1
for file in "$target"/aar-files/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  if [ ! -f "$aar.done" ]; then
    python3 -m zipfile -e "$file" "$aar"
    # aapt reads an id declared as <item type="id">, not the newer <id> tag
    [ -d "$aar/res/values" ] && sed -i 's|<id name=|<item type="id" name=|' "$aar"/res/values/*.xml
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && python3 -m zipfile -e "$jar" "$target/classes"
    done
    touch "$aar.done"
  fi
done
framework=/usr/share/android-framework-res/framework-res.apk
args=(-S src/main/res)
packages=()
for aar in "$target"/aar/*/; do
  aar=${aar%/}
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.renbera.general
PROPS
