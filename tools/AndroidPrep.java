/*
 * The build runs in three passes: unpack the runtime and test AARs, compile and link resources,
 * then write the R sources. Each AAR is unpacked once into target/android, with a ".done" marker,
 * and its jars are copied into classes or test-classes. The res folder of each runtime AAR is
 * compiled to a cached zip, and its R.txt is recorded under the package named in its manifest. The
 * app's resources are always recompiled and linked last. Every R class takes its ids from the one
 * linked R.txt, so app and library R classes agree.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper (run by exec-maven-plugin before compiling): puts the classes of the AndroidX/Material AARs on the
 * class paths, compiles their resources and the app's with Debian's aapt2, links them into the resource package
 * that Robolectric reads, and writes an R class for the app and for each library package.
 * Usage: java tools/AndroidPrep.java <basedir> <builddir>
 */
public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "flashlight.flashlightapp.ledlight.torch";
    /** Packages of the app's own code that name R too. */
    static final String[] APP_EXTRA_PACKAGES = {"flashlight.flashlightapp.ledlight", "app.ads"};

    /**
     * args[0] is the project base directory and args[1] is the build directory; fewer arguments
     * end in an ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        Path android = target.resolve("android");
        Path rDir = target.resolve("generated-sources/r");
        Path compiled = android.resolve("compiled");
        Files.createDirectories(compiled);
        Files.createDirectories(rDir);

        List<Path> libZips = new ArrayList<>();
        Map<String, Path> libSymbols = new TreeMap<>();
        // The list is sorted, so the -R order in the link step is the same on every run. The
        // ".done" marker is written only after unzip and jar copying succeed, so an interrupted
        // unpack is redone from an emptied folder.
        for (Path aar : list(android.resolve("aars-runtime"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = android.resolve("aar/" + name);
            if (!Files.exists(out.resolve(".done"))) {
                unzip(aar, out);
                extractJars(out, target.resolve("classes"));
                Files.writeString(out.resolve(".done"), "");
            }
            Path res = out.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path zip = compiled.resolve(name + ".zip");
                // An existing zip is reused as is; deleting it forces that library to be compiled
                // again.
                if (!Files.exists(zip)) run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
                libZips.add(zip);
            }
            Path rtxt = out.resolve("R.txt");
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            // The TreeMap is keyed by package, so if two AARs declare the same package, the one
            // later in sorted order replaces the earlier one's R.txt.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libSymbols.put(pkg, rtxt);
        }
        // Test AARs only add jars to test-classes; their resources and symbols take no part in
        // linking.
        for (Path aar : list(android.resolve("aars-test"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = android.resolve("aar-test/" + name);
            if (!Files.exists(out.resolve(".done"))) {
                unzip(aar, out);
                extractJars(out, target.resolve("test-classes"));
                Files.writeString(out.resolve(".done"), "");
            }
        }

        Path appZip = compiled.resolve("app.zip");
        // The app zip is rebuilt on every run, unlike the library zips above.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());

        Path gen = android.resolve("gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = android.resolve("R.txt");
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", android.resolve("resources.ap_").toString(),
                "-I", FRAMEWORK, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--java", gen.toString(),
                "--output-text-symbols", symbols.toString(),
                "--stable-ids", base.resolve("src/main/stable-ids.txt").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            link.add("-A");
            link.add(base.resolve("src/main/assets").toString());
        }
        // Library zips come before the app zip because a later -R overlays earlier ones, so an app
        // resource replaces a library resource with the same type and name.
        for (Path z : libZips) { link.add("-R"); link.add(z.toString()); }
        link.add("-R");
        link.add(appZip.toString());
        run(link.toArray(new String[0]));

        deleteTree(rDir);
        Files.createDirectories(rDir);
        Map<String, String> values = readValues(symbols);
        writeR(rDir, APP_PACKAGE, Files.readAllLines(symbols), values);
        // Each extra package gets a full copy of the app's R, with the same names and values.
        for (String extra : APP_EXTRA_PACKAGES) writeR(rDir, extra, Files.readAllLines(symbols), values);
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            // This is skipped so that a library's subset of symbols does not overwrite the app's
            // full R, which was already written.
            if (e.getKey().equals(APP_PACKAGE)) continue;
            writeR(rDir, e.getKey(), Files.readAllLines(e.getValue()), values);
        }
    }

    /** Maps "type name" to the final value (an int, or an int[] initializer) from the linked R.txt. */
    static Map<String, String> readValues(Path rtxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an int[] initializer such as "{ 0x7f010001, 0x7f010002 }" whole
            // in p[3], even though it contains spaces. A line "int string title 0x7f0a0001" maps
            // "string title" to "0x7f0a0001"; shorter lines are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) m.put(p[1] + " " + p[2], p[3]);
        }
        return m;
    }

    static void writeR(Path rDir, String pkg, List<String> lines, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            // A library symbol absent from the linked output is dropped, so each library R only
            // names ids that really exist in resources.ap_.
            String v = values.get(p[1] + " " + p[2]);
            if (v == null) continue;
            String decl = p[0].equals("int[]")
                    ? "public static final int[] " + p[2] + " = " + v + ";"
                    : "public static final int " + p[2] + " = " + v + ";";
            // Inner classes come out sorted by type; fields keep the order of the lines in the
            // given R.txt.
            types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    ").append(decl).append('\n');
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // For example, package "app.ads" is written to rDir/app/ads/R.java.
        Path file = rDir.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // This is a text match, not an XML parse, and only the first package attribute counts. A
        // null result leaves that AAR out of R generation.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void extractJars(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        // list returns an empty list when the AAR has no libs folder, so only classes.jar is
        // copied.
        jars.addAll(list(aarDir.resolve("libs")));
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // META-INF is skipped except for .kotlin_module files, which the Kotlin
                    // compiler reads to find top-level declarations in a jar.
                    if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                    Path out = classes.resolve(n);
                    Files.createDirectories(out.getParent());
                    // Since every entry replaces an existing file, a class found in several jars
                    // ends up as the copy from the last jar processed.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        // The target folder is cleared first, so files left by an earlier partial unpack are
        // removed.
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse path order deletes each file and child folder before its parent, so that
            // Files.delete never meets a non-empty folder.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends the tool's output to the build log. A nonzero exit aborts the whole run
        // with the failing command line.
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd));
    }
}
