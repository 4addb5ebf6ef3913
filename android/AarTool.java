/*
 * The build's own helper, run by exec-maven-plugin as a single-file Java program (JDK only).
 *
 *   resources <target> <src/main> <framework-res.apk> <android-all.jar>
 *       unpacks target/aars/*.aar (classes.jar and libs/*.jar into target/classes), copies their
 *       res/ and the app's res/ and manifest with the patches Debian's aapt (API 29) needs, runs
 *       aapt once, writes R for the app, for com.rc.voice and com.sytetix.lib.activity (the app
 *       sources that name R from those packages) and for every library package, the
 *       resource APK and com/android/tools/test_config.properties for Robolectric.
 *   classes <target>
 *       only unpacks target/aars/*.aar into target/classes (the test libraries).
 *   sources <src/main/java> <exclude file> <out dir>
 *       copies the sources to out dir, leaving out the files the exclude file lists.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All methods are static and share the known set and the macros map; resources fills both before
 * any resource file is patched, and the other two modes use neither.
 */
public class AarTool {
    /**
     * resources reads aapt's R.java from this package's folder, so it must match the manifest's
     * package; a library declaring this package gets no R of its own.
     */
    static final String APP_PACKAGE = "app.vehicle.manage";
    /**
     * Each package here gets a copy of the app's R.java with only the package line changed, so its
     * fields carry the same ids.
     */
    static final String[] APP_R_COPIES = {"com.rc.voice", "com.sytetix.lib.activity"};

    public static void main(String[] args) throws Exception {
        // args[0] picks the mode, and an unknown mode throws with its name; the classes mode
        // passes a null res folder, so no res/ is copied and the returned list is dropped.
        switch (args[0]) {
            case "resources" -> resources(Paths.get(args[1]), Paths.get(args[2]), args[3], args[4]);
            case "classes" -> unpackAll(Paths.get(args[1]), null);
            case "sources" -> sources(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- sources

    static void sources(Path src, Path excludeFile, Path out) throws IOException {
        // Each glob is matched against the path relative to src: "app/vehicle/manage/Foo.java"
        // leaves out that one file, "*" stops at a slash and "**" does not; blank lines and lines
        // starting with # are ignored.
        List<PathMatcher> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(excludeFile)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
        }
        // out is emptied first, so a file newly listed in the exclude file does not survive from
        // an earlier run.
        deleteTree(out);
        int copied = 0, left = 0;
        try (Stream<Path> files = Files.walk(src)) {
            // The stream is looped as an Iterable so that Files.copy can throw its checked
            // IOException from the loop body, which a lambda could not.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                if (excluded.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
                Path dest = out.resolve(rel.toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
                copied++;
            }
        }
        System.out.println("AarTool: " + copied + " source files copied, " + left + " left out");
    }

    // ---------------------------------------------------------------- classes

    record Library(String name, String pkg, Path res, List<String> rTxt) {}

    /**
     * Returns one Library per AAR: name is the file name without .aar, pkg is the manifest's
     * package or null, res is the copied res folder or null, and rTxt holds the R.txt lines or is
     * empty.
     */
    static List<Library> unpackAll(Path target, Path resOut) throws IOException {
        Path classes = target.resolve("classes");
        deleteTree(classes);   // classes of a dropped artifact would outlive it
        Files.createDirectories(classes);
        // Service files from every jar are gathered here, keyed by entry path, and written once
        // after all AARs; the TreeMap fixes the order they are written in.
        Map<String, StringBuilder> services = new TreeMap<>();
        List<Library> libs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorted by file name so that unpacking is repeatable; when two jars hold the same
            // class file, the AAR that comes later overwrites the earlier one.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // For example, core-1.9.0.aar gives core-1.9.0, which names the library's res folder
            // and is the suffix for a clashing Kotlin module file.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = null;
            List<String> rTxt = List.of();
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes, services, name); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The manifest is read as text and the first package="..." attribute is
                        // taken; without one, pkg stays null.
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.equals("R.txt")) {
                        // The text is split on \n only; any trailing \r is removed later, when
                        // libraryRClasses strips each line.
                        rTxt = Arrays.asList(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n"));
                    } else if (n.startsWith("res/") && resOut != null) {
                        // This is set only when a res/ entry is copied, so an AAR without
                        // resources, or any AAR in classes mode, gets a null res.
                        hasRes = true;
                        // Each library's res goes under its own folder, resOut/name/res/..., so
                        // files with the same name from two libraries do not overwrite each other.
                        Path dest = resOut.resolve(name).resolve(n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            libs.add(new Library(name, pkg, hasRes ? resOut.resolve(name).resolve("res") : null, rTxt));
        }
        // These files are written after all jars, so each service file lists the lines of every
        // library; service entries are never copied one jar at a time.
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path dest = classes.resolve(s.getKey());
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, s.getValue().toString());
        }
        System.out.println("AarTool: unpacked " + aars.size() + " AARs into " + classes);
        return libs;
    }

    /**
     * Copies one jar stream into classes entry by entry; owner is the AAR name, used to rename a
     * clashing Kotlin module file.
     */
    static void unpackJar(InputStream jarStream, Path classes, Map<String, StringBuilder> services, String owner) throws IOException {
        ZipInputStream zin = new ZipInputStream(jarStream);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.startsWith("META-INF/services/")) {
                // A service file is appended, followed by a newline, rather than copied, since
                // several jars may ship the same one.
                services.computeIfAbsent(n, k -> new StringBuilder())
                        .append(new String(zin.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            // Other META-INF entries, such as manifests and signatures, are skipped;
            // .kotlin_module files there are kept.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            if (n.endsWith("module-info.class")) continue;
            Path dest = classes.resolve(n);
            // For example, a second META-INF/foo.kotlin_module coming from core-1.9.0 is written
            // as META-INF/foo_core-1.9.0.kotlin_module.
            if (n.endsWith(".kotlin_module") && Files.exists(dest)) {
                // Every module file is read, whatever its name: keep both when two libraries share one.
                dest = classes.resolve(n.replace(".kotlin_module", "_" + owner + ".kotlin_module"));
            }
            Files.createDirectories(dest.getParent());
            // This copies only the current entry, because the stream reports its end at the end of
            // that entry.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- resources

    static Set<String> known = new HashSet<>();          // "attr/lStar", "color/white" ... of the framework
    /**
     * Maps a macro name to its body, gathered from every resource folder; a name defined twice
     * keeps the body read last.
     */
    static Map<String, String> macros = new HashMap<>();

    /**
     * Libraries are unpacked and the framework is read before anything is patched, since patching
     * consults known; aapt then runs on the patched copies, and the R classes are written last
     * from aapt's symbols.
     */
    static void resources(Path target, Path srcMain, String framework, String androidAll) throws Exception {
        Path resLibs = target.resolve("res-libs");
        deleteTree(resLibs);
        List<Library> libs = unpackAll(target, resLibs);
        readFramework(framework);

        Path appRes = target.resolve("res-app");
        deleteTree(appRes);
        // The app's res is copied, so patches change only the copy under target and never
        // src/main.
        copyTree(srcMain.resolve("res"), appRes);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        // The app's folder comes first in the -S list, followed by the libraries in AAR name
        // order.
        for (Library l : libs) if (l.res() != null) resDirs.add(l.res());
        // Macros are gathered from all folders before any folder is patched, because patching
        // deletes the <macro> definitions and a macro may be used in another folder.
        for (Path d : resDirs) collectMacros(d);
        for (Path d : resDirs) patchResDir(d);

        Path manifest = target.resolve("AndroidManifest.xml");
        // With resource false, an android:lStar attribute in the manifest is kept only if known
        // has it; it is never renamed.
        Files.writeString(manifest, dropUnknownAttributes(Files.readString(srcMain.resolve("AndroidManifest.xml")), false));

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("symbols");
        Files.createDirectories(symbols);
        // -m writes R.java under package folders in gen, --auto-add-overlay lets later -S folders
        // add resources missing from earlier ones, and --output-text-symbols writes the
        // symbols/R.txt read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.apk").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to this process's console, and any non-zero exit stops the run.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String appRText = Files.readString(appR);
        for (String copy : APP_R_COPIES) {
            Path dest = gen.resolve(copy.replace('.', '/')).resolve("R.java");
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, appRText.replace("package " + APP_PACKAGE + ";", "package " + copy + ";"));
        }
        // Each symbols line reads like "int color primary 0x7f..."; these lines give the library
        // fields the ids that aapt assigned.
        libraryRClasses(libs, Files.readAllLines(symbols.resolve("R.txt")), gen, lStarId(androidAll));

        // The paths are absolute, so they resolve whatever the working directory is, and the file
        // sits under classes so it ends up on the test classpath.
        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.apk").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void readFramework(String framework) throws Exception {
        // stderr is merged into stdout, so the single reader drains both streams.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        // A line holding "spec resource 0x... android:color/white:" adds "color/white"; the lazy
        // name stops at the first colon.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
    }

    /**
     * The greedy prefix finds the last -vN qualifier: values-v31 gives 31, and drawable-night-v23
     * gives 23.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");
    /**
     * DOTALL and a lazy body let a macro span several lines and end at its first </macro>;
     * trailing whitespace is taken too, so removing a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).strip());
            }
        }
    }

    static void patchResDir(Path res) throws IOException {
        List<Path> dirs;
        // Only direct subfolders are visited, and files lying directly under res are left alone.
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path dir : dirs) {
            Matcher v = VERSIONED.matcher(dir.getFileName().toString());
            // A folder qualified above API 29, such as values-v31, is deleted with all its files
            // and is not patched.
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) { deleteTree(dir); continue; }
            boolean values = dir.getFileName().toString().startsWith("values");
            // Names such as layout-land or xml-v21 match; in these folders, id references become
            // declarations.
            boolean ids = dir.getFileName().toString().matches("(layout|menu|xml|navigation).*");
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    // For each file, macro definitions are removed, macro references expanded, the
                    // values or attribute patches applied, and then @id turned into @+id; the file
                    // is rewritten only when its text changed.
                    String text = Files.readString(f), patched = text;
                    patched = MACRO.matcher(patched).replaceAll("");
                    patched = replaceMacros(patched);
                    patched = values ? patchValues(patched) : dropUnknownAttributes(patched, true);
                    // Only values that begin right after a quote change, e.g. "@id/title" becomes
                    // "@+id/title", so an id named only here is declared.
                    if (ids) patched = patched.replace("\"@id/", "\"@+id/");
                    if (!patched.equals(text)) Files.writeString(f, patched);
                }
            }
        }
    }

    static String replaceMacros(String text) {
        // For example, @macro/title becomes that macro's body, and a name that was not collected
        // stays as it was; quoteReplacement keeps $ and \ in bodies literal.
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

    /** A value naming a framework resource that API 29 lacks. */
    static boolean unknownRef(String value) {
        // Returns true at the first reference whose type/name is not in known; a value with no
        // android reference returns false.
        Matcher m = ANDROID_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!known.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static String patchValues(String text) {
        // styleable children and style items naming framework attributes API 29 lacks
        text = replaceAll(text, "<attr\\b[^>]*?\\bname=\"android:([A-Za-z0-9_]+)\"[^>]*?/>\\s*",
                m -> known.contains("attr/" + m.group(1)) ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : "");
        // A framework style item is kept only if the attribute exists and no reference inside the
        // item is unknown; the name itself has no @ or ?, so it is never checked as a reference.
        text = replaceAll(text, "<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)\\s*",
                m -> known.contains("attr/" + m.group(1)) && !unknownRef(m.group()) ? m.group() : "");
        // Any other item that holds only text is dropped when its value names a missing framework
        // resource.
        text = replaceAll(text, "<item\\s+name=\"[^\"]+\"[^>]*?>[^<]*?</item>\\s*", m -> unknownRef(m.group()) ? "" : m.group());
        // The \1 back-reference makes the closing tag match the opening tag.
        text = replaceAll(text, "<(color|dimen|drawable)\\s+name=\"[^\"]+\"[^>]*?>[^<]*?</\\1>\\s*", m -> unknownRef(m.group()) ? "" : m.group());
        // Both <id name="x"/> here and the empty <id></id> on the next line become <item type="id"
        // name="x"/>.
        text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<font\\s+name=\"([^\"]+)\"\\s*>([^<]*)</font>", "<item type=\"font\" name=\"$1\">$2</item>");
        // Only a dimen that is a bare percentage, such as 50%, becomes a fraction item; other
        // dimens are untouched.
        text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        return text;
    }

    /** android:lStar becomes core's twin app:lStar; other framework attributes API 29 lacks, or values naming its missing resources, are dropped. */
    static String dropUnknownAttributes(String text, boolean resource) {
        // A one-element array, so that the lambda can record that app:lStar was written.
        boolean[] usedApp = {false};
        // The first pass covers android: attributes; each match includes the leading whitespace,
        // so a removed attribute leaves no gap behind.
        text = replaceAll(text, "\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"([^\"]*)\"", m -> {
            if (resource && m.group(1).equals("lStar")) { usedApp[0] = true; return m.group().replace("android:lStar", "app:lStar"); }
            if (!known.contains("attr/" + m.group(1)) || unknownRef(m.group(2))) return "";
            return m.group();
        });
        // The second pass covers any prefixed attribute, such as app: or tools:, and drops it when
        // its value names a missing framework resource; xmlns values hold no @ or ?android:
        // reference, so they are kept.
        text = replaceAll(text, "\\s+[a-zA-Z]+:[A-Za-z0-9_]+\\s*=\\s*\"([^\"]*)\"", m -> unknownRef(m.group(1)) ? "" : m.group());
        if (usedApp[0] && !text.contains("xmlns:app=")) {
            // The namespace goes on the first element, and since a letter must follow <, both
            // <?xml and <!-- are passed over; for example, <selector becomes <selector
            // xmlns:app="...">.
            text = text.replaceFirst("(<[A-Za-z][^\\s>?!]*)", "$1 xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
        }
        return text;
    }

    /**
     * Works like Matcher.replaceAll with a function, but the pattern is compiled with DOTALL and
     * each result from f is inserted literally.
     */
    static String replaceAll(String text, String regex, java.util.function.Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- library R classes

    /** One R per library package, from its R.txt, with the ids aapt gave; non-final, like a library's R. */
    static void libraryRClasses(List<Library> libs, List<String> appSymbols, Path gen, int lStar) throws IOException {
        Map<String, String> ids = new HashMap<>();       // "type name" -> value
        for (String line : appSymbols) {
            // Splitting into at most four parts keeps a styleable array's "{ ... }" value whole;
            // the key is the type and name, e.g. "color primary".
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
        }
        Map<String, TreeMap<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        for (Library l : libs) {
            // This skips an AAR with no package, one with the app's package, or one with no R.txt.
            if (l.pkg() == null || l.pkg().equals(APP_PACKAGE) || l.rTxt().isEmpty()) continue;
            // AARs that share a package merge into one R, and a repeated field keeps the last
            // value.
            TreeMap<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(l.pkg(), k -> new TreeMap<>());
            for (String line : l.rTxt()) {
                String[] p = line.strip().split(" ", 4);
                if (p.length < 3) continue;
                boolean array = p[0].equals("int[]");
                String value = ids.get(p[1] + " " + p[2]);
                // A symbol that aapt did not assign, such as a resource dropped by patching, still
                // gets a field, set to 0 or an empty array.
                if (value == null) value = array ? "{ }" : "0";
                // Each entry is a full declaration such as "int title = 0x7f...", kept in name
                // order within its type.
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], (array ? "int[] " : "int ") + p[2] + " = " + value);
            }
        }
        // androidx.core reads ColorStateListItem_android_lStar on every colour-list inflation; API 29's aapt
        // left the attribute out, so it goes back in after the other framework attributes.
        TreeMap<String, TreeMap<String, String>> core = byPackage.get("androidx.core");
        if (core != null && core.containsKey("styleable")) {
            TreeMap<String, String> st = core.get("styleable");
            String array = st.get("ColorStateListItem");
            // Strips everything up to { and the } itself, leaving the comma-separated ids; an
            // empty array leaves one empty string, which the next line removes.
            List<String> values = new ArrayList<>(Arrays.asList(array.replaceAll(".*\\{|\\}", "").strip().split("\\s*,\\s*")));
            values.removeIf(String::isEmpty);
            // at counts the leading ids below 0x7f000000, and lStar goes right after them; for
            // example, with two such ids followed by one app id, it is inserted at index 2.
            int at = 0;
            while (at < values.size() && Integer.decode(values.get(at)) >= 0 && Integer.decode(values.get(at)) < 0x7f000000) at++;
            values.add(at, "0x" + Integer.toHexString(lStar));
            st.put("ColorStateListItem", "int[] ColorStateListItem = { " + String.join(", ", values) + " }");
            // Every index field at or past the insertion point moves up by one, e.g. an index of 2
            // becomes 3, so each index stays aligned with the array.
            for (Map.Entry<String, String> e : st.entrySet()) {
                if (!e.getKey().startsWith("ColorStateListItem_")) continue;
                int index = Integer.parseInt(e.getValue().replaceAll(".*= ", ""));
                if (index >= at) e.setValue("int " + e.getKey() + " = " + (index + 1));
            }
            st.put("ColorStateListItem_android_lStar", "int ColorStateListItem_android_lStar = " + at);
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> pkg : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> type : pkg.getValue().entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                // Types and fields come out in name order, since both maps are TreeMaps.
                for (String field : type.getValue().values()) sb.append("    public static ").append(field).append(";\n");
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path dest = gen.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, sb.toString());
        }
        System.out.println("AarTool: R for " + byPackage.size() + " library packages");
    }

    static int lStarId(String androidAll) throws Exception {
        // The loader's parent is null, so android.R$attr is loaded from the android-all jar alone;
        // getInt(null) then reads the static field.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            return cl.loadClass("android.R$attr").getField("lStar").getInt(null);
        }
    }

    // ---------------------------------------------------------------- files

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source folder copies nothing and raises no error.
        if (!Files.exists(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // The walk visits a folder before its contents, so each folder exists before its
                // files are copied.
                Path dest = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(dest);
                else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each path's children before the path itself, e.g. a/b/c before
            // a/b, so every folder is already empty when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
