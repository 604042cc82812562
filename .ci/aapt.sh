# Unzips the AARs that Maven copied to target/aar, then makes R (app, autils, each AAR package) and
# target/resources.ap_ with Debian's aapt, and the config through which Robolectric finds them.
set -e
T=target; mkdir -p $T/generated-sources/r $T/classes
S=""; P="com.galnelia.autils"
for f in $T/aar/*.aar; do d=${f%.aar}; [ -d $d ] || (mkdir -p $d && unzip -o -q $f -d $d); done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -o -q ../../$d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res"
  [ -d $d/assets ] && mkdir -p $T/assets && cp -r $d/assets/. $T/assets/
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && [ -d $d/res ] && [ "$pkg" != com.android.databinding.library ] && P="$P:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ $([ -d $T/assets ] && echo -A $T/assets) \
  --extra-packages $P --no-version-vectors
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.galnelia.smartdog\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
