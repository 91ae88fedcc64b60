/*
 * Prepares AAR dependencies and the app's resources for a build and Robolectric tests that use
 * plain aapt instead of the Android Gradle plugin, by running aapt as an external process twice:
 * once to list the framework's public resources, once to package and generate R. The static fields
 * are shared state that main fills in a fixed order: fwRes and fwAttrs come from the framework
 * dump before fixRes and knownRefs read them, and macros is filled from every res dir before any
 * dir is rewritten. fixRes and fixStyleable record their edits in fixes, fixedLibs and
 * renamedAttrs, which main turns into an extra attrs.xml and a summary. replaceAll is the shared
 * helper that replaces each regex match with computed text.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step between Maven's dependency resolution and compilation (no Android SDK, no Gradle).
 * 1. unpacks every AAR in target/aars, copies the classes of its classes.jar and libs/*.jar into target/classes;
 * 2. rewrites the AARs' res/ for Debian's aapt 1 (API 29 framework-res.apk);
 * 3. runs aapt: R.java for the app + a small R per library package, and target/resources.ap_;
 * 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric;
 * 5. copies src/main/java, less the globs of -Dapp.excludes, to target/src-main (the compiled source root);
 *    the app's own packages named in -Dapp.rPackages get an R that inherits the app's R.
 * Usage: java tools/AndroidPrep.java <basedir> <buildDir> [aapt] [framework-res.apk]
 */
public class AndroidPrep {
  static Path base, build;
  /**
   * fwRes holds "type/name" for each public framework resource, e.g. "attr/textColor" or
   * "style/Theme.Material"; fwAttrs holds only the attr names, e.g. "textColor".
   */
  static Set<String> fwAttrs = new HashSet<>(), fwRes = new HashSet<>();
  /**
   * Macro name to trimmed body, one map for all res dirs; a name defined twice keeps the body from
   * the later dir in resDirs order at collection time (the app first, then AARs by name).
   */
  static Map<String, String> macros = new HashMap<>();
  /**
   * Bare names (no "android:") of styleable attrs the framework lacks; a TreeSet, so the generated
   * attrs.xml and the report list them sorted.
   */
  static Set<String> renamedAttrs = new TreeSet<>();
  static int fixes;
  static Set<String> fixedLibs = new TreeSet<>();

  public static void main(String[] a) throws Exception {
    base = Paths.get(a[0]).toAbsolutePath();
    build = Paths.get(a[1]).toAbsolutePath();
    String aapt = a.length > 2 ? a[2] : "aapt";
    String framework = a.length > 3 ? a[3] : "/usr/share/android-framework-res/framework-res.apk";
    Path aars = build.resolve("aars"), work = build.resolve("aar"), classes = build.resolve("classes");
    Path gen = build.resolve("generated-sources/r"), apk = build.resolve("resources.ap_");
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
    long t0 = System.currentTimeMillis();
    copySources(base.resolve("src/main/java"), build.resolve("src-main"), System.getProperty("app.excludes", ""));
    // classes is not cleared, so class files from earlier runs stay and same-named entries are
    // overwritten by this run's jars.
    deleteTree(work); deleteTree(gen);
    Files.createDirectories(classes);
    List<Path> libs = new ArrayList<>();
    // AARs are unpacked in name order, so when two jars hold the same class the later AAR's copy
    // wins; aars is deleted at the end of each run, so a run without a fresh copy finds no AARs.
    if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) { s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(libs::add); }
    Map<String, Path> libDirs = new LinkedHashMap<>();
    for (Path aar : libs) {
      // The unpacked folder is named after the AAR file, e.g. foo-2.aar unpacks to aar/foo-2;
      // isLib and label later read this folder name.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve(name);
      unzip(aar, dir, null);
      Path cj = dir.resolve("classes.jar");
      // classEntry keeps META-INF out apart from top-level .kotlin_module files.
      if (Files.exists(cj)) unzip(cj, classes, AndroidPrep::classEntry);
      Path libsDir = dir.resolve("libs");
      if (Files.isDirectory(libsDir)) try (Stream<Path> s = Files.list(libsDir)) {
        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes, AndroidPrep::classEntry);
      }
      libDirs.put(name, dir);
    }
    // framework public resources (API 29)
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    // A matching line for android:attr/textColor adds "attr/textColor" to fwRes and "textColor" to
    // fwAttrs; dots in the name are allowed for style names.
    Pattern spec = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:(\\w+)/([\\w.]+): flags=0x40000000");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find()) { fwRes.add(m.group(1) + "/" + m.group(2)); if (m.group(1).equals("attr")) fwAttrs.add(m.group(2)); }
      }
    }
    // A wrong aapt or framework path can still exit with 0, but then nothing matches and the empty
    // fwAttrs stops the build.
    if (p.waitFor() != 0 || fwAttrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
    // fix library resources
    List<Path> resDirs = new ArrayList<>();
    // Library manifest packages, each once and in AAR order; each one later gets its own R class.
    List<String> pkgs = new ArrayList<>();
    for (Path dir : libDirs.values()) {
      // A library without a manifest, or without package= in it, gives null and gets no R.
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg != null && !pkgs.contains(pkg)) pkgs.add(pkg);
      Path res = dir.resolve("res");
      // A res folder is used only if some regular file lies somewhere under it.
      if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
    }
    // the app's own res/: copied, then given the same fixes; res/navigation (unknown to aapt 1) goes to res/xml
    Path appResFixed = build.resolve("res-app");
    // Cleared first, so each run edits a fresh copy and src/main/res itself is never changed.
    deleteTree(appResFixed);
    List<String> navNames = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      copyTree(appRes, appResFixed);
      try (Stream<Path> s = Files.list(appResFixed)) {
        for (Path d : s.collect(Collectors.toList())) {
          String dn = d.getFileName().toString();
          if (!dn.equals("navigation") && !dn.startsWith("navigation-")) continue;
          // The qualifier is kept: navigation-land becomes xml-land.
          Path x = appResFixed.resolve(dn.replaceFirst("^navigation", "xml"));
          Files.createDirectories(x);
          try (Stream<Path> f = Files.list(d)) {
            for (Path n : f.collect(Collectors.toList())) {
              String nn = n.getFileName().toString();
              // A name clash stops the build instead of overwriting an xml resource.
              if (Files.exists(x.resolve(nn))) throw new IllegalStateException("res/xml and res/navigation both have " + nn);
              Files.move(n, x.resolve(nn));
              // Only graphs from the unqualified navigation folder get an R.navigation field, e.g.
              // nav_graph.xml gives nav_graph; qualified ones are moved but not listed.
              if (dn.equals("navigation")) navNames.add(nn.replaceFirst("\\.xml$", ""));
            }
          }
          deleteTree(d);
        }
      }
    }
    // The app's res goes first in the list before macros are collected and resources are fixed.
    if (Files.isDirectory(appResFixed)) resDirs.add(0, appResFixed);
    // All macros are collected before any dir is fixed, because fixRes strips the <macro>
    // definitions from the files and expandMacro reads only the shared map.
    for (Path res : resDirs) collectMacros(res);
    for (Path res : resDirs) fixRes(res);
    if (!renamedAttrs.isEmpty()) {  // attributes the API 29 framework lacks, kept under a local name so R fields stay
      Path extra = work.resolve("_extra/res/values");
      Files.createDirectories(extra);
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      // The generated styleable entries are written without a format, so these top-level
      // definitions supply the format, with a wide list since the original one is dropped.
      for (String n : renamedAttrs) sb.append("  <attr name=\"android_").append(n).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
      Files.writeString(extra.resolve("attrs.xml"), sb.append("</resources>\n").toString());
      // The parent, _extra/res, is what aapt takes as -S; it is added after the fix loops, so it
      // is neither scanned for macros nor rewritten.
      resDirs.add(extra.getParent());
    }
    // order: app first (wins), then material/appcompat, then the rest
    resDirs.sort(Comparator.comparingInt(r -> r.equals(appResFixed) ? -1 : isLib(r, "material") ? 0 : isLib(r, "appcompat") ? 1 : 2));
    String appPkg = manifestPackage(manifest);
    // -Dapp.rPackages is split on whitespace; an empty property gives one empty string, which is
    // skipped.
    for (String extra : System.getProperty("app.rPackages", "").trim().split("\\s+")) if (!extra.isEmpty() && !pkgs.contains(extra)) pkgs.add(extra);
    // The app's package is removed so that it keeps aapt's own R instead of getting one that
    // extends itself.
    pkgs.remove(appPkg);
    Files.createDirectories(gen);
    // -m writes R.java under package folders below -J, -I links against the framework, -F writes
    // the resource package, and each -S below adds one res dir in list order.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(),
        "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Process ap = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(ap.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = ap.waitFor();
    // Missing-translation warnings are dropped; the rest is printed before the exit code check, so
    // aapt's error text shows when the build fails.
    String shown = Arrays.stream(out.split("\n")).filter(l -> !l.contains("has no default translation")).collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    // app R: nested classes made non-final so that each library's R can extend them
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // Only nested classes match, since the top-level R line has no "static".
    String r = Files.readString(appR).replace("public static final class ", "public static class ");
    if (!navNames.isEmpty()) {  // R.navigation.* for graphs compiled as res/xml
      StringBuilder nav = new StringBuilder("    public static class navigation {\n");
      for (String n : navNames) {
        // After the replacement above the xml class reads "public static class xml", which is why
        // the pattern has no final; it copies the id aapt gave R.xml.<name>.
        Matcher v = Pattern.compile("public static class xml \\{.*?public static final int " + n + "=(0x[0-9a-f]+);", Pattern.DOTALL).matcher(r);
        if (!v.find()) throw new IllegalStateException("no R.xml." + n);
        nav.append("        public static final int ").append(n).append("=").append(v.group(1)).append(";\n");
      }
      // The navigation class is inserted before the last brace, inside class R.
      int end = r.lastIndexOf('}');
      r = r.substring(0, end) + nav.append("    }\n").toString() + r.substring(end);
    }
    Files.writeString(appR, r);
    List<String> kinds = new ArrayList<>();
    // Lists every nested class of R, including the added navigation, so the library R classes
    // mirror all resource kinds.
    Matcher km = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (km.find()) kinds.add(km.group(1));
    for (String pkg : pkgs) {
      // Each library R class holds no fields of its own; code that reads pkg.R.string.x reaches
      // the app R's inherited static field, so library and app share one id.
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Library R: inherits the ids of the app's R. */\npublic final class R {\n  private R() {}\n");
      for (String k : kinds) sb.append("  public static final class ").append(k).append(" extends ").append(appPkg).append(".R.").append(k).append(" {}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
    // Robolectric: where the app's manifest and compiled resources are
    Path tc = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    // Paths are absolute, because base was made absolute.
    Files.writeString(tc, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + appPkg + "\n");
    deleteTree(aars);  // consumed: the next build copies exactly the AARs the pom then names (no stale versions)
    System.out.println("AndroidPrep: rewrote res/ of " + fixedLibs + (renamedAttrs.isEmpty() ? "" : "; android: attrs newer than API 29 kept as android_*: " + renamedAttrs));
    System.out.printf("AndroidPrep: %d AARs, %d res dirs, %d R packages, %d resource fixes, %d ms%n",
        libs.size(), resDirs.size(), pkgs.size() + 1, fixes, System.currentTimeMillis() - t0);
  }

  /** the source tree less the excluded globs (paths relative to src/main/java) */
  static void copySources(Path from, Path to, String excludes) throws IOException {
    List<PathMatcher> out = new ArrayList<>();
    for (String g : excludes.trim().split("\\s+")) if (!g.isEmpty()) out.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    deleteTree(to);
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = from.relativize(p);
        if (out.stream().anyMatch(m -> m.matches(rel))) continue;
        Files.createDirectories(to.resolve(rel.toString()).getParent());
        // No REPLACE_EXISTING is needed because the target tree was deleted first; COPY_ATTRIBUTES
        // keeps modification times.
        Files.copy(p, to.resolve(rel.toString()), StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
  }

  /** class files and resources, plus the .kotlin_module files Kotlin needs to see top-level functions */
  static boolean classEntry(String n) {
    // "META-INF/" has nine characters, so a slash at index 9 or later means a subfolder:
    // META-INF/foo.kotlin_module passes, META-INF/MANIFEST.MF and META-INF/versions/9/A.class do
    // not, and a/B.class passes.
    return !n.startsWith("META-INF/") || (n.endsWith(".kotlin_module") && n.indexOf('/', 9) < 0);
  }

  /** res dir of an unpacked AAR named [group.]artifact-version */
  static boolean isLib(Path res, String artifact) {
    // A digit must follow "artifact-", and only a dot may come before it: for appcompat,
    // appcompat-resources-… does not match.
    return res.getParent().getFileName().toString().matches("(.*\\.)?" + artifact + "-[0-9].*");
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    // Takes the first package="…" anywhere in the file.
    Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
    return x.find() ? x.group(1) : null;
  }

  static void collectMacros(Path res) throws IOException {
    // DOTALL lets a body span lines, and the lazy .*? stops at the first </macro>.
    Pattern mp = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = mp.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  /**
   * A macro that refers to itself, or a chain deeper than ten levels, ends in the same "unknown
   * macro" exception.
   */
  static String expandMacro(String name, int depth) {
    String v = macros.get(name);
    if (v == null || depth > 10) throw new IllegalStateException("unknown macro " + name);
    return replaceAll(Pattern.compile("@macro/([\\w.]+)"), v, m -> expandMacro(m.group(1), depth + 1));
  }

  static void fixRes(Path res) throws IOException {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
        // The number is read from a -vN qualifier anywhere in the folder name: values-v31 and
        // values-night-v30 are deleted, drawable-v21 is kept.
        if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(d); fixes++; fixedLibs.add(label(res)); }  // API 30+ only: unknown to aapt 10
      }
    }
    for (Path f : xmlFiles(res)) {
      String s0 = Files.readString(f), s = s0;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      // The definitions go only after collectMacros has read them from every dir.
      s = s.replaceAll("(?s)<macro name=\"[^\"]+\">.*?</macro>\\s*", "");
      s = replaceAll(Pattern.compile("@macro/([\\w.]+)"), s, m -> expandMacro(m.group(1), 0));
      s = s.replace("@navigation/", "@xml/");
      // Both the self-closing and the empty forms of <id> become the <item type="id"> form.
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // A percent dimen such as <dimen name="w">50%</dimen> becomes an item of type dimen with the
      // same text.
      s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      if (values) {
        s = replaceAll(Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>"), s, AndroidPrep::fixStyleable);
        // style items for attributes or values the API 29 framework lacks
        s = replaceAll(Pattern.compile("(?s)\\s*<item name=\"android:(\\w+)\"[^>]*>(.*?)</item>"), s,
            m -> fwAttrs.contains(m.group(1)) && knownRefs(m.group(2)) ? m.group(0) : "");
      } else {
        // Outside values, any android: attribute is removed the same way, for example one whose
        // value is "@android:color/foo" when color/foo is not public.
        s = replaceAll(Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\""), s,
            m -> fwAttrs.contains(m.group(1)) && knownRefs(m.group(2)) ? m.group(0) : "");
        if (f.getParent().getFileName().toString().startsWith("layout"))  // aapt 1 wants an id declared before use
          s = s.replaceAll("\"@id/([\\w.]+)\"", "\"@+id/$1\"");
      }
      // fixes counts changed files plus deleted folders, not single edits.
      if (!s.equals(s0)) { Files.writeString(f, s); fixes++; fixedLibs.add(label(res)); }
    }
  }

  static String label(Path res) {
    // Library res dirs are labelled by their unpacked AAR folder, e.g. foo-2.
    return res.getFileName().toString().equals("res-app") ? "app" : res.getParent().getFileName().toString();
  }

  static boolean knownRefs(String v) {
    // "?android:textColorPrimary" has no type and counts as attr; "@android:color/white" checks
    // color/white; a '?' forces attr even with a type; a value with no android: reference is
    // accepted.
    Matcher m = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)").matcher(v);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (v.charAt(m.start()) == '?') type = "attr";
      if (!fwRes.contains(type + "/" + m.group(2))) return false;
    }
    return true;
  }

  /**
   * seen is per styleable, and changed is a one-element array because the lambda cannot assign a
   * local; an unchanged block is returned as the original text.
   */
  static String fixStyleable(Matcher block) {
    Set<String> seen = new HashSet<>();
    boolean[] changed = {false};
    // Matches both a self-closing attr and one with a body up to </attr>, such as enum or flag
    // lists.
    String out = replaceAll(Pattern.compile("(?s)\\s*<attr\\b([^>]*?)(/>|>.*?</attr>)"), block.group(0), m -> {
      Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(1));
      if (!n.find()) return m.group(0);
      String name = n.group(1);
      if (!seen.add(name)) { changed[0] = true; return ""; }           // aapt 1 rejects a repeated attr
      if (name.startsWith("android:")) {
        String bare = name.substring(8);
        if (!fwAttrs.contains(bare)) {                                   // newer than API 29: keep the R field
          renamedAttrs.add(bare); changed[0] = true;
          return "\n        <attr name=\"android_" + bare + "\"/>";
        }
        // <attr name="android:textColor" format="color"/> becomes <attr
        // name="android:textColor"/>, and any enum or flag body is dropped too.
        if (m.group(1).contains("format=") || !m.group(2).equals("/>")) { // no format on a framework attr
          changed[0] = true;
          return "\n        <attr name=\"" + name + "\"/>";
        }
      }
      return m.group(0);
    });
    return changed[0] ? out : block.group(0);
  }

  static String replaceAll(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  static List<Path> xmlFiles(Path res) throws IOException {
    // Every .xml at any depth, so callers check the folder name themselves.
    try (Stream<Path> s = Files.walk(res)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // A null filter keeps every file entry.
        if (e.isDirectory() || (filter != null && !filter.test(e.getName()))) continue;
        Path t = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path would land outside dest, such as ../x, is skipped.
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        // Later archives overwrite files of the same name from earlier ones.
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Files.walk lists a folder before its contents, so each folder exists before files are
        // copied into it.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order puts each child path before its parent, so every folder is empty when it is
    // deleted.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
}
