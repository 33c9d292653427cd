#!/bin/bash
# Build step run by Maven: unpacks the AARs that it copied to target/aars, puts their classes beside
# the app's in target/classes and links the app's resources with theirs by Debian's aapt into R
# classes and target/resources.ap_, which Robolectric reads (src/test/resources/com/android/tools).
set -e
cd target
rm -rf aar generated-sources/r && mkdir -p aar classes generated-sources/r
res=() packages=()
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -q "$f" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -q -o "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
