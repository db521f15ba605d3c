#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-*, puts their classes on the classpath and
# compiles the manifest with the app's and the libraries' res/ through Debian's aapt into
# target/resources.ap_ and R classes (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aar target/gen
mkdir -p target/aar target/gen target/classes target/test-classes
res=() packages=()
for aar in target/aar-main/*.aar target/aar-test/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  classes=target/classes
  [[ $aar == target/aar-test/* ]] && classes=target/test-classes
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  [[ $aar == target/aar-test/* ]] && continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 knows neither <id name=...> nor the framework's lStar attribute (absent from API 29).
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' -e 's/android:lStar=/android_lStar=/g' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -d target/classes $(find target/gen -name R.java)
