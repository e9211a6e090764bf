// The build's generate-sources step (run by exec-maven-plugin): copies the sources less the
// left-out list, puts each AAR's classes on the class paths, links the resources with aapt2, writes
// ru.selvorio.R and the libraries' R classes, and the manifest that Robolectric reads.
// Usage: java build/Prep.java BASEDIR TARGETDIR
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prep {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        copySources();
        List<String> mainAars = readList(target.resolve("aars-main.txt"));
        List<String> testAars = new ArrayList<>(readList(target.resolve("aars-test.txt")));
        testAars.removeAll(mainAars);
        Path aarDir = target.resolve("aar");
        String stampText = String.join("\n", mainAars) + "\n--\n" + String.join("\n", testAars);
        Path stamp = aarDir.resolve("stamp");
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(stampText)) {
            deleteTree(aarDir);
            Files.createDirectories(aarDir);
            Map<String, ByteArrayOutputStream> services = new TreeMap<>();
            int i = 0;
            for (String aar : mainAars) unpackAar(Paths.get(aar), target.resolve("classes"), aarDir.resolve(String.format("%03d", i++)), services, true);
            writeServices(target.resolve("classes"), services);
            services.clear();
            for (String aar : testAars) unpackAar(Paths.get(aar), target.resolve("test-classes"), aarDir.resolve(String.format("%03d", i++)), services, false);
            writeServices(target.resolve("test-classes"), services);
            Files.writeString(stamp, stampText);
        }
        writeTestManifest(aarDir, mainAars.size(), mainAars.size() + testAars.size());
        linkResources(aarDir, mainAars.size());
    }

    static List<String> readList(Path p) throws IOException {
        String s = Files.readString(p).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    // 1. src/main/java less build/excluded.txt (one path a line, relative to src/main/java, then a tab and the reason)
    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("build/excluded.txt"))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            excluded.add(line.split("\\s+")[0]);
        }
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("generated-sources/app");
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel) || !(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    // 2. classes.jar and libs/*.jar into the class folder; res/, R.txt and the manifest beside
    static void unpackAar(Path aar, Path classes, Path dir, Map<String, ByteArrayOutputStream> services, boolean keepRes) throws IOException {
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("source"), aar.toString());
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes, dir.getFileName() + "_" + n.replace('/', '_'), services); }
                } else if ((keepRes && n.startsWith("res/")) || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path dest = dir.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    static void unpackJar(InputStream jar, Path classes, String tag, Map<String, ByteArrayOutputStream> services) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.equals("META-INF/MANIFEST.MF")) continue;
            byte[] data = in.readAllBytes();
            if (n.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                b.write(data);
                b.write('\n');
                continue;
            }
            Path dest = classes.resolve(n);
            if (n.endsWith(".kotlin_module") && Files.exists(dest)) dest = classes.resolve(n.replace(".kotlin_module", "_" + tag + ".kotlin_module"));
            Files.createDirectories(dest.getParent());
            Files.write(dest, data);
        }
    }

    static void writeServices(Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
            Path dest = classes.resolve(e.getKey());
            Files.createDirectories(dest.getParent());
            Files.write(dest, e.getValue().toByteArray());
        }
    }

    // 3. aapt2: compile the libraries' res and src/main/res, link against framework-res with the
    // manifest that Robolectric reads, R for the app
    static void linkResources(Path aarDir, int mainCount) throws Exception {
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "--manifest", target.resolve("test-manifest/AndroidManifest.xml").toString(),
                "--java", target.resolve("generated-sources/r").toString(), "--custom-package", "ru.selvorio",
                "--output-text-symbols", target.resolve("R.txt").toString(), "--auto-add-overlay",
                "--min-sdk-version", "24", "--target-sdk-version", "34", "--version-code", "1", "--version-name", "1.0"));
        for (int i = 0; i < mainCount; i++) {
            Path dir = aarDir.resolve(String.format("%03d", i));
            Path res = dir.resolve("res"), flat = dir.resolve("res.flata");
            if (!Files.isDirectory(res)) continue;
            if (!Files.exists(flat)) {
                fixNewFrameworkAttrs(res);
                run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
            }
            link.add("-R");
            link.add(flat.toString());
        }
        Path appFlat = target.resolve("app-res.flata");
        Files.deleteIfExists(appFlat);
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString());
        link.add("-R");
        link.add(appFlat.toString());
        deleteTree(target.resolve("generated-sources/r"));
        run(link.toArray(new String[0]));
        writeLibraryRs(aarDir, mainCount);
    }

    // framework-res (API 29) lacks attributes that newer libraries use: make them local attributes
    static final Pattern NEW_ATTRS = Pattern.compile("android:(lStar)\\b");

    static void fixNewFrameworkAttrs(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String s = Files.readString(f);
                if (!NEW_ATTRS.matcher(s).find()) continue;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    s = s.replaceAll("<attr name=\"android:(lStar)\"\\s*/>", "<attr name=\"android_$1\" format=\"float\"/>");
                    s = s.replaceAll("<item name=\"android:(lStar)\"", "<item name=\"android_$1\"");
                } else {
                    if (!s.contains("xmlns:app=")) s = s.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
                    s = NEW_ATTRS.matcher(s).replaceAll("app:android_$1");
                }
                Files.writeString(f, s);
            }
        }
    }

    // 4. an R class per library package with the final ids of the linked table
    static void writeLibraryRs(Path aarDir, int mainCount) throws IOException {
        Map<String, String> ids = new HashMap<>();  // "type name" -> "int value" line form
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], line);
        }
        Set<String> done = new HashSet<>(Set.of("ru.selvorio"));
        for (int i = 0; i < mainCount; i++) {
            Path dir = aarDir.resolve(String.format("%03d", i));
            Path rtxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find() || !done.add(m.group(1))) continue;
            String pkg = m.group(1);
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String linked = ids.get(p[1] + " " + p[2]);
                if (linked == null) continue;  // a symbol that the linked table lacks
                String[] q = linked.split(" ", 4);
                String decl = q[0].equals("int[]") ? "public static final int[] " + q[2] + " = " + q[3] + ";"
                        : "public static final int " + q[2] + " = " + q[3] + ";";
                byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> e : byType.entrySet()) {
                sb.append("  public static final class ").append(e.getKey()).append(" {\n");
                for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = target.resolve("generated-sources/r").resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    // 5. the app manifest plus the activities of the test-only AARs, for Robolectric
    static void writeTestManifest(Path aarDir, int from, int to) throws IOException {
        StringBuilder extra = new StringBuilder();
        Pattern activity = Pattern.compile("<activity\\b[^>]*?/>|<activity\\b.*?</activity>", Pattern.DOTALL);
        for (int i = from; i < to; i++) {
            Path manifest = aarDir.resolve(String.format("%03d", i)).resolve("AndroidManifest.xml");
            if (!Files.exists(manifest)) continue;
            Matcher m = activity.matcher(Files.readString(manifest));
            while (m.find()) {
                // the test libraries' resources are not linked: leave out activities that name them
                if (!m.group().contains("@style/")) extra.append("        ").append(m.group()).append('\n');
            }
        }
        String app = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        String merged = app.replace("</application>", extra + "    </application>");
        Path out = target.resolve("test-manifest/AndroidManifest.xml");
        Files.createDirectories(out.getParent());
        Files.writeString(out, merged);
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
