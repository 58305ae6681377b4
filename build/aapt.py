#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
copied to target/aar, links the app's and the AARs' resources with Debian's aapt 1 against API 29,
writes R for the app and for each AAR package, and points Robolectric at the linked resources."""
import io, os, re, subprocess, zipfile

T = os.path.abspath("target")
RES, GEN, SYM = T + "/aar-res", T + "/generated-sources/r", T + "/aapt"


def unzip_classes(aar, into):
    """Puts the classes of an AAR's classes.jar and libs/*.jar into a class directory."""
    for name in aar.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            zipfile.ZipFile(io.BytesIO(aar.read(name))).extractall(into)


def aapt1(path, text):
    """Rewrites what aapt2 takes and aapt 1 doesn't."""
    if "/values" in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r"<attr \1", text)
        return re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    return text.replace('"@id/', '"@+id/')


libs = []  # (package, R.txt)
for f in sorted(os.listdir(T + "/aar")):
    aar = zipfile.ZipFile(T + "/aar/" + f)
    unzip_classes(aar, T + "/classes")
    package = re.search(r'package="([^"]+)"', aar.read("AndroidManifest.xml").decode()).group(1)
    names = aar.namelist()
    if "R.txt" in names:
        libs.append((package, aar.read("R.txt").decode()))
    for name in names:
        if name.startswith("res/") and not name.endswith("/"):
            out = os.path.join(RES, f, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = aar.read(name)
            if name.endswith(".xml"):
                data = aapt1(name, data.decode()).encode()
            with open(out, "wb") as w:
                w.write(data)
for f in sorted(os.listdir(T + "/test-aar")):
    unzip_classes(zipfile.ZipFile(T + "/test-aar/" + f), T + "/test-classes")

for d in (GEN, SYM):
    os.makedirs(d, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", "src/main/res"]
for f in sorted(os.listdir(RES)):
    cmd += ["-S", os.path.join(RES, f, "res")]
cmd += ["-A", "src/main/assets", "-J", GEN, "--output-text-symbols", SYM, "-F", T + "/resources.ap_"]
subprocess.run(cmd, check=True)

# Each AAR package gets an R with its own symbols, at the values the app's link gave them.
values = {}
for line in open(SYM + "/R.txt"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    values[rtype, name] = (kind, value)
for package, symbols in libs:
    classes = {}
    for line in symbols.splitlines():
        if line.strip():
            rtype, name = line.split(" ")[1:3]
            if (rtype, name) in values:
                kind, value = values[rtype, name]
                classes.setdefault(rtype, []).append(f"public static final {kind} {name} = {value};")
    out = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as w:
        w.write(f"package {package};\npublic final class R {{\n")
        for rtype, fields in classes.items():
            w.write(f"public static final class {rtype} {{\n" + "\n".join(fields) + "\n}\n")
        w.write("}\n")

os.makedirs(T + "/test-classes/com/android/tools", exist_ok=True)
with open(T + "/test-classes/com/android/tools/test_config.properties", "w") as w:
    w.write(f"android_resource_apk={T}/resources.ap_\n"
            f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n")
