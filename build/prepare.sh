#!/usr/bin/env bash
# Build step run by Maven (initialize phase): puts the AARs' classes on the class path,
# stages the sources that are in the build, and runs aapt for R and the packaged resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes: maven-dependency-plugin copies the AARs to target/aar-files; each is unpacked
#    into target/aar/<name> and its jars into target/classes, so that they are on the class path.
mkdir -p $T/classes $T/aar
if [ ! -f $T/aar/.done ]; then
  find $T/aar-files -name '*.aar' | while read -r f; do
    d=$T/aar/$(basename "$f" .aar)
    rm -rf "$d" && unzip -qo "$f" -d "$d"
    n=-o; case "$f" in */support-v4-23.*) n=-n ;; esac  # the monolithic old support-v4 yields to the 28.x split libraries
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq $n "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
    done
  done
  touch $T/aar/.done
fi

# The parcelize compiler plugin is published for the embeddable compiler; kotlin-maven-plugin
# (and its kapt) run the plain one.
[ -f $T/kotlin-plugins/parcelize-compiler.jar ] || \
  python3 build/relocate-plugin.py $T/kotlin-plugins/kotlin-parcelize-compiler-*.jar $T/kotlin-plugins/parcelize-compiler.jar

# 2. Sources in the build: src/main/java less the paths listed in build/excluded-sources.txt.
rm -rf $T/staged && cp -r src/main/java $T/staged
(cd $T/staged && grep -v "^\s*\(#\|$\)" ../../build/excluded-sources.txt | while read -r p; do rm -rf $p; done)

# 3. Resources: R for the app's packages and for each AAR package, and the packaged resources.
RES_ARGS=(-S src/main/res)
PKGS=cn.com.talbetec.common:cn.com.talbetec.news:cn.com.talbetec.fund:cn.com.talbetec.stock:cn.com.talbetec.user:cn.com.talbetec.webview:cn.com.talbetec.video
for dir in $(find $T/aar -maxdepth 2 -name AndroidManifest.xml -printf '%h\n' | sort); do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case "$pkg" in "") continue ;; esac
  # the old support library's res clash with androidx: its packages get R classes (its code reads them) over those res
  case "$pkg" in android.support.*) PKGS="$PKGS:$pkg"; continue ;; esac
  case "$pkg" in com.yanzhenjie.recyclerview.swipe) continue ;; esac  # old code's library, clashes with its AndroidX successor
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -d "$dir/res-aapt" ] || python3 build/fix-res.py "$dir/res" "$dir/res-aapt"
    RES_ARGS+=(-S "$dir/res-aapt")
  fi
  PKGS="$PKGS:$pkg"
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_
python3 build/fix-r.py $T/generated-sources/r

# Robolectric reads this to find the manifest and the packaged resources.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.com.talbetec.nbdmobile
CFG
