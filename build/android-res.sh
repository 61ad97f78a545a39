#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, links the app's and the libraries' resources
# with Debian's aapt, and compiles an R class for the app and for each library package.
set -euo pipefail
T=target
rm -rf $T/aar $T/aar-classes $T/r-src && mkdir -p $T/aar $T/aar-classes $T/r-src $T/aapt $T/classes
res_args=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/aar-classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects a few forms that newer tools accept: rewrite the unpacked copies.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g; /<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' \) -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
done
rm -f $T/aar-classes/module-info.class
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/r-src --output-text-symbols $T/aapt -F $T/resources.ap_
python3 build/library-r.py $T/aapt/R.txt $T/aar $T/r-src
javac -nowarn -d $T/aar-classes $(find $T/r-src -name '*.java')
cp -r $T/aar-classes/. $T/classes/
