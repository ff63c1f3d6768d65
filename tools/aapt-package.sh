#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, then runs Debian's aapt over the app's resources and theirs:
# R.java for the app and each library package, and target/resources.ap_ (resources, manifest, assets).
# Args: project dir, build dir, framework-res.apk, AAR name prefixes whose res/ is left out, prefixes kept anyway.
set -euo pipefail
base="$1"; out="$2"; framework="$3"; skip="${4:-}"; keep="${5:-}"; cd "$base"
 gen="$out/generated-sources/r"; aars="$out/aars"; rm -rf "$gen"; mkdir -p "$gen"
jar="${JAVA_HOME:+$JAVA_HOME/bin/}jar"
for kind in aar test-aar; do [ -d "$out/$kind-files" ] || continue
  for f in "$out/$kind-files"/*.aar; do d="$out/${kind}s/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; f=$(realpath "$f"); (cd "$d" && "$jar" xf "$f"); fi
  done; done
res_args=(-S src/main/res); pkgs=()
for d in "$aars"/*/; do d="${d%/}"; [ -f "$d/AndroidManifest.xml" ] || continue
  name=$(basename "$d"); skipped=
  for p in ${skip//,/ }; do [[ "$name" == "$p"* ]] && skipped=1; done
  for p in ${keep//,/ }; do [[ "$name" == "$p"* ]] && skipped=; done
  [ -z "$skipped" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"
