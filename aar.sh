# Maven puts no AAR on a class path: unpack their classes, link their resources with aapt
# for Robolectric, and compile the R classes and stubs/.
set -e
cd target
mkdir -p aar gen test-classes/com/android/tools
res=() pkgs=()
for f in dependency/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J gen -F res.apk
javac -cp "$1" -d classes $(find gen ../stubs -name '*.java' ! -path gen/com/caldatra/R.java)
echo "android_resource_apk=$PWD/res.apk" > test-classes/com/android/tools/test_config.properties
