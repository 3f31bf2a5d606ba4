#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the classes.jar and libs/*.jar of every AAR that maven-dependency-plugin copied to
   target/aars/main (into target/classes) and target/aars/test (into target/test-classes).
2. Copies each main AAR's res/ and rewrites what Debian's aapt 1 can't read.
3. Runs aapt: R.java for the app package and target/resources.ap_ (resources and assets) for
   Robolectric.
4. Gives every other package that reads R (each AAR's, and com.github.gzuliyujiang.scaffold) an R
   whose inner classes extend the app's.
Usage: android_build.py PROJECT_DIR BUILD_DIR FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.gamescube.GameBooster"
EXTRA_R_PACKAGES = ["com.github.gzuliyujiang.scaffold"]
MAX_API = 29  # framework-res.apk from Debian is API 29

root, target, framework = sys.argv[1], sys.argv[2], sys.argv[3]
aar_dirs = {"main": os.path.join(target, "aars", "main"), "test": os.path.join(target, "aars", "test")}
out_dirs = {"main": os.path.join(target, "classes"), "test": os.path.join(target, "test-classes")}
res_root = os.path.join(target, "aar-res")
gen_dir = os.path.join(target, "generated-sources", "r")


def aars(kind):
    d = aar_dirs[kind]
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith(".class") and not name.startswith("META-INF/"):
                jar.extract(name, dest)


def unpack_classes(kind, skip=()):
    dest = out_dirs[kind]
    os.makedirs(dest, exist_ok=True)
    stamp = os.path.join(dest, ".aar-stamp")
    names = [os.path.basename(a) for a in aars(kind) if os.path.basename(a) not in skip]
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        return
    for aar in aars(kind):
        if os.path.basename(aar) in skip:
            continue
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    unpack_jar(z.read(name), dest)
    with open(stamp, "w") as f:
        f.write("\n".join(names))


def framework_attrs():
    cache = os.path.join(target, "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", framework], stdout=subprocess.PIPE,
                              stderr=subprocess.DEVNULL, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x0101\w{4} android:attr/(\w+)", dump)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


renamed = set()


def rewrite_values(text, known, macros, fractions):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r"\1/>", text)
    text = re.sub(r"<macro\s+name=\"[^\"]*\">.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>",
                  r'<item name="\1" type="fraction">\2%</item>', text)

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="android:(\w+)"', tag)
        if not name:
            return tag
        if name.group(1) not in known:
            renamed.add(name.group(1))
            return re.sub(r'\s+format="[^"]*"', "", tag.replace('name="android:', 'name="android_'))
        return re.sub(r'\s+format="[^"]*"', "", tag)
    text = re.sub(r"<attr\b[^>]*>", attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def inline(text, macros, fractions):
    for name, value in macros.items():
        text = text.replace("@macro/" + name + "<", value + "<").replace("@macro/" + name + '"', value + '"')
    for name in fractions:
        text = re.sub(r"@dimen/%s\b" % re.escape(name), "@fraction/" + name, text)
    return text


def prepare_res(aar_list, known):
    stamp = os.path.join(res_root, ".stamp")
    names = "\n".join(os.path.basename(a) for a in aar_list)
    dirs = []
    for aar in aar_list:
        dirs.append(os.path.join(res_root, os.path.basename(aar)[:-4]))
    dirs.append(os.path.join(res_root, "android-attrs"))
    if os.path.exists(stamp) and open(stamp).read() == names:
        return [d for d in dirs if os.path.isdir(os.path.join(d, "res"))]
    shutil.rmtree(res_root, ignore_errors=True)
    for aar, d in zip(aar_list, dirs[:-1]):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name.startswith("res/") or name == "AndroidManifest.xml":
                    z.extract(name, d)
        res = os.path.join(d, "res")
        if not os.path.isdir(res):
            continue
        macros, fractions = {}, set()
        for folder in os.listdir(res):
            m = re.search(r"-v(\d+)(-|$)", folder)
            if (m and int(m.group(1)) > MAX_API) or re.match(r"values-([a-z]{2,3}(-r[A-Z]{2})?|b\+.*)$", folder):
                shutil.rmtree(os.path.join(res, folder))
        for folder in os.listdir(res):
            for f in os.listdir(os.path.join(res, folder)):
                if folder.startswith("values") and f.endswith(".xml"):
                    text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                    for n, v in re.findall(r'<macro\s+name="([^"]*)">(.*?)</macro>', text, re.S):
                        macros[n] = v.strip()
                    fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
        for folder in os.listdir(res):
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if not f.endswith(".xml"):
                    continue
                text = open(path, encoding="utf-8").read()
                if folder.startswith("values"):
                    new = rewrite_values(text, known, macros, fractions)
                else:
                    new = text.replace("@id/", "@+id/")
                new = inline(new, macros, fractions)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
    extra = os.path.join(res_root, "android-attrs", "res", "values")
    os.makedirs(extra)
    with open(os.path.join(extra, "attrs.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '    <attr name="android_%s" format="reference|color|dimension|float|integer|string|boolean"/>\n' % n
            for n in sorted(renamed)))
    with open(stamp, "w") as f:
        f.write(names)
    return [d for d in dirs if os.path.isdir(os.path.join(d, "res"))]


def aar_package(d):
    manifest = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def run_aapt(res_dirs):
    if os.path.isdir(gen_dir):
        shutil.rmtree(gen_dir)
    os.makedirs(gen_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", framework,
           "-S", os.path.join(root, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", os.path.join(d, "res")]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen_dir, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    r_file = os.path.join(gen_dir, *APP_PACKAGE.split("."), "R.java")
    text = open(r_file, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    open(r_file, "w", encoding="utf-8").write(text)
    return re.findall(r"public static class (\w+) \{", text)


def write_aliases(packages, kinds):
    for pkg in sorted(packages):
        if pkg == APP_PACKAGE:
            continue
        folder = os.path.join(gen_dir, *pkg.split("."))
        os.makedirs(folder, exist_ok=True)
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


def main():
    test_names = {os.path.basename(a) for a in aars("main")}
    unpack_classes("main")
    unpack_classes("test", skip=test_names)
    res_dirs = prepare_res(aars("main"), framework_attrs())
    kinds = run_aapt(res_dirs)
    packages = {p for p in (aar_package(d) for d in res_dirs) if p} | set(EXTRA_R_PACKAGES)
    for aar in aars("main"):
        with zipfile.ZipFile(aar) as z:
            if "AndroidManifest.xml" in z.namelist():
                m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8"))
                if m:
                    packages.add(m.group(1))
    write_aliases(packages, kinds)


main()
