#!/usr/bin/env bash
# Run by Maven (generate-sources): fetches the AndroidX libraries that the app and its tests use
# ("group version artifacts", AAR unless .jar), unpacks their classes into target/classes (test
# ones into target/test-classes), and makes R for the app and the libraries with Debian's aapt.
set -euo pipefail
T=$PWD/target D=$PWD/target/libs
main='androidx.activity 1.9.3 activity activity-compose activity-ktx
androidx.annotation 1.4.1 annotation-experimental
androidx.annotation 1.8.1 annotation-jvm.jar
androidx.arch.core 2.2.0 core-common.jar core-runtime
androidx.autofill 1.0.0 autofill
androidx.collection 1.4.4 collection-jvm.jar collection-ktx.jar
androidx.compose.animation 1.7.6 animation-android animation-core-android
androidx.compose.foundation 1.7.6 foundation-android foundation-layout-android
androidx.compose.material 1.7.6 material-android material-ripple-android
androidx.compose.runtime 1.7.6 runtime-android runtime-saveable-android
androidx.compose.ui 1.7.6 ui-android ui-geometry-android ui-graphics-android ui-text-android ui-unit-android ui-util-android
androidx.concurrent 1.1.0 concurrent-futures.jar
androidx.constraintlayout 1.1.1 constraintlayout-compose-android constraintlayout-core.jar
androidx.core 1.13.1 core core-ktx
androidx.customview 1.0.0 customview-poolingcontainer
androidx.emoji2 1.3.0 emoji2
androidx.graphics 1.0.1 graphics-path
androidx.interpolator 1.0.0 interpolator
androidx.lifecycle 2.8.7 lifecycle-common-jvm.jar lifecycle-livedata-core lifecycle-process lifecycle-runtime-android lifecycle-runtime-compose-android lifecycle-runtime-ktx-android lifecycle-viewmodel-android lifecycle-viewmodel-compose-android lifecycle-viewmodel-ktx lifecycle-viewmodel-savedstate
androidx.navigation 2.8.5 navigation-common navigation-common-ktx navigation-compose navigation-runtime navigation-runtime-ktx
androidx.profileinstaller 1.3.1 profileinstaller
androidx.savedstate 1.2.1 savedstate savedstate-ktx
androidx.startup 1.1.1 startup-runtime
androidx.tracing 1.0.0 tracing
androidx.versionedparcelable 1.1.1 versionedparcelable
com.google.guava 1.0 listenablefuture.jar
org.jetbrains.kotlinx 1.7.3 kotlinx-coroutines-core-jvm.jar kotlinx-coroutines-android.jar
org.jetbrains.kotlinx 1.6.3 kotlinx-serialization-core-jvm.jar'
test='androidx.compose.ui 1.7.6 ui-test-android ui-test-junit4-android ui-test-manifest
androidx.test 1.5.0 core runner
androidx.test 1.8.0 monitor
androidx.test 1.0.1 annotation
androidx.test.services 1.4.2 storage
androidx.test.ext 1.1.5 junit
androidx.test.espresso 3.5.0 espresso-core
androidx.test.espresso 3.7.0 espresso-idling-resource
org.jetbrains.kotlinx 1.7.3 kotlinx-coroutines-test-jvm.jar
org.hamcrest 1.3 hamcrest-library.jar hamcrest-integration.jar
com.squareup 2.1.1 javawriter.jar'

# One throwaway POM that names each library alone (no transitive ones), copied per scope.
deps() {
  while read -r g v as; do for a in $as; do
    t=aar; [[ $a == *.jar ]] && a=${a%.jar} t=jar
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type>
<scope>$1</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done; done <<< "$2"
}
if [ ! -f "$D/unpacked" ]; then
  mkdir -p "$D/aar"
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId>
<version>1</version><dependencies>$(deps compile "$main")$(deps test "$test")</dependencies></project>" > "$D/pom.xml"
  mvn -B -q -f "$D/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies \
    -Dmdep.useSubDirectoryPerScope=true -DoutputDirectory="$D"
  for s in compile:classes test:test-classes; do
    out=$T/${s#*:}
    for f in "$D/${s%:*}"/*; do
      if [[ $f == *.aar ]]; then
        x=$D/aar/$(basename "$f" .aar); unzip -qo "$f" -d "$x"
        for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
      else
        unzip -qo "$f" -d "$out"
      fi
    done
  done
  touch "$D/unpacked"
fi

# R: the app's and each library's (those with resources), from one aapt run over all resources.
# aapt v1 reads neither aapt2's <id name=".."/> nor android:lStar.
res=() pkgs=()
for x in "$D"/aar/*/; do
  [ -s "$x/R.txt" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  [ -d "$x/res" ] || continue
  find "$x/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"[^/]*\/>/<item name="\1" type="id"\/>/g' -e '/android:lStar/d' {} +
  res+=(-S "$x/res")
done
# Robolectric's manifest: the app's, with the activity that compose tests host their content in.
sed 's#</application>#<activity android:name="androidx.activity.ComponentActivity"/></application>#' \
  src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
rm -rf "$T/r" && mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -J "$T/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.pelrofen.callsoftware\n' \
  "$T/resources.ap_" "$T/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
