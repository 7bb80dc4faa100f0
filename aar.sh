# Unpacks each AAR into target/classes and makes the R classes with Debian's aapt.
set -e
cd target
for a in aar/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes; done
rm -rf aar/com.android.support.*/res
sed -i -e '/name="android:/s/ format="[^"]*"//' -e 's/<id name=/<item type="id" name=/' aar/*/res/values*/*.xml
S=$(for d in aar/*/res; do [ -d $d ] && echo -S $d; done)
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | tr '\n' :)
mkdir -p r
aapt p -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J r --extra-packages ${P}com.template.common.common:com.template.user -F app.ap_
javac -nowarn -d classes $(find r -name R.java)
