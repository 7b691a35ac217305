#!/bin/bash
# Run by exec-maven-plugin at generate-sources, after maven-dependency-plugin copied every AAR to target/aar:
# AAR classes -> target/classes, res/ + assets/ -> target/app.ap_ (Debian's aapt2), library R -> target/generated-sources/r.
set -euo pipefail
T=target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aars $T/flat $T/generated-sources/r; mkdir -p $T/aars $T/flat $T/classes $T/generated-sources/r
args=() pkgs=()
for aar in $T/aar/*.aar; do
  n=$(basename $aar .aar) d=$T/aars/$(basename $aar .aar)
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d $T/classes
  for j in $d/libs/*.jar; do [ -e $j ] && unzip -qo $j -d $T/classes; done
  [ -d $d/assets ] && args+=(-A $d/assets)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -s $d/R.txt ] && [ ! -e src/main/java/${p//.//}/R.java ] && pkgs+=($p)  # no R where one is hand-written
  [ -d $d/res ] || continue
  # Android 10's aapt2 knows no API 30+ framework resources, no <macro>, no android:lStar:
  # drop -v30+ dirs, inline each @macro/x, turn <attr name="android:lStar"/> into an own attr android_lStar.
  rm -rf $d/res/*-v3[0-9]
  find $d/res -name '*.xml' -exec perl -0777 -i -pe 'BEGIN { for $f (glob "'$d'/res/values*/*.xml") {
      open F, $f; local $/; $_ = <F>; $m{$1} = $2 while /<macro name="([^"]+)">([^<]*)<\/macro>/g } }
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; s/\@macro\/([\w.]+)/$m{$1}/g;
    s/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
  aapt2 compile --dir $d/res -o $T/flat/$n.zip
  args+=(-R $T/flat/$n.zip)
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
pk=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml -o $T/app.ap_ --auto-add-overlay "${args[@]}" -R $T/flat/app.zip \
  --java $T/generated-sources/r --custom-package ${pkgs[0]} --extra-packages ${pk#*:}
find $T/generated-sources/r -name R.java -exec perl -0777 -i -pe 's|/\*.*?\*/||gs' {} +  # drop javadoc: 70 MB -> 16 MB
