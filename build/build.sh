#!/bin/sh
# Build script run by Maven (generate-sources): unpacks the AARs, compiles and links the resources with
# Debian's aapt2 against API 29 keeping the ids of the hand-kept R.java files, generates the library R
# classes, builds the stand-in native library and the stand-in servers' TLS key.
set -e
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.lorvabex.hdvideo.player
mkdir -p $T/classes $T/test-classes $T/flat $T/aar $T/aapt-r $T/generated-sources/r $T/native

# 1-2. unzip each AAR, classes into the class folders, res compiled to a flat zip
pkgs=""
for scope in main test; do
  [ -d $T/aars/$scope ] || continue
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # exit code 11: no META-INF to leave out; 1: an empty jar (sdp-android)
        [ ! -f "$j" ] || unzip -q -o "$j" -d $dest -x 'META-INF/*' 2>/dev/null || { rc=$?; [ $rc -eq 11 ] || [ $rc -eq 1 ]; }
      done
      if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        # API 29 has no android:lStar: declare a local attr of the same R field name instead
        grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/; s/"android:lStar"/"android_lStar"/'
        $AAPT2 compile --dir "$dir/res" -o $T/flat/$name.zip
      fi
    fi
    if [ $scope = main ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs="$pkgs:$p"
    fi
  done
done

# 3. the app's own resources
rm -f $T/flat/app.zip
$AAPT2 compile --dir src/main/res -o $T/flat/app.zip

# 4. stable ids from every int field of the hand-kept R.java files
python3 build/stable_ids.py $APP src/main/java > $T/stable-ids.txt

# 5. link
set -- 
for z in $T/flat/*.zip; do [ "$z" = $T/flat/app.zip ] || set -- "$@" -R "$z"; done
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
rm -rf $T/aapt-r && mkdir -p $T/aapt-r
$AAPT2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml "$@" -R $T/flat/app.zip \
  --auto-add-overlay --stable-ids $T/stable-ids.txt --java $T/aapt-r $assets \
  --extra-packages "${pkgs#:}:me.ibrahimsn.lib:com.potyvideo.library"

# 6. aapt2's R only for packages without a hand-kept R; report hand-kept fields that aapt2 lacks
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
(cd $T/aapt-r && find . -name R.java) | while read r; do
  [ -f "src/main/java/$r" ] || { mkdir -p "$T/generated-sources/r/$(dirname "$r")"; cp "$T/aapt-r/$r" "$T/generated-sources/r/$r"; }
done
python3 build/stable_ids.py --check $T/aapt-r/com/lorvabex/hdvideo/player/R.java src/main/java > $T/r-missing.txt
n=$(wc -l < $T/r-missing.txt)
[ "$n" -eq 0 ] || echo "build.sh: $n hand-kept R fields have no resource (list: $T/r-missing.txt)"

# stand-in native library sft (Cpp.baseApi)
if [ -d stubs/native ]; then
  JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o $T/native/libsft.so stubs/native/sft.c
fi
# TLS key pair of the stand-in servers, trusted by the test JVM
if [ ! -f $T/stand-in.jks ]; then
  JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
  "$JH/bin/keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -storepass standin \
    -keypass standin -keystore $T/stand-in.jks -dname CN=localhost \
    -ext SAN=dns:localhost,dns:www.instagram.com,dns:twittervideodownloaderpro.com,dns:www.facebook.com,dns:facebook.com,dns:m.facebook.com,dns:fb.watch,ip:127.0.0.1 >/dev/null 2>&1
fi
