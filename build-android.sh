#!/usr/bin/env bash
# Android resource step of the Maven build (no Gradle, no Android SDK): unpacks the AARs listed in
# $TARGET/aar/main.list and all.list, puts their classes into target/classes (test-only AARs into
# target/test-classes) and runs Debian's aapt once over the app's and the AARs' res: R.java for the
# app and each library package, and target/resources.ap_ with the assets, for Robolectric.
set -euo pipefail
TARGET=$1; APP_PKG=$2; FRAMEWORK_RES=$3
BASEDIR=$(cd "$(dirname "$0")" && pwd)
AAPT=${AAPT:-aapt}
JAR=${JAR:-jar}   # the pom passes ${java.home}/bin/jar

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

X=$TARGET/aar/x
rm -rf "$X" "$TARGET/generated-sources/r"
mkdir -p "$X" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r"

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(read_list "$TARGET/aar/main.list")
mapfile -t ALL  < <(read_list "$TARGET/aar/all.list")

explode() { # aar -> dir
  local aar=$1 d=$X/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && "$JAR" xf "$aar"); fi
  echo "$d"
}
extract_classes() { # dir dest
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$2" && "$JAR" xf "$j")
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}

# Make AAR values (written for aapt2) acceptable to aapt v1:
#  - <id name="x"/>                         -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/>  -> <attr name="android:x"/>  (aapt v1: "already been defined")
#  - "@id/x" in layouts/xml                -> "@+id/x"  (aapt v1 rejects forward references to ids)
sanitize_res() {
  local f
  for f in "$1"/res/*/*.xml; do
    case "$f" in */res/values*) continue;; esac
    sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

RES_ARGS=(); ASSET_ARGS=(); PKGS=()
for aar in "${MAIN[@]}"; do
  d=$(explode "$aar")
  extract_classes "$d" "$TARGET/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sanitize_res "$d"
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
done
for aar in "${ALL[@]}"; do
  case " ${MAIN[*]} " in *" $aar "*) continue;; esac
  d=$(explode "$aar")
  extract_classes "$d" "$TARGET/test-classes"
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
APP_RES=(); [ -d "$BASEDIR/src/main/res" ] && APP_RES=(-S "$BASEDIR/src/main/res")
APP_ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && APP_ASSETS=(-A "$BASEDIR/src/main/assets")

echo "[build-android] $AAPT package ... ($(( ${#RES_ARGS[@]} / 2 )) AAR res dirs, extra packages: $EXTRA)" >&2
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" \
  "${APP_ASSETS[@]}" "${ASSET_ARGS[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -J "$TARGET/generated-sources/r" \
  -F "$TARGET/resources.ap_"
