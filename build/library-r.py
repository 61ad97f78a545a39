"""Writes R.java for each library package: the names in the library's R.txt, the values from the app's."""
import os, re, sys

app_txt, aar_dir, out = sys.argv[1:4]
values = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, value)

for lib in sorted(os.listdir(aar_dir)):
    txt, manifest = (os.path.join(aar_dir, lib, f) for f in ("R.txt", "AndroidManifest.xml"))
    if not os.path.exists(txt) or not os.path.getsize(txt):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    types = {}
    for line in open(txt):
        typ, name = line.split(" ", 3)[1:3]
        if (typ, name) in values:
            types.setdefault(typ, {})[name] = values[(typ, name)]
    path = os.path.join(out, *package.split("."), "R.java")
    if os.path.exists(path):
        continue
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\npublic final class R {{\n")
        for typ, names in sorted(types.items()):
            f.write(f"  public static final class {typ} {{\n")
            for name, (kind, value) in sorted(names.items()):
                f.write(f"    public static final {kind} {name} = {value.replace('{', 'new int[]{')};\n" if kind == "int[]" else f"    public static final int {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")
