#!/usr/bin/env bash
# Maven's generate-sources step: unpacks each AAR's classes onto the class path and links the
# app's and the AARs' resources with Debian's aapt2 into R classes and the resource APK that
# Robolectric loads.
set -euo pipefail
base=$1 target=$2
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android
mkdir -p "$work/aar" "$work/flat" "$target/classes" "$target/generated-sources/r"

packages=(com.hhjz.adlib com.qq.e)
inputs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$work/flat/$name.zip" ] || "$aapt2" compile --dir "$dir/res" -o "$work/flat/$name.zip"
    inputs+=(-R "$work/flat/$name.zip")
  fi
done

# AARs that only the tests use (Robolectric's androidx.test) go onto the test class path.
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] && continue
  mkdir -p "$work/test-aar" "$target/test-classes"
  unzip -qo "$aar" classes.jar -d "$work/test-aar" && unzip -qo "$work/test-aar/classes.jar" -d "$target/test-classes"
done

"$aapt2" compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
"$aapt2" link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${inputs[@]}" -R "$work/flat/app.zip" --java "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brarafen.oullq
PROPS
