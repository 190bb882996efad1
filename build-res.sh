#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/,
# puts their classes on the class path (target/classes, test AARs into target/test-classes) and
# makes R and target/resources.ap_ with Debian's aapt from the app's and the AARs' resources.
set -euo pipefail
root=$(pwd)
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=(-S "$root/src/main/res")
pkgs=()
unpack() {
  local aar=$1 out=$2 d
  d=$t/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in "$t"/aars/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/test-aars/*.aar; do unpack "$a" "$t/test-classes"; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --custom-package com.app.jiaojishop --extra-packages "$extra"
# The checked-in Manifest.java already holds the permission class that aapt writes.
rm -f "$t/generated-sources/r/com/app/jiaojishop/Manifest.java"
