# Unpacks the AARs of the class path $1 into target/classes, and links all resources with aapt into
# R classes and the apk that Robolectric reads.
set -e
out=target/aar
rm -rf $out && mkdir -p $out/gen target/classes/com/android/tools
for aar in ${1//:/ }; do
  dir=$out/$(basename $aar)
  unzip -qo $aar -d $dir
  for jar in $dir/classes.jar $dir/libs/*.jar; do
    if [ -f $jar ]; then unzip -qo $jar -d target/classes; fi
  done
  if [ -d $dir/res ]; then res="$res -S $dir/res"; fi
done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -F $out/app.apk -J $out/gen \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages \
  valdano.templatewebview.com.templatewebview:android.support.v7.appcompat:com.google.android.gms:com.module.palmeralabs.plgoogleservices
javac -nowarn -d target/classes $(find $out/gen -name R.java)
echo android_resource_apk=$out/app.apk > target/classes/com/android/tools/test_config.properties
