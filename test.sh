set -e
# Fetches Capacitor and the jars, builds with aapt and javac, and starts MainActivity under Robolectric.
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve 'target/lib/[artifact]-[revision].[ext]'
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S ../src/main/res -S $C/res"
P=
for a in lib/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
cp $d/classes.jar $d.jar
[ -d $d/res ] && S="$S -S $d/res" P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar $S -A ../src/main/assets -A $C/assets -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
echo android_resource_apk=app.apk > classes/com/android/tools/test_config.properties
javac -nowarn -d classes -cp 'lib/*' $(find ../src/*/java $C/java gen -name '*.java')
java -cp 'classes:lib/*' org.junit.runner.JUnitCore com.lordarix.shop.MainActivityTest
