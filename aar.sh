# Run by pom.xml: builds R, target/r.apk and stubs/ from the AARs.
set -e
c=target/classes S= P=
for a; do
  d=target/$(basename $a); mkdir -p $d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $c
  [ ! -d $d/res ] || S="$S -S $d/res"
  sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml 2>/dev/null || :
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J $c -F target/r.apk
javac -d $c $(find $c stubs -name "*.java")
