#!/usr/bin/env bash
# Links the app's resources with the unpacked AARs' through aapt (1): makes every R class and the
# resource package that Robolectric reads, and puts each AAR's classes on the class path.
set -euo pipefail
T=target
if [ "${1:-}" = library-r ]; then
  # The first commit holds copies of three library R classes that the compiler's excludes keep
  # out; those excludes apply to every source root, so aapt's R classes of the same names are
  # compiled here, after the compiler has run.
  exec javac --release 17 -nowarn -d "$T/classes" "$T"/generated-sources/r/androidx/cardview/R.java \
    "$T"/generated-sources/r/androidx/lifecycle/runtime/R.java "$T"/generated-sources/r/androidx/lifecycle/viewmodel/savedstate/R.java
fi
mkdir -p "$T/classes" "$T/generated-sources/r"
res_args=() pkgs=()
for a in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
done
for d in "$T"/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null; done
  if [ -d "$d/res" ]; then
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/maxmar.ap_"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/maxmar.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=id.garrero.maxmar
P
