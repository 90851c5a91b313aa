#!/usr/bin/env bash
# Makes every transitive AAR dependency of this project usable by plain Maven:
#  1. installs the tiny build extension tools/aar-type/ (type "aar" => file extension "jar", on classpath)
#     and tools/kotlin-parcelize-unshaded/ (parcelize compiler plugin relocated for kotlin-maven-plugin's unshaded compiler)
#  2. lists the whole dependency graph (dependency:tree only needs POMs, so it works before any jar exists)
#  3. downloads each AAR-packaged node once (generated pom, one mvn call) and unpacks it
#  4. copies its classes.jar (plus any libs/*.jar inside) into the local repository as <artifactId>-<version>.jar
#     (res/, AndroidManifest.xml, R.txt stay in .aars/unpacked/<groupId>/<artifactId>/ for tools/aapt.sh)
set -euo pipefail
cd "$(dirname "$0")/.."
MVN=(${MVN:-mvn} -B -q -Dstyle.color=never)
OUT=.aars   # survives "mvn clean"; add to .gitignore
mkdir -p "$OUT"
"${MVN[@]}" -f tools/aar-type/pom.xml install
"${MVN[@]}" -f tools/kotlin-parcelize-unshaded/pom.xml install
REPO=$("${MVN[@]}" help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed "s/\x1b\[[0-9;]*m//g")
"${MVN[@]}" dependency:tree -DoutputFile="$OUT/tree.txt"
# node lines look like  "|  +- g:a:type[:classifier]:version:scope"
grep -oE '[-+\\] [^ ]+' "$OUT/tree.txt" | sed 's/^[-+\\] //' | awk -F: '{print $1":"$2":"$(NF-1)}' | sort -u > "$OUT/nodes.txt"
: > "$OUT/aars.txt"
while IFS=: read -r g a v; do
  pom="$REPO/${g//.//}/$a/$v/$a-$v.pom"
  [ -f "$pom" ] || { echo "prepare-aars: POM of $g:$a:$v is not in the registry" >&2; exit 1; }
  grep -q '<packaging>aar</packaging>' "$pom" && echo "$g:$a:$v" >> "$OUT/aars.txt"
done < "$OUT/nodes.txt"
mkdir -p "$OUT/fetch"
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < "$OUT/aars.txt"
  echo '</dependencies></project>'
} > "$OUT/fetch/pom.xml"
"${MVN[@]}" -f "$OUT/fetch/pom.xml" dependency:copy-dependencies -DoutputDirectory="$PWD/$OUT/files" -Dmdep.useRepositoryLayout=true
while IFS=: read -r g a v; do
  d="$OUT/unpacked/$g/$a"; rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$OUT/files/${g//.//}/$a/$v/$a-$v.aar" classes.jar AndroidManifest.xml R.txt 'res/*' 'libs/*' 'jni/*' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  jar="$REPO/${g//.//}/$a/$v/$a-$v.jar"
  if [ -f "$d/classes.jar" ]; then cp "$d/classes.jar" "$jar"; else (cd "$(mktemp -d)" && jar cf "$jar" .); fi
  for lib in "$d"/libs/*.jar; do  # e.g. emoji2's libs/repackaged.jar: merged into the same jar
    [ -f "$lib" ] || continue
    t=$(mktemp -d); unzip -qq -o "$lib" -x 'META-INF/*' -d "$t"; jar uf "$jar" -C "$t" .; rm -rf "$t"
  done
done < "$OUT/aars.txt"
echo "prepare-aars: $(wc -l < "$OUT/aars.txt") AARs of $(wc -l < "$OUT/nodes.txt") nodes ready"
