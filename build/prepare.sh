#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources) with the compile class path as $1.
# - puts each AAR's classes.jar on the class path (unpacked into target/aar-classes, copied into
#   target/classes) and gathers its res;
# - runs Debian's aapt on src/main/res with the libraries' res: R.java for the app and each library
#   package, and target/resources.ap_ with the packaged resources Robolectric reads;
# - links the files named in build/sources.txt (the build list) into the only source root.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
classpath=${1:-}
framework=/usr/share/android-framework-res/framework-res.apk

aar_dir=$target/aar
gen=$target/generated-sources/buildlist
rm -rf "$gen" && mkdir -p "$aar_dir" "$gen" "$target/classes"

res_args=() packages=()
# The AARs, copied to target/aar-files by maven-dependency-plugin (test ones too: their classes are
# needed only by the tests, and harm nothing in target/classes).
for entry in "$target"/aar-files/*.aar; do
  name=$(basename "$entry" .aar)
  out=$aar_dir/$name
  if [ ! -f "$out/.done" ]; then
    rm -rf "$out" && mkdir -p "$out"
    unzip -q -o "$entry" -d "$out"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$target/aar-classes" -x 'META-INF/*' 2>/dev/null
    # Newer res syntax that Android 10's aapt doesn't read: <id> tags, formats on android: attributes,
    # ids that a layout names before it defines them.
    [ -d "$out/res" ] && find "$out/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    [ -d "$out/res" ] && find "$out/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' {} +
    touch "$out/.done"
  fi
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] && res_args+=(-S "$out/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$out/R.txt" ] && [ -s "$out/R.txt" ] && packages+=("$pkg")
done

cp -r "$target/aar-classes/." "$target/classes/"

# Resources: the app's res first (it overrides the libraries'), then each library's.
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

# Robolectric finds the packaged resources through this file on the class path.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.cynelix.healowmom
EOF

# The build list: one path a line, relative to src/main/java, or stubs/... for the stand-ins (relative
# to the project's root); '#' starts a comment.
{ grep -v -e '^\s*#' -e '^\s*$' "$root/build/sources.txt" || true; } | while read -r file; do
  case "$file" in
    stubs/*) from=$root/$file to=$gen/${file#stubs/} ;;
    *) from=$root/src/main/java/$file to=$gen/$file ;;
  esac
  mkdir -p "$(dirname "$to")"
  ln -sfn "$from" "$to"
done

# The class path that the whole-tree report (build/report.py) compiles on.
echo "$classpath:$target/aar-classes" > "$target/classpath.txt"
