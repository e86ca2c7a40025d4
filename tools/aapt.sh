#!/usr/bin/env bash
# Called by the pom (generate-sources), after the AARs are unpacked under target/aar:
# aapt v1 writes R (the app's and each library package's) and the .ap_ that Robolectric reads.
set -e
T=target
mkdir -p $T/generated-sources/r
# aapt v1 does not take <id name=".."/> in values (lifecycle 2.6.1, savedstate 1.2.1).
sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' $T/aar/*/res/values*/*.xml 2>/dev/null || true
# The framework-res.apk here is API 29: core-splashscreen's values for API 31+ name attributes it lacks.
rm -rf $T/aar/core-splashscreen/res/values-v3*
# aapt v1 refuses a format on android: attributes inside a declare-styleable (constraintlayout 2.0.4, for MotionLayout).
sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' $T/aar/constraintlayout/res/values/values.xml
RES=()
PKGS=
for d in $T/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${PKGS#:}"
