#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs (code onto the class path, res/ for aapt),
# makes R.java for the app, the UI module and every library with Debian's aapt, writes Robolectric's
# test_config.properties, and lays out the sources to compile (src/main/java and stubs/, less build/left-out.txt).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
bd=$1
leftout=${2:-$root/build/left-out.txt}
fw=/usr/share/android-framework-res/framework-res.apk
gen=$bd/generated-sources

# 1. AARs: classes.jar (and libs/*.jar) into the output folder, a fixed copy of res/ for aapt.
if [ ! -f "$bd/aar-res/.done" ]; then
  rm -rf "$bd/aar-x" "$bd/aar-res"; mkdir -p "$bd/aar-x" "$bd/aar-res" "$bd/classes"
  for aar in "$bd"/aars/*.aar; do
    n=$(basename "$aar" .aar); x=$bd/aar-x/$n
    mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$bd/classes" -x 'META-INF/*'; done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      cp -r "$x/res" "$bd/aar-res/$n"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1 > "$bd/aar-res/$n.pkg"
    fi
  done
  find "$bd/aar-res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
    s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")/$1$2/g;'
  find "$bd/aar-res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  touch "$bd/aar-res/.done"
fi

# 2. R.java and the binary resources.
rm -rf "$gen/r"; mkdir -p "$gen/r"
libs=(); pkgs=io.zenrarix.eviveui
for d in "$bd"/aar-res/*/; do
  n=$(basename "$d"); libs+=(-S "$d"); p=$(cat "$bd/aar-res/$n.pkg")
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -J "$gen/r" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${libs[@]}" --extra-packages "$pkgs" -I "$fw" -F "$bd/resources.ap_"

# 3. Robolectric finds the app through test_config.properties.
mkdir -p "$bd/test-classes/com/android/tools"
cat > "$bd/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$bd/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=io.zenrarix
PROPS

# 4. The sources to compile: links to src/main/java and stubs/ (and to src/test/java), less the files left out.
rm -rf "$gen/src" "$gen/test"; mkdir -p "$gen/src" "$gen/test"
for top in src/main/java stubs src/test/java; do
  [ -d "$root/$top" ] || continue
  out=$gen/src; [ "$top" = src/test/java ] && out=$gen/test
  (cd "$root/$top" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
    f=${f#./}
    grep -qxF "$top/$f" "$leftout" 2>/dev/null && continue
    mkdir -p "$out/$(dirname "$f")"; ln -s "$root/$top/$f" "$out/$f"
  done
done
