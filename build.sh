#!/bin/sh -e
mvn -q test-compile
M=~/.m2/repository
awk -F'[ =;]+' '/class/{t=$6}/0x/{n=$5;if(t=="style")gsub("_",".",n);print "com.oblator.hnefataflapp:"t"/"n" = "$6}' src/main/java/com/oblator/hnefataflapp/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -I $M/org/robolectric/android-all/14*/*.jar --stable-ids target/ids target/res.zip
unzip -oq $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
