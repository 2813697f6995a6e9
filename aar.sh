#!/bin/bash
# Unpack target/aar/*.aar, put their classes into target/classes, link all resources with aapt2
# (R.java for the app and every AAR package, target/resources.ap_), write Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")"
T=target PKG=com.app.clutch_coin FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/flat; mkdir -p $T/flat $T/generated-sources/r $T/test-classes/com/android/tools
res=() pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -s "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.flat.zip"; res+=(-R "$d.flat.zip"); fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${res[@]}" -R $T/flat/app.zip "${assets[@]}" \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# aapt2 accepts two types pinned to one type id in public.xml and writes a broken table: read it back
ids=$(aapt2 dump resources $T/resources.ap_ | sed -n 's/^  type .* id=\([0-9a-f]*\) .*/\1/p')
[ -z "$(sort <<<"$ids" | uniq -d)" ] || { echo "resource types share an id: $(sort <<<"$ids" | uniq -d)"; exit 1; }
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$PWD/$T/resources.ap_" "android_custom_package=$PKG" \
  > $T/test-classes/com/android/tools/test_config.properties
# The sources that compile: src/main/java and stubs/java, less the files that excluded.txt names
# (one extended regex per line, matched against the path from the project root).
rm -rf $T/src; mkdir -p $T/src
for s in src/main/java stubs/java; do
  [ -d $s ] || continue
  find $s -type f \( -name '*.java' -o -name '*.kt' \) \
    | { grep -vEf <(grep -v '^#' excluded.txt | grep .) || true; } \
    | while read -r f; do mkdir -p "$T/src/$(dirname "${f#$s/}")"; cp -p "$f" "$T/src/${f#$s/}"; done
done
