#!/bin/bash
# Runs at generate-sources (exec-maven-plugin), after maven-dependency-plugin wrote target/deps.txt
# (groupId:artifactId:type:version:scope:/path lines). It
#  - unpacks every AAR: classes.jar (+ libs/*.jar) into target/classes (test-scope AARs: target/test-classes),
#  - runs aapt 1 over app res + every AAR's res, writing R.java for the app and each library package
#    and target/resources.ap_ (compiled res + manifest + assets) that Robolectric loads in binary mode.
set -euo pipefail
T=target; FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aars $T/generated-sources/r && mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
RES=() PKGS=()
while read -r line; do
  path=${line##*:}; rest=${line%:*}; scope=${rest##*:}
  [[ $path == *.aar ]] || continue
  d=$T/aars/$(basename "$path" .aar); unzip -qqo "$path" -d "$d"; jars=("$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "${jars[@]}"; do unzip -qqo "$j" -d $out; done
  if [ "$scope" != test ] && [ -s "$d/R.txt" ]; then
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < <(sed -E 's/\x1b\[[0-9;]*m//g; s/ -- .*//' $T/deps.txt)  # drop ANSI colours / module names
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets -I $FRAMEWORK \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_
