#!/usr/bin/env bash
# Runs at Maven's generate-sources phase (exec-maven-plugin), after dependency:copy-dependencies
# has copied every (transitive) AAR to target/aars/<scope>/<groupId>.<artifactId>-<version>.aar.
#  1. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#     target/classes (compile/runtime AARs) or target/test-classes (test-scoped AARs);
#  2. runs Debian's aapt (v1) over the app's res/ plus every AAR's res/, writing R.java for the
#     app package, for each AAR's package and for the extra packages given as $3, and the
#     resource APK target/resources.ap_ that Robolectric loads (binary resources mode).
set -euo pipefail
BASEDIR=$1; TARGET=$2; EXTRA_R_PACKAGES=${3:-}
AARS=$TARGET/aars
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$TARGET/classes" "$TARGET/test-classes"
res_args=(-S "$BASEDIR/src/main/res")
packages=()
# jetify the AARs whose classes still name the old support library
jet_args=()
for aar in "$AARS"/*/*.aar; do
  rm -f "$TARGET/classes-check.jar"
  unzip -p "$aar" classes.jar > "$TARGET/classes-check.jar" 2>/dev/null || true
  if { unzip -p "$TARGET/classes-check.jar" 2>/dev/null || true; } | grep -qa "android/support/"; then
    jet_args+=("$aar" "${aar%.aar}.jetified.aar")
  fi
done
rm -f "$TARGET/classes-check.jar"
if [ ${#jet_args[@]} -gt 0 ]; then
  echo "android-resources: jetifying $(( ${#jet_args[@]} / 2 )) AARs"
  java -cp "$TARGET/jetifier/*" "$BASEDIR/build/Jetify.java" "${jet_args[@]}"
  for ((i=0; i<${#jet_args[@]}; i+=2)); do mv "${jet_args[$((i+1))]}" "${jet_args[$i]}"; done
fi

for aar in "$AARS"/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=${aar%.aar}
  rm -rf "$dir"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  case $scope in test) out=$TARGET/test-classes ;; *) out=$TARGET/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"   # keeps META-INF/*.kotlin_module for kotlinc
  done
  [ "$scope" = test ] && continue          # test AARs (androidx.test...): classes only
  if [ -d "$dir/res" ]; then
    # framework-res.apk is API 29: res dirs qualified -v30 and up may name newer framework
    # symbols (material 1.6: values-v31, color-v31 -> @android:color/system_*); drop them.
    for d in $(find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?'); do
      echo "android-resources: dropping $d (needs API > 29)"; rm -rf "$d"
    done
    # aapt v1 chokes on aapt2-isms found in AAR values: the <id name=".."/> shorthand, a format=
    # on a framework attribute inside <declare-styleable> ("has already been defined"), and a
    # percentage in <dimen> ("Fraction types not allowed", material 1.6).
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# the app's manifest merged with the libraries' and the stand-ins' (build/ManifestMerge.java): aapt and Robolectric read it
lib_manifests=($(find "$BASEDIR/stubs/java" -name AndroidManifest.xml | sort))
for aar in "$AARS"/compile/*.aar "$AARS"/runtime/*.aar; do
  [ -f "${aar%.aar}/AndroidManifest.xml" ] && lib_manifests+=("${aar%.aar}/AndroidManifest.xml")
done
java "$BASEDIR/build/ManifestMerge.java" "$BASEDIR/src/main/AndroidManifest.xml" "$TARGET/AndroidManifest.xml" "${lib_manifests[@]}"

# aapt v1 also rejects a layout that references @id/x before the @+id/x that declares it
# (material 1.4 does): declare every id referenced anywhere in a generated values file.
ids_dir=$TARGET/aapt-ids; mkdir -p "$ids_dir/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res_args[$i]}" --include='*.xml' || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids_dir/values/aapt_ids.xml"
res_args+=(-S "$ids_dir")
extra=$( { echo "$EXTRA_R_PACKAGES" | tr ': ,' '\n\n\n'; printf '%s\n' "${packages[@]}"; } | grep . | sort -u | paste -sd: )
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$TARGET/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" \
  -F "$TARGET/resources.ap_" \
  --extra-packages "$extra"
