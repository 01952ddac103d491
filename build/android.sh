#!/usr/bin/env bash
# Android build step run by Maven in generate-sources (see pom.xml):
#  - unpacks the support-library AARs that maven-dependency-plugin copied to target/aar and puts
#    their classes into target/classes (androidx.test's into target/test-aar-classes, for tests);
#  - builds the bundled database asset from src/main/sql/pyay_guide.sql with sqlite3;
#  - links the app's res/ with every library res/ through Debian's aapt into R.java (for the app
#    and every library package) and one resource file that also packs the assets;
#  - writes com/android/tools/test_config.properties so that Robolectric finds that file.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
unpacked="$target/aar-unpacked"
rm -rf "$unpacked" "$target/generated-sources/r" "$target/assets"
mkdir -p "$unpacked" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" \
    "$target/assets" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$unpacked/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    classes="$target/classes"
    case "$name" in androidx.test*) classes="$target/test-aar-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

cp -r "$base/src/main/assets/." "$target/assets/"
sqlite3 "$target/assets/pyay_guide.sqlite" < "$base/src/main/sql/pyay_guide.sql"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$target/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixsator.pyayguide
PROPS
