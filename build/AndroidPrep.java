// Prepares an Android app for a Maven + Robolectric build, without Gradle or an Android SDK.
// Run with the JDK's single-file launcher (Java 11+):  java build/AndroidPrep.java key=value ...
//
// 1. Unpacks every *.aar named in aarList=FILE (output of maven-dependency-plugin:list with
//    outputAbsoluteArtifactFilename, in dependency order): classes.jar and libs/*.jar are extracted into
//    classes=DIR (target/classes, so kotlinc, javac and surefire all see them with no class path
//    configuration; the dir is emptied first when the AAR set changes), res/, assets/, R.txt and
//    AndroidManifest.xml into work=DIR/aar/NNN-<name>/.
// 2. Rewrites the few aapt2-only constructs in the AARs' res/ that Debian's aapt (v1) rejects, drops the
//    folders qualified above the framework's API (dropQualifiersAboveApi=N) and the android attributes that
//    the framework does not know (android:lStar, ...); styleables that named one get it back in R, with its
//    id from android.R.attr of androidAll=JAR (the SDK the tests run), at the place its sorted id gives.
// 3. Runs `aapt package` over app res + all AAR res against framework=APK, writing work/resources.ap_
//    and work/R.txt.
// 4. Writes compact R.java files into gen=DIR: the app package (all symbols, final) and one R per AAR
//    package holding only the symbols listed in that AAR's R.txt, with the app's merged ids.
// 5. Writes testConfig=FILE (com/android/tools/test_config.properties) for Robolectric.
// Skips steps whose inputs did not change (fingerprints in work/).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();
  static boolean verbose;

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
    Path aarList = Paths.get(req("aarList"));
    Path work = Paths.get(req("work"));
    Path classes = Paths.get(req("classes"));
    Path gen = Paths.get(req("gen"));
    Path testConfig = Paths.get(req("testConfig"));
    Path manifest = Paths.get(req("manifest"));
    Path appRes = Paths.get(req("res"));
    Path appAssets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
    String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = opt.getOrDefault("aapt", "aapt");
    int dropAbove = Integer.parseInt(opt.getOrDefault("dropQualifiersAboveApi", "0"));
    Files.createDirectories(work);

    // AARs of the current resolution, in dependency order (mvn dependency:list
    // -DoutputAbsoluteArtifactFilename=true): "   group:artifact:aar[:classifier]:version:scope:/path/x.aar"
    List<Path> aarFiles = new ArrayList<>();
    Map<Path, String> aarNames = new HashMap<>();
    for (String line : Files.readAllLines(aarList)) {
      line = line.replaceAll("\u001B\\[[0-9;]*m", "").replaceAll(" -- module .*$", "").trim();
      if (!line.endsWith(".aar")) continue;
      String[] gav = line.split(":");
      for (int i = line.indexOf(':'); i >= 0; i = line.indexOf(':', i + 1)) {
        Path f = Paths.get(line.substring(i + 1));
        if (Files.isRegularFile(f)) {
          if (!aarNames.containsKey(f)) {
            aarFiles.add(f);
            aarNames.put(f, gav[0] + "." + stripExt(f)); // e.g. androidx.core.core-1.6.0
          }
          break;
        }
      }
    }

    if (aarFiles.isEmpty()) log("warning: no AAR listed in " + aarList);

    // ---- 1+2: unpack AARs (classes into target/classes; res etc. into work/aar/<name>) ----
    String aarFp = fingerprint(aarFiles, "dropAbove=" + dropAbove + " v5");
    Path aarDir = work.resolve("aar");
    Path classesStamp = classes.resolve("META-INF/aar-classes.fingerprint");
    boolean aarsChanged = !aarFp.equals(read(work.resolve("aar.fingerprint")));
    if (aarsChanged || !aarFp.equals(read(classesStamp))) {
      long t0 = System.currentTimeMillis();
      deleteTree(aarDir);
      // classes of a previous AAR set (other versions) must not linger: start target/classes afresh
      // (kotlinc/javac recompile the app anyway)
      deleteTree(classes);
      Files.createDirectories(classes);
      int i = 0;
      for (Path aar : aarFiles) // numbered: aapt -S order = dependency order = overlay priority
        unpackAar(aar, aarDir.resolve(String.format("%03d-%s", i++, aarNames.get(aar))), classes);
      fixupLibraryResources(aarDir, dropAbove, frameworkAttrs(framework, aapt), work.resolve("removed-attrs.txt"));
      write(work.resolve("aar.fingerprint"), aarFp);
      Files.createDirectories(classesStamp.getParent());
      write(classesStamp, aarFp);
      log("unpacked " + aarFiles.size() + " AARs in " + (System.currentTimeMillis() - t0) + " ms");
      aarsChanged = true;
    }

    // ---- 3: aapt ----
    List<Path> libs = new ArrayList<>();
    try (Stream<Path> s = Files.isDirectory(aarDir) ? Files.list(aarDir) : Stream.empty()) {
      s.sorted().forEach(libs::add);
    }
    Path fw = frameworkApk(framework, work);
    List<Path> appInputs = new ArrayList<>();
    appInputs.add(manifest);
    collect(appRes, appInputs);
    collect(appAssets, appInputs);
    String resFp = fingerprint(appInputs, aarFp + " " + fw + " " + Files.size(fw) + " " + aapt);
    Path apk = work.resolve("resources.ap_");
    Path rTxt = work.resolve("R.txt");
    if (aarsChanged || !resFp.equals(read(work.resolve("res.fingerprint"))) || !Files.exists(apk)
        || !Files.exists(rTxt)) {
      long t0 = System.currentTimeMillis();
      // merged assets: app first, then AAR assets
      Path assets = work.resolve("assets");
      deleteTree(assets);
      Files.createDirectories(assets);
      for (Path lib : libs) copyTree(lib.resolve("assets"), assets, false);
      copyTree(appAssets, assets, true);

      Path rjava = work.resolve("aapt-r");
      deleteTree(rjava);
      Files.createDirectories(rjava);
      List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
          "--no-version-vectors", "-M", manifest.toString(), "-I", fw.toString()));
      if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", publicFiltered(appRes, libs, work.resolve("app-res")).toString()));
      for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
      if (!isEmptyDir(assets)) cmd.addAll(List.of("-A", assets.toString()));
      cmd.addAll(List.of("-J", rjava.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
      write(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      Process p;
      try {
        p = pb.start();
      } catch (IOException e) {
        throw new RuntimeException("cannot run '" + aapt + "': apt-get install aapt android-framework-res", e);
      }
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      int rc = p.waitFor();
      if (rc != 0) {
        System.err.println(out);
        throw new RuntimeException("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
      }
      if (verbose && !out.isBlank()) System.out.println(out);
      write(work.resolve("res.fingerprint"), resFp);
      log("aapt packaged " + libs.size() + " libraries in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---- 4: R classes ----
    String appPkg = manifestPackage(manifest);
    Path rStamp = gen.resolve(".fingerprint");
    Path sources = opt.containsKey("sources") ? Paths.get(opt.get("sources")) : null;
    Set<String> srcR = new TreeSet<>(); // packages whose R.java is already in the sources
    for (Path lib : libs) {
      String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
      if (pkg != null && sources != null && Files.exists(sources.resolve(pkg.replace('.', '/')).resolve("R.java")))
        srcR.add(pkg);
    }
    String genFp = resFp + " " + Files.getLastModifiedTime(rTxt) + " " + srcR;
    if (!genFp.equals(read(rStamp))) {
      deleteTree(gen);
      Symbols all = Symbols.parse(rTxt);
      restoreRemovedAttrs(all, work.resolve("removed-attrs.txt"));
      writeR(gen, appPkg, all, null);
      Set<String> done = new HashSet<>(Set.of(appPkg));
      int missing = 0;
      for (Path lib : libs) {
        String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
        if (pkg == null || !done.add(pkg)) continue;
        if (srcR.contains(pkg)) {
          // a hand-kept/decompiled R.java would clash (duplicate class); its ids are probably stale
          log("warning: sources already have " + pkg + ".R: not generated (list that file in the excludes to use the generated one)");
          continue;
        }
        Path libR = lib.resolve("R.txt");
        boolean hasRes = Files.isDirectory(lib.resolve("res"));
        if (!Files.exists(libR) || Files.size(libR) == 0) {
          if (!hasRes) continue;
          writeR(gen, pkg, all, null); // no R.txt: give it everything
        } else {
          missing += writeR(gen, pkg, all, Symbols.parse(libR));
        }
      }
      if (missing > 0) log("warning: " + missing + " library R symbols not in merged resources (set to 0); see " + gen.resolve("missing-symbols.txt"));
      write(rStamp, genFp);
      log("wrote R classes for " + done.size() + " packages");
    }

    // ---- 5: Robolectric test config ----
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    tc.setProperty("android_merged_assets", work.resolve("assets").toAbsolutePath().toString());
    tc.setProperty("android_custom_package", appPkg);
    StringWriter sw = new StringWriter();
    tc.store(sw, null);
    String content = Arrays.stream(sw.toString().split("\n")).filter(l -> !l.startsWith("#")).sorted()
        .collect(Collectors.joining("\n", "", "\n"));
    if (!content.equals(read(testConfig))) {
      Files.createDirectories(testConfig.getParent());
      write(testConfig, content);
    }
  }

  // ------------------------------------------------------------------ AARs
  static void unpackAar(Path aar, Path dest, Path classes) throws IOException {
    Files.createDirectories(dest);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (InputStream in = z.getInputStream(e)) {
            extractJar(in, classes);
          }
          // the jar itself too, for build/Check.java's class path (target/classes also holds the app's classes)
          Path jar = dest.resolve("jars").resolve(n.replace('/', '_'));
          Files.createDirectories(jar.getParent());
          try (InputStream in = z.getInputStream(e);
              ZipInputStream zi = new ZipInputStream(new BufferedInputStream(in));
              ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(jar))) {
            for (ZipEntry je; (je = zi.getNextEntry()) != null; ) {
              if (je.isDirectory()) continue;
              byte[] b = zi.readAllBytes();
              String jn = je.getName();
              if (jn.endsWith(".class") && !jn.startsWith("androidx/") && !jn.startsWith("android/")
                  && new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) b = jetify(b);
              if (jn.endsWith(".class")) b = relax(b);
              zo.putNextEntry(new ZipEntry(jn));
              zo.write(b);
              zo.closeEntry();
            }
          }
        } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt")
            || n.equals("AndroidManifest.xml") || n.equals("public.txt")) {
          Path out = dest.resolve(n).normalize();
          if (!out.startsWith(dest)) continue;
          Files.createDirectories(out.getParent());
          try (InputStream in = z.getInputStream(e)) {
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  // Support-library names that some served AARs (SmartRefreshLayout 2.x, material-dialogs 0.9, rxbinding 1,
  // materialprogressbar) still use: their class files are rewritten to the AndroidX names, as Jetifier does.
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/", "androidx/fragment/app/"},
    {"android/support/v4/content/res/", "androidx/core/content/res/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/"},
    {"android/support/v4/graphics/", "androidx/core/graphics/"},
    {"android/support/v4/util/", "androidx/collection/"},
    {"android/support/v4/view/animation/", "androidx/core/view/animation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/", "androidx/appcompat/widget/"},
  };

  /** The class file with its constant pool's support-library names turned into AndroidX names. */
  static byte[] jetify(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bout = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bout);
    out.writeInt(in.readInt()); // magic
    out.writeInt(in.readInt()); // minor, major
    int n = in.readUnsignedShort();
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          String v = in.readUTF();
          for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
          out.writeUTF(v);
          break;
        }
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    out.write(in.readAllBytes());
    return bout.toByteArray();
  }

  // javac 17 rejects some AAR classes (androidx FragmentActivity, play-services-fido) as "bad class file" when
  // their RuntimeInvisibleParameterAnnotations count differs from the parameters (synthetic ones); the attribute
  // is renamed to one that compilers and Robolectric ignore (same length, so the constant pool keeps its size).
  static final byte[] RIPA = "RuntimeInvisibleParameterAnnotations".getBytes(StandardCharsets.ISO_8859_1);
  static final byte[] RIPA_OFF = "RuntimeInvisibleParameterAnnotationX".getBytes(StandardCharsets.ISO_8859_1);

  static byte[] relax(byte[] b) {
    outer:
    for (int i = 0; i + RIPA.length <= b.length; i++) {
      for (int j = 0; j < RIPA.length; j++) if (b[i + j] != RIPA[j]) continue outer;
      b = b.clone();
      System.arraycopy(RIPA_OFF, 0, b, i, RIPA_OFF.length);
      return b;
    }
    return b;
  }

  static void extractJar(InputStream jar, Path classes) throws IOException {
    ZipInputStream zin = new ZipInputStream(new BufferedInputStream(jar));
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")
          || n.endsWith(".DSA") || n.startsWith("META-INF/versions/")) continue;
      Path out = classes.resolve(n).normalize();
      if (!out.startsWith(classes)) continue;
      Files.createDirectories(out.getParent());
      if (n.startsWith("META-INF/services/") && Files.exists(out)) { // merge service files
        byte[] add = zin.readAllBytes();
        Files.write(out, ("\n" + new String(add, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
            StandardOpenOption.APPEND);
        continue;
      }
      if (n.endsWith(".class")) {
        byte[] b = zin.readAllBytes();
        if (!n.startsWith("androidx/") && !n.startsWith("android/")
            && new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) b = jetify(b);
        Files.write(out, relax(b));
        continue;
      }
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // aapt2 (which built the AARs) accepts things Debian's aapt (v1) rejects.
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*/>");
  static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*>\\s*</id>");
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b([^>]*?)\\bname=\"(android:[^\"]+)\"([^>]*?)(/?)>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]*)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
  static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

  /** The attribute names that the framework (aapt -I) defines. */
  static Set<String> frameworkAttrs(String framework, String aapt) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> names = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):").matcher(
        new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) names.add(m.group(1));
    p.waitFor();
    if (names.isEmpty()) throw new IOException("no attributes read from " + framework);
    return names;
  }

  /** Gives each styleable the android attributes that were taken out for aapt, with the ids of androidAll. */
  static void restoreRemovedAttrs(Symbols all, Path removedFile) throws Exception {
    List<String> removed = Files.exists(removedFile) ? Files.readAllLines(removedFile) : List.of();
    if (removed.isEmpty()) return;
    Map<String, Integer> ids = new HashMap<>();
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(req("androidAll")).toUri().toURL()}, null)) {
      for (java.lang.reflect.Field f : Class.forName("android.R$attr", false, cl).getFields()) ids.put(f.getName(), f.getInt(null));
    }
    Map<String, Set<String>> byStyleable = new HashMap<>();
    for (String l : removed) {
      String[] kv = l.split(" ");
      if (kv.length == 2 && ids.containsKey(kv[1])) byStyleable.computeIfAbsent(kv[0], k -> new TreeSet<>()).add(kv[1]);
    }
    LinkedHashMap<String, String> old = all.byType.get("styleable");
    if (old == null) return;
    LinkedHashMap<String, String> out = new LinkedHashMap<>();
    List<String> names = new ArrayList<>(old.keySet());
    for (int i = 0; i < names.size(); i++) {
      String s = names.get(i);
      if (!"int[]".equals(all.kind.get("styleable/" + s))) { out.put(s, old.get(s)); continue; }
      List<String> fields = new ArrayList<>();
      int j = i + 1;
      for (; j < names.size() && "int".equals(all.kind.get("styleable/" + names.get(j))); j++) fields.add(names.get(j));
      Set<String> add = byStyleable.getOrDefault(s, Set.of());
      String[] vals = old.get(s).replaceAll("[{}\\s]", "").split(",");
      List<long[]> attrs = new ArrayList<>(); // {id, field index or -1 - added index}
      List<String> fieldNames = new ArrayList<>();
      for (String f : fields) {
        int idx = Integer.parseInt(old.get(f).trim());
        attrs.add(new long[] {Long.decode(vals[idx]), fieldNames.size()});
        fieldNames.add(f);
      }
      for (String a : add) {
        if (fieldNames.contains(s + "_android_" + a)) continue;
        attrs.add(new long[] {ids.get(a) & 0xffffffffL, fieldNames.size()});
        fieldNames.add(s + "_android_" + a);
        all.kind.put("styleable/" + s + "_android_" + a, "int");
      }
      attrs.sort(Comparator.comparingLong(a -> a[0]));
      StringBuilder arr = new StringBuilder("{ ");
      for (int k = 0; k < attrs.size(); k++) arr.append(k > 0 ? ", " : "").append(String.format("0x%08x", attrs.get(k)[0]));
      out.put(s, arr.append(" }").toString());
      for (int k = 0; k < attrs.size(); k++) out.put(fieldNames.get((int) attrs.get(k)[1]), String.valueOf(k));
      i = j - 1;
    }
    all.byType.put("styleable", out);
  }

  static void fixupLibraryResources(Path aarDir, int dropAbove, Set<String> known, Path removedFile) throws IOException {
    StringBuilder removed = new StringBuilder();
    if (!Files.isDirectory(aarDir)) return;
    List<Path> resDirs;
    try (Stream<Path> s = Files.list(aarDir)) {
      resDirs = s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted().collect(Collectors.toList());
    }
    // optional: drop qualifier dirs above the framework's API level (e.g. values-v31 referencing
    // @android:color/system_* when compiling against API 29)
    if (dropAbove > 0)
      for (Path res : resDirs)
        try (Stream<Path> s = Files.list(res)) {
          for (Path d : s.collect(Collectors.toList())) {
            Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > dropAbove) deleteTree(d);
          }
        }
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    for (Path res : resDirs)
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    for (Path x : xmls)
      if (x.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(Files.readString(x));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    for (Path x : xmls) {
      String t = Files.readString(x), o = t;
      boolean values = x.getParent().getFileName().toString().startsWith("values");
      if (values) {
        t = replace(STYLEABLE, t, m -> {
          String name = m.group(1);
          return replace(STYLEABLE_ATTR, m.group(0), a -> {
            if (known.contains(a.group(1))) return a.group(0);
            removed.append(name.replace('.', '_')).append(' ').append(a.group(1)).append('\n');
            return "";
          });
        });
        t = replace(STYLE_ITEM, t, m -> known.contains(m.group(1)) ? m.group(0) : "");
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = ID_TAG2.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = replace(ANDROID_ATTR_WITH_FORMAT, t, m -> FORMAT.matcher(m.group(0)).replaceAll(""));
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        t = MACRO.matcher(t).replaceAll("");
      } else {
        // aapt1 does not create an id on a forward reference "@id/x" (defined later by "@+id/x")
        t = t.replace("\"@id/", "\"@+id/");
        t = replace(XML_ATTR, t, m -> known.contains(m.group(1)) ? m.group(0) : "");
      }
      if (!macros.isEmpty()) {
        for (int i = 0; i < 5 && MACRO_REF.matcher(t).find(); i++)
          t = replace(MACRO_REF, t, m -> macros.getOrDefault(m.group(1), m.group(0)));
      }
      if (!t.equals(o)) Files.writeString(x, t);
    }
    Files.writeString(removedFile, removed.toString());
  }

  static String replace(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  // A framework given as a jar (e.g. Robolectric's android-all) is cut down to resources.arsc +
  // AndroidManifest.xml, which is all that aapt -I needs.
  static Path frameworkApk(String framework, Path work) throws IOException {
    Path f = Paths.get(framework);
    if (!Files.exists(f)) throw new FileNotFoundException(framework + " (apt-get install android-framework-res)");
    if (!framework.endsWith(".jar")) return f;
    Path out = work.resolve("framework-" + stripExt(f) + ".apk");
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(f)) >= 0) return out;
    try (ZipFile z = new ZipFile(f.toFile());
        ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
      for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
        ZipEntry e = z.getEntry(n);
        if (e == null) throw new IOException(framework + " has no " + n);
        byte[] b = z.getInputStream(e).readAllBytes();
        ZipEntry ne = new ZipEntry(n);
        ne.setMethod(ZipEntry.STORED);
        ne.setSize(b.length);
        CRC32 crc = new CRC32();
        crc.update(b);
        ne.setCrc(crc.getValue());
        zo.putNextEntry(ne);
        zo.write(b);
        zo.closeEntry();
      }
    }
    return out;
  }

  static final Pattern PUBLIC = Pattern.compile("\\s*<public\\s+type=\"([a-z]+)\"\\s+name=\"([^\"]+)\"[^>]*/>");
  static final Set<String> VALUE_TYPES = Set.of("attr", "array", "bool", "color", "dimen", "id", "integer", "plurals",
      "string", "style", "styleable", "fraction");

  /**
   * A copy of the app's res whose public.xml files leave out the file resources (layouts, drawables, ...) that
   * neither the app nor an AAR holds yet: aapt v1 rejects a public id of a resource that does not exist, and
   * public.xml lists every id the code holds, written or not.
   */
  static Path publicFiltered(Path appRes, List<Path> libs, Path out) throws IOException {
    deleteTree(out);
    copyTree(appRes, out, true);
    Set<String> files = new HashSet<>(); // "type/name"
    List<Path> roots = new ArrayList<>(List.of(appRes));
    for (Path lib : libs) roots.add(lib.resolve("res"));
    for (Path root : roots) {
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> dirs = Files.list(root)) {
        for (Path d : dirs.collect(Collectors.toList())) {
          String type = d.getFileName().toString().replaceAll("-.*$", "");
          if (type.equals("values") || !Files.isDirectory(d)) continue;
          try (Stream<Path> fs = Files.list(d)) {
            fs.forEach(f -> files.add(type + "/" + f.getFileName().toString().replaceAll("\\..*$", "")));
          }
        }
      }
    }
    try (Stream<Path> s = Files.walk(out)) {
      for (Path x : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.getFileName().toString().startsWith("public")).collect(Collectors.toList())) {
        String t = replace(PUBLIC, Files.readString(x), m ->
            VALUE_TYPES.contains(m.group(1)) || files.contains(m.group(1) + "/" + m.group(2)) ? m.group(0) : "");
        Files.writeString(x, t);
      }
    }
    return out;
  }

  // ------------------------------------------------------------------ R classes
  static class Symbols {
    // type -> name -> value ("0x7f010000" or "{ 0x..., ... }" or an index)
    final Map<String, LinkedHashMap<String, String>> byType = new TreeMap<>();
    final Map<String, String> kind = new HashMap<>(); // "type/name" -> "int" | "int[]"

    static Symbols parse(Path f) throws IOException {
      Symbols s = new Symbols();
      for (String line : Files.readAllLines(f)) {
        line = line.trim();
        if (line.isEmpty()) continue;
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        s.byType.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[3]);
        s.kind.put(p[1] + "/" + p[2], p[0]);
      }
      return s;
    }
  }

  /** Writes pkg.R with the symbols of `wanted` (all when null) taking values from `all`. */
  static int writeR(Path gen, String pkg, Symbols all, Symbols wanted) throws IOException {
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    int missing = 0;
    StringBuilder miss = new StringBuilder();
    StringBuilder sb = new StringBuilder(1 << 16);
    sb.append("/* Generated by build/AndroidPrep.java from aapt's R.txt. Do not edit. */\n");
    sb.append("package ").append(pkg).append(";\n\n@SuppressWarnings(\"all\")\npublic final class R {\n");
    Symbols src = wanted == null ? all : wanted;
    for (Map.Entry<String, LinkedHashMap<String, String>> t : src.byType.entrySet()) {
      String type = t.getKey();
      sb.append("  public static final class ").append(type).append(" {\n");
      Map<String, String> arrays = new LinkedHashMap<>();
      int elements = 0;
      for (String name : t.getValue().keySet()) {
        String k = type + "/" + name;
        String kind = src.kind.get(k);
        String v = all.byType.getOrDefault(type, new LinkedHashMap<>()).get(name);
        if (v == null || !kind.equals(all.kind.get(k))) {
          missing++;
          miss.append(pkg).append(' ').append(kind).append(' ').append(k).append('\n');
          v = kind.equals("int[]") ? "{ }" : "0";
        }
        if (kind.equals("int[]")) {
          arrays.put(name, v);
          elements += v.split(",").length;
          continue;
        }
        sb.append("    public static final int ").append(name).append(" = ").append(v).append(";\n");
      }
      if (elements < Integer.parseInt(opt.getOrDefault("splitArraysAbove", "4000"))) { // fits the 64 KB limit of <clinit> (about 7 bytes per element)
        for (Map.Entry<String, String> a : arrays.entrySet())
          sb.append("    public static final int[] ").append(a.getKey()).append(" = ").append(a.getValue()).append(";\n");
      } else { // split the array initialisers over several methods
        int chunk = 0, n = 0;
        StringBuilder init = new StringBuilder();
        for (Map.Entry<String, String> a : arrays.entrySet()) {
          sb.append("    public static int[] ").append(a.getKey()).append(";\n");
          if (n == 0) init.append("    private static void init").append(chunk).append("() {\n");
          init.append("      ").append(a.getKey()).append(" = new int[] ").append(a.getValue()).append(";\n");
          n += a.getValue().split(",").length;
          if (n > 3000) { init.append("    }\n"); chunk++; n = 0; }
        }
        if (n > 0) { init.append("    }\n"); chunk++; }
        sb.append("    static {\n");
        for (int i = 0; i < chunk; i++) sb.append("      init").append(i).append("();\n");
        sb.append("    }\n").append(init);
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Files.writeString(f, sb.toString());
    if (missing > 0)
      Files.writeString(gen.resolve("missing-symbols.txt"), miss.toString(), StandardOpenOption.CREATE,
          StandardOpenOption.APPEND);
    return missing;
  }

  // ------------------------------------------------------------------ helpers
  static final Pattern PKG = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    Matcher x = PKG.matcher(Files.readString(m));
    return x.find() ? x.group(1) : null;
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
    return v;
  }

  static void collect(Path dir, List<Path> out) throws IOException {
    if (!Files.isDirectory(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      s.filter(Files::isRegularFile).sorted().forEach(out::add);
    }
  }

  static String fingerprint(List<Path> files, String extra) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(extra.getBytes(StandardCharsets.UTF_8));
    for (Path p : files) {
      md.update((p + " " + Files.size(p) + " " + Files.getLastModifiedTime(p).toMillis() + "\n")
          .getBytes(StandardCharsets.UTF_8));
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static String read(Path p) {
    try {
      return Files.exists(p) ? Files.readString(p) : "";
    } catch (IOException e) {
      return "";
    }
  }

  static void write(Path p, String s) throws IOException {
    Files.createDirectories(p.toAbsolutePath().getParent());
    Files.writeString(p, s);
  }

  static String stripExt(Path p) {
    String n = p.getFileName().toString();
    int i = n.lastIndexOf('.');
    return i > 0 ? n.substring(0, i) : n;
  }

  static boolean isEmptyDir(Path d) throws IOException {
    if (!Files.isDirectory(d)) return true;
    try (Stream<Path> s = Files.list(d)) {
      return s.findAny().isEmpty();
    }
  }

  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path o = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(o);
        else if (overwrite || !Files.exists(o)) Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void log(String s) {
    System.out.println("[android-prep] " + s);
  }
}
