#!/usr/bin/env bash
# The start command: builds, then starts the program under Robolectric as Android would (the Application,
# then the manifest's launcher activity), follows the screens it opens and saves a PNG of each in
# target/screenshots (src/test/java/com/dradanor/orunningplus/AppLauncher.java).
#   bash build/run-app.sh [-Dlauncher.screens=N] [-Dlauncher.settleMs=MS]
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup.sh
export MAVEN_OPTS=
exec mvn -q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@"
