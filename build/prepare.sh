#!/usr/bin/env bash
# Build step run by Maven (initialize phase): puts the AARs' classes on the class path,
# stages the sources that are in the build, and runs aapt for R and the packaged resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes (unpacked by maven-dependency-plugin into target/aar) go into target/classes.
mkdir -p $T/classes
if [ ! -f $T/aar/.classes-done ]; then
  find $T/aar -name '*.jar' -path '*/libs/*' -o -name classes.jar | while read -r jar; do
    unzip -qo "$jar" -d $T/classes -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' 'module-info.class'
  done
  # the libraries' own kotlin module files are needed by kotlinc for top-level functions
  find $T/aar -name classes.jar | while read -r jar; do
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
  done
  touch $T/aar/.classes-done
fi

# 2. Sources in the build: src/main/java less the paths listed in build/excluded-sources.txt.
rm -rf $T/staged && cp -r src/main/java $T/staged
grep -v '^\s*\(#\|$\)' build/excluded-sources.txt | while read -r p; do rm -rf "$T/staged/$p"; done

# 3. Resources: R for the app's packages and for each AAR package, and the packaged resources.
RES_ARGS=(-S src/main/res)
PKGS=cn.com.talbetec.common:cn.com.talbetec.news:cn.com.talbetec.fund:cn.com.talbetec.stock:cn.com.talbetec.user:cn.com.talbetec.webview:cn.com.talbetec.video
for dir in $(find $T/aar -maxdepth 5 -name AndroidManifest.xml -printf '%h\n' | grep -v '/com/android/support/' | sort); do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_

# Robolectric reads this to find the manifest and the packaged resources.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.com.talbetec.nbdmobile
CFG
