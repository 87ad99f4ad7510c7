#!/bin/sh
# Builds target/resources.ap_, the library R classes (target/generated-sources/aapt) and
# Robolectric's test_config.properties. Run from anywhere; see tools/res/aapt.py for the steps.
#   sh tools/res/aapt.sh [--aar-dir target/aar] [--target target]
set -e
cd "$(dirname "$0")/../.."
exec python3 tools/res/aapt.py "$@"
