#!/usr/bin/env bash
# Mends, in a copy of one AAR's res/, what Debian's aapt 10 (API 29) can't read.
set -euo pipefail
res=$1
# Attributes of API 31+ that the framework-res of API 29 lacks
find "$res" -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
# <id name="x"/> is newer than aapt 10: the same as <item type="id" name="x"/>
find "$res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
# A framework attribute in a styleable may not be given a format again
find "$res" -name '*.xml' -exec sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
# aapt 10 takes no @id/ reference to an id declared further down: declare it where it is used
find "$res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
