#!/usr/bin/env bash
# Compile app + library resources with Debian's aapt; writes R.java for the app package and every
# library package (same ids), the resource APK, and Robolectric's test_config.properties.
# usage: tools/aapt-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK APP_RES_DIR
set -euo pipefail
base=$1; build=$2; fw=$3; appres=$4
gen=$build/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$build/test-classes/com/android/tools"
# aapt v1 fix-ups of AAR values (written for aapt2): <id name=".."/> -> <item type="id" ../>;
# no format= on references to android: attributes inside declare-styleable
find "$build/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -E -i \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g'
res_args=(); pkgs=()
for d in "$build"/aar/*/; do
  [ -d "$d/res" ] && res_args+=(-S "${d}res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$appres" "${res_args[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=$app_pkg
EOF
echo "aapt: ${#res_args[@]} -S args, $(echo "$extra" | tr ':' '\n' | wc -l) extra packages"
