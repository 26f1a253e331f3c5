#!/usr/bin/env python3
"""Build step for the Maven build (an Android app has no Gradle here).

Unpacks each AAR's classes into the class path, copies its res/ (mended for aapt v1) and runs
Debian's aapt to make R for the app and its libraries plus the resource apk Robolectric loads.
Usage: android_resources.py <basedir> <build dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(target, "tmp.jar")
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                            j.extract(entry, into)
                os.remove(jar)


def mend_res(folder):
    """aapt v1 rejects some aapt2-era constructs; rewrite the unpacked copies."""
    for path in glob.glob(os.path.join(folder, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def package_of(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        has_r = "R.txt" in z.namelist() and z.read("R.txt").strip()
    return re.search(r'package="([^"]+)"', manifest).group(1), has_r


main_aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
names = {os.path.basename(a) for a in main_aars}
test_aars = [a for a in sorted(glob.glob(os.path.join(target, "aars-test", "*.aar")))
             if os.path.basename(a) not in names]
for aar in main_aars:
    unpack_classes(aar, os.path.join(target, "classes"))
for aar in test_aars:
    unpack_classes(aar, os.path.join(target, "test-classes"))

res_args, packages = [], []
for aar in main_aars:
    pkg, has_r = package_of(aar)
    out = os.path.join(target, "aar-res", os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        members = [m for m in z.namelist() if m.startswith("res/") and not m.endswith("/")]
        z.extractall(out, members)
    if members:
        mend_res(os.path.join(out, "res"))
        res_args += ["-S", os.path.join(out, "res")]
    if has_r:
        packages.append(pkg)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(base, "src", "main", "res")] + res_args + [
       "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "app.ap_")]
if os.path.isdir(os.path.join(base, "src", "main", "assets")):
    cmd += ["-A", os.path.join(base, "src", "main", "assets")]
if packages:
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % os.path.join(target, "app.ap_"))
    f.write("android_custom_package=multimedia.custom.keyboard\n")
