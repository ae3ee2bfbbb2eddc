#!/usr/bin/env python3
"""Does for the Maven build what the Android Gradle plugin would: puts the classes of each AAR
dependency on the class path and compiles the resources with Debian's aapt.

Usage (run by exec-maven-plugin in generate-sources): android_prepare.py TARGET APP_PACKAGE SRC_OUT
- TARGET/aar/main/*.aar (copied by maven-dependency-plugin): classes.jar and libs/*.jar go into
  TARGET/classes; res/ joins the aapt run; each package with a non-empty R.txt gets its R class.
- TARGET/aar/test/*.aar: classes into TARGET/test-classes.
- aapt writes the R classes into SRC_OUT and the resource apk that Robolectric reads to
  TARGET/resources.ap_.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
# The app's own R packages besides APP_PACKAGE: the code reads both from the same resources.
APP_EXTRA_PACKAGES = ["com.cs.bd.flavors"]


def unpack_classes(jar_path, dest):
    with zipfile.ZipFile(jar_path) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith("META-INF/") and not (
                    name.endswith(".kotlin_module") or name.startswith("META-INF/services/")):
                continue
            jar.extract(entry, dest)


def fix_res_for_aapt1(res_dir):
    """aapt v1 (API 29) rejects two forms that newer AARs use; rewrites them in place."""
    for root, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            # android:lStar is API 31; a local attribute keeps R.styleable.*_android_lStar.
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            new = new.replace('android:lStar=', 'android_lStar=')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def explode(aar_dir, out_dir, classes_dir):
    """Returns [(res dir, package with R entries or None)] of the AARs in aar_dir."""
    found = []
    if not os.path.isdir(aar_dir):
        return found
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(out_dir, name[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            aar.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                unpack_classes(jar, classes_dir)
        res = os.path.join(dest, "res")
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        r_txt = os.path.join(dest, "R.txt")
        has_r = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
        if os.path.isdir(res):
            fix_res_for_aapt1(res)
        found.append((res if os.path.isdir(res) else None, package if has_r else None))
    return found


def main():
    target, app_package, src_out = sys.argv[1:4]
    main_aars = explode(os.path.join(target, "aar", "main"), os.path.join(target, "aar-exploded", "main"),
                        os.path.join(target, "classes"))
    explode(os.path.join(target, "aar", "test"), os.path.join(target, "aar-exploded", "test"),
            os.path.join(target, "test-classes"))
    packages = APP_EXTRA_PACKAGES + sorted({p for _, p in main_aars if p and p != app_package})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK_RES, "-S", "src/main/res"]
    for res, _ in main_aars:
        if res:
            cmd += ["-S", res]
    cmd += ["-A", "src/main/assets", "-J", src_out, "--custom-package", app_package,
            "--extra-packages", ":".join(packages), "-F", os.path.join(target, "resources.ap_")]
    os.makedirs(src_out, exist_ok=True)
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main()
