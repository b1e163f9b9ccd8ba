#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, from the project root.
# Unpacks each AAR that Maven resolved (lists written by maven-dependency-plugin), puts their classes
# on the class path (target/classes, target/test-classes), runs Debian's aapt over the app's res and
# the AARs' res to make R and resources.ap_ in the build folder ($2), and points Robolectric at them.
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
BUILD_DIR="${2:-target}"
rm -rf "$BUILD_DIR/aar" "$BUILD_DIR/generated-sources/r"
mkdir -p "$BUILD_DIR/aar" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes" "$BUILD_DIR/generated-sources/r"

res_args=()
packages=()
n=0
unpack() { # $1 list file, $2 class output folder
    [ -f "$1" ] || return 0
    while read -r f || [ -n "$f" ]; do
        [ -n "$f" ] || continue
        n=$((n + 1))
        d="$BUILD_DIR/aar/$n"
        mkdir -p "$d"
        unzip -qo "$f" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
        for j in "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
        done
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            res_args+=(-S "$d/res")
        fi
        if [ -s "$d/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        fi
    done < <(tr ':' '\n' < "$1")
}
unpack "$BUILD_DIR/aars-main.txt" "$BUILD_DIR/classes"
unpack "$BUILD_DIR/aars-test.txt" "$BUILD_DIR/test-classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" \
    -J "$BUILD_DIR/generated-sources/r" -F "$BUILD_DIR/resources.ap_"

root=$(pwd)
mkdir -p "$BUILD_DIR/test-classes/com/android/tools"
cat > "$BUILD_DIR/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$BUILD_DIR" && pwd)/resources.ap_
android_custom_package=com.drateza.foodpro
PROPS
