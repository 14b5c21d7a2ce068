#!/usr/bin/env bash
# Run by Maven (generate-sources). Makes, under target/:
#  - classes/: the classes of every AAR dependency (Maven puts no AAR on a class path);
#  - staged-src/: src/main/java less the files named in build/excluded.txt (the staged build);
#  - generated-sources/r/: R classes of the app and of each AAR with resources, by Debian's aapt;
#  - resources.ap_ and test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
cd "$base"

# 1. AAR classes: each AAR unpacked under aar/<name>/, its jars into classes/
mkdir -p "$target/classes" "$target/aar"
for file in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$file" .aar)
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  fi
done
for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
done

# 2. Staged sources: every first-commit file not on the exclusion list
rm -rf "$target/staged-src"
mkdir -p "$target/staged-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
grep -v '^\s*\(#\|$\)' build/excluded.txt | sort > "$target/excluded-sorted.txt" || true
comm -23 "$target/all-sources.txt" "$target/excluded-sorted.txt" > "$target/staged-sources.txt"
(cd src/main/java && xargs -a "$target/staged-sources.txt" cp --parents -t "$target/staged-src")

# 3. Resources: the app's res/ overlaid on the AARs' res/ (patched where aapt 10 can't read them)
res_args=()
packages=()
mkdir -p "$target/aar-res"
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  rm -rf "$target/aar-res/$name"
  cp -r "$dir/res" "$target/aar-res/$name"
  bash build/patch-res.sh "$target/aar-res/$name"
  res_args+=(-S "$target/aar-res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.privivio.privivio$' | paste -sd: -)
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.privivio.privivio
PROPS
