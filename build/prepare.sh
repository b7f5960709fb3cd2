#!/usr/bin/env bash
# Puts each AAR's classes on the class path (target/classes), gathers its res for aapt,
# runs Debian's aapt v1 to make R and the resource apk, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
pkgs="ch999.app.UI com.ch999.product com.ch999.order com.ch999.user com.ch999.jiujibase com.ch999.cart com.ch999.topic com.ch999.home com.ch999.myimagegallery com.ch999.msgcenter com.ch999.im.imui com.ch999.payment com.ch999.lib.view.searchview com.torvinor.imkit com.ch999.upgrade com.ch999.baseres com.ch999.imjiuji com.ch999.lib.view.dialog.common com.ch999.lib.view.textview com.ch999.player cn.bingoogolapple.qrcode.zxing com.ch999.lib.view.markdown.recycler"
resargs=()
for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$T/aar/$name
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  stamp=$T/aar-res/$name.done
  if [ ! -f "$stamp" ]; then
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      rm -rf "$T/aar-res/$name"; cp -r "$d/res" "$T/aar-res/$name"
      # aapt v1 reads ids only in the <item type="id"> form
      find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$stamp"
  fi
  [ -d "$T/aar-res/$name" ] && resargs+=(-S "$T/aar-res/$name")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && pkgs="$pkgs $p"
done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml --custom-package ch999.app.UI \
  -S src/main/res "${resargs[@]}" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(echo $pkgs | tr ' ' ':')"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ch999.app.UI
P
