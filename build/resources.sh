#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path and
# runs Debian's aapt over src/main/res and the libraries' res/ to make R and the resource apk
# that Robolectric loads. Run by exec-maven-plugin in generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/aar" "$t/generated-sources/r" "$t/ids-res"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/ids-res/values" \
    "$t/assets" "$t/test-classes/com/android/tools"

resdirs=()
packages=()
for aar in "$t"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    dest=$t/test-classes
    [ -e "$t/aars/main/$name.aar" ] && dest=$t/classes
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ "$dest" = "$t/classes" ] && [ -d "$dir/res" ]; then
        resdirs+=("$dir/res")
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    fi
done
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"

# aapt v1 reads neither <id name="x"/> nor a format on a redefined android: attribute.
for dir in "${resdirs[@]}"; do
    find "$dir" -path '*/values*' -name '*.xml' -print0 |
        xargs -0 -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
            s#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g;
            s#(<attr )format="[^"]*" (name="android:[^"]*")#\1\2#g'
done

# Library layouts use @id/x before the @+id/x that defines it: declare every id first.
all=(src/main/res "${resdirs[@]}")
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${all[@]}" | sed 's#@+id/##' | sort -u |
        sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$t/ids-res/values/ids.xml"

args=()
for dir in "${resdirs[@]}"; do args+=(-S "$dir"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.solralix.app | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${args[@]}" -S "$t/ids-res" -A "$t/assets" -J "$t/generated-sources/r" \
    --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.solralix.app
EOF
