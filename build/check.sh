#!/usr/bin/env bash
# The check command: compiles all of src/main/java (excluded files too) with stubs/ and R, and lists the
# errors grouped by file (also in target/check-N/errors.txt). `build/check.sh fix` instead rewrites
# build/excluded.txt with every file that does not compile yet (it drops failing files until the rest compiles).
# At most two runs go at once (two lock slots); more wait for a free slot.
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${CHECK_MAVEN_OPTS:-}"
bash build/setup.sh >/dev/null
mkdir -p target
exec 8>target/prep.lock
flock 8
if ! mvn -q -B generate-sources > target/prep.log 2>&1; then
  cat target/prep.log
  echo "[check] warning: generate-sources failed (aapt, see above); checking with the R of the last good run"
fi
if [ ! -f "$HOME/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar" ]; then
  mvn -q -B dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.2.21 >/dev/null
fi
flock -u 8
mode=check
[ "${1:-}" = fix ] && mode=fix && shift
while :; do
  for slot in 1 2; do
    exec 9>"target/check-$slot.lock"
    if flock -n 9; then
      java -Dcheck.work="target/check-$slot" build/Check.java mode=$mode "$@"
      exit $?
    fi
  done
  sleep 5
done
