#!/bin/sh
# Compiles the app's native library for this machine (Arm or x86): native-lib.sh SOURCE OUT_DIR [JAVA_HOME]
# The JNI headers come from the JDK: the given java.home, $JAVA_HOME, or the JDK that holds javac.
set -eu
src=$1
out=$2
include=
for home in "${3:-}" "${JAVA_HOME:-}" "$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"; do
  if [ -n "$home" ] && [ -f "$home/include/jni.h" ]; then include=$home/include; break; fi
done
if [ -z "$include" ]; then echo "native-lib.sh: no jni.h found in a JDK" >&2; exit 1; fi
mkdir -p "$out"
exec "${CC:-gcc}" -shared -fPIC -O2 -Wall -I"$include" -I"$include/linux" -o "$out/libnative-lib.so" "$src"
