#!/usr/bin/env bash
# Unpacks the Android libraries that dependency:copy put in target/libs (their classes go to
# target/classes) and has aapt compile src/main/res with their resources into the R classes and
# target/resources.ap_ (see ../shared/BUILD.md).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r
for lib in $t/libs/*; do
    name=$(basename "${lib%.*}")
    case "$lib" in
    *.aar)
        [ -d $t/aar/$name ] && continue
        unzip -q -o "$lib" -d $t/aar/$name
        for jar in $t/aar/$name/classes.jar $t/aar/$name/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' module-info.class -d $t/classes >/dev/null
        done ;;
    *.jar)
        unzip -q -o "$lib" -x 'META-INF/*' module-info.class -d $t/classes >/dev/null ;;
    esac
done
# This aapt does not know <id name=".."/>, which lifecycle-runtime declares.
for values in $t/aar/lifecycle-runtime-*/res/values/values.xml; do
    sed -i 's/<id name=/<item type="id" name=/' "$values"
done
res=(-S src/main/res)
packages=()
for dir in $t/aar/*; do
    [ -d $dir/res ] && res+=(-S $dir/res)
    if [ -s $dir/R.txt ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
