// The check command: compiles the sources and lists the compiler's errors grouped by file.
// Run through build/check.sh (which first runs `mvn generate-sources` for the class path and R; -Dcheck.work=DIR):
//   java build/Check.java                 all of src/main/java, excluded files too -> target/check/errors.txt
//   java build/Check.java mode=fix [drop=prefix,...]  finds the largest set of files that compiles, by dropping the files
//                                         with errors until kotlinc and javac both pass, and writes
//                                         build/excluded.txt (the rest); stubs/ must compile as a whole.
// kotlinc sees the Java sources (mixed compilation) and javac then compiles the Java against kotlinc's output.
// When kotlinc fails, javac uses the classes of the last successful round or Maven build (target/classes), and
// a Java error that names a class declared in a file with errors is marked "(excluded dep)".
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class Check {
  /**
   * The directory the JVM was started in; every other path resolves against it, and error and
   * excluded.txt paths are printed relative to it or to SRC.
   */
  static final Path ROOT = Paths.get("").toAbsolutePath();
  static final Path SRC = ROOT.resolve("src/main/java");
  static final Path STUBS = ROOT.resolve("stubs");
  static final Path R_GEN = ROOT.resolve("target/generated-sources/r");
  /**
   * Scratch directory, check.work taken relative to ROOT (default target/check); it holds the args
   * files, compiler logs, kotlin-out and java-out, errors.txt and the fix-round dumps, all
   * overwritten on each run.
   */
  static final Path WORK = ROOT.resolve(System.getProperty("check.work", "target/check"));
  /**
   * The local Maven repository under the user's home; compilerClassPath looks up the Kotlin
   * compiler jars in it by their repository layout.
   */
  static final Path M2 = Paths.get(System.getProperty("user.home"), ".m2/repository");
  /**
   * Replaced by the kotlin= option in main before any compiler class path is built; it picks the
   * version directories that compilerClassPath looks in.
   */
  static String kotlinVersion = "2.2.21";

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    for (String a : args) {
      // Arguments are key=value pairs split at the first '='; one without '=' or starting with it
      // (i <= 0) is ignored, and a repeated key keeps its last value. Example: drop=a/=b gives key
      // drop and value a/=b.
      int i = a.indexOf('=');
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    kotlinVersion = opt.getOrDefault("kotlin", kotlinVersion);
    Files.createDirectories(WORK);
    // All .kt and .java files under src/main/java, sorted; this list is the base of both modes and
    // the total printed in the report.
    List<Path> all = sources(SRC);
    // Any mode other than fix, including no mode at all, runs the plain check.
    if (opt.getOrDefault("mode", "check").equals("fix")) fix(all, opt.getOrDefault("drop", ""));
    else {
      // drop=a/b/,c/D.java: check without these (files known to stay out, so that kotlinc can pass)
      for (String d : opt.getOrDefault("drop", "").split(","))
        if (!d.isBlank()) all.removeIf(p -> SRC.relativize(p).toString().startsWith(d));
      // Drop entries match as prefixes of the path relative to SRC, so a/b/ removes a whole
      // directory and c/D.java one file; the prefix a/b without a slash would also remove
      // a/bc/X.java.
      check(all);
    }
  }

  // ------------------------------------------------------------------ modes
  static void check(List<Path> all) throws Exception {
    // A TreeMap keeps files in path order, so errors.txt lists them sorted.
    Map<Path, List<String>> errors = new TreeMap<>();
    Path kout = WORK.resolve("kotlin-out");
    boolean kOk = kotlinc(all, kout, errors);
    // When kotlinc fails its output directory is incomplete, so javac compiles against the Maven
    // build's classes instead, which may be older than the sources.
    Path classes = kOk ? kout : ROOT.resolve("target/classes");
    // javac's errors are kept apart until markExcludedDeps has tagged them against the files
    // kotlinc rejected.
    Map<Path, List<String>> jerr = new TreeMap<>();
    javac(javaOnly(all), classes, WORK.resolve("java-out"), jerr);
    markExcludedDeps(jerr, errors.keySet());
    // For the same path, putAll replaces kotlinc's list with javac's, so a Java file with errors
    // from both compilers is reported with javac's errors.
    errors.putAll(jerr);
    report(errors, all.size());
  }

  /**
   * Shrinks the file set round by round: kotlinc runs on it, the files it rejects are removed and
   * kotlinc runs again; once kotlinc passes, javac runs until the Java compiles, and a round that
   * drops nothing in javac ends the search.
   */
  static void fix(List<Path> all, String drop) throws Exception {
    // Insertion order follows the sorted source list, so each round passes the files in the same
    // order, and removal by path is constant time.
    Set<Path> set = new LinkedHashSet<>(all);
    // drop=a/b/,c/D.java: start without these (known not to compile; saves rounds)
    for (String d : drop.split(",")) if (!d.isBlank()) set.removeIf(p -> SRC.relativize(p).toString().startsWith(d));
    Path kout = WORK.resolve("kotlin-out");
    for (int round = 1; ; round++) {
      Map<Path, List<String>> errors = new TreeMap<>();
      long t0 = System.currentTimeMillis();
      // kotlinc rewrites kout each round; when it passes, the javac passes below compile against
      // exactly this round's classes.
      boolean kOk = kotlinc(new ArrayList<>(set), kout, errors);
      log("round " + round + ": kotlinc on " + set.size() + " files, " + errors.size() + " with errors ("
          + (System.currentTimeMillis() - t0) / 1000 + " s)");
      dump("fix-round-" + round + "-kotlin.txt", errors);
      if (!kOk) {
        // A failure with no error tied to a file leaves nothing to drop, and the loop would repeat
        // the same round forever, so the run stops here.
        if (errors.isEmpty()) throw new IllegalStateException("kotlinc failed with no error in a file; see " + WORK.resolve("kotlinc.log"));
        // Errors in stubs/ or in generated R sources cannot be removed by dropping files, so they
        // abort the run.
        stubErrors(errors);
        set.removeAll(errors.keySet());
        // javac is skipped until kotlinc passes, since it needs kotlinc's classes.
        continue;
      }
      // javac alone until the Java passes (a dropped Java file shows its dependents' errors in the next
      // pass), then kotlinc again, since Kotlin files may use a dropped Java file
      int dropped = 0, pass = 0;
      while (true) {
        t0 = System.currentTimeMillis();
        errors.clear();
        // Only the Java files still in the set are compiled, against this round's Kotlin output; a
        // file dropped in the previous pass is no longer given.
        javac(javaOnly(new ArrayList<>(set)), kout, WORK.resolve("java-out"), errors);
        log("round " + round + ": javac, " + errors.size() + " files with errors (" + (System.currentTimeMillis() - t0) / 1000 + " s)");
        if (errors.isEmpty()) break;
        dump("fix-round-" + round + "-javac-" + (++pass) + ".txt", errors);
        stubErrors(errors);
        set.removeAll(errors.keySet());
        // Any file dropped here may be one that Kotlin code uses, which is why a nonzero count
        // sends the outer loop into another kotlinc round.
        dropped += errors.size();
        // javac reports "cannot access X" (a class missing behind a signature it reads) once per run: drop
        // every other Java file that names X too, or this would take a pass per file
        Pattern access = Pattern.compile("cannot access (\\w+)");
        Set<String> missing = new HashSet<>();
        for (List<String> l : errors.values())
          for (String e : l) {
            Matcher m = access.matcher(e);
            if (m.find()) missing.add(m.group(1));
          }
        if (!missing.isEmpty()) {
          // Example: missing = {Foo, Bar} gives \b(Foo|Bar)\b; the search covers each file's whole
          // text, so the name in a comment or string also drops the file.
          Pattern word = Pattern.compile("\\b(" + String.join("|", missing) + ")\\b");
          for (Path p : javaOnly(new ArrayList<>(set)))
            if (word.matcher(Files.readString(p)).find()) { set.remove(p); dropped++; }
        }
      }
      // Reached only after javac passed; with nothing dropped in this round, kotlinc and javac
      // both passed on the same set and the search ends.
      if (dropped == 0) break;
    }
    // Every source not left in the set, which includes the files removed by drop= at the start.
    List<String> excluded = all.stream().filter(p -> !set.contains(p)).map(p -> SRC.relativize(p).toString())
        .sorted().collect(Collectors.toList());
    Files.write(ROOT.resolve("build/excluded.txt"), excluded);
    log("build/excluded.txt: " + excluded.size() + " of " + all.size() + " files kept out; " + set.size() + " in the build");
  }

  // each fix round's errors (which file was dropped, and why) go to WORK/fix-round-*.txt
  static void dump(String name, Map<Path, List<String>> errors) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<Path, List<String>> e : errors.entrySet()) {
      // Paths under src/main/java print relative to it, others (stubs/, generated R) relative to
      // ROOT.
      sb.append("== ").append(e.getKey().startsWith(SRC) ? SRC.relativize(e.getKey()) : ROOT.relativize(e.getKey())).append('\n');
      for (String l : e.getValue()) sb.append("   ").append(l).append('\n');
    }
    Files.writeString(WORK.resolve(name), sb.toString());
  }

  static void stubErrors(Map<Path, List<String>> errors) {
    // Any error file outside src/main/java counts, since only those files can be dropped.
    List<Path> bad = errors.keySet().stream().filter(p -> !p.startsWith(SRC)).collect(Collectors.toList());
    if (!bad.isEmpty()) {
      for (Path p : bad) for (String e : errors.get(p)) System.err.println(ROOT.relativize(p) + ": " + e);
      throw new IllegalStateException("stubs/ or generated sources do not compile");
    }
  }

  // ------------------------------------------------------------------ compilers
  static final Pattern K_ERR = Pattern.compile("^(?:e: )?(?:file://)?([^:\\s]+\\.(?:kt|java)):(\\d+):(\\d+):? (?:error: )?(.*)$");

  static boolean kotlinc(List<Path> files, Path out, Map<Path, List<String>> errors) throws Exception {
    // Clearing the output first keeps classes of files dropped in an earlier round from satisfying
    // references in this one.
    deleteTree(out);
    Files.createDirectories(out);
    // Files removed from disk since the list was made are skipped rather than passed to the
    // compiler.
    List<Path> sources = files.stream().filter(Files::exists).collect(Collectors.toList());
    sources.addAll(sources(STUBS));
    sources.addAll(sources(R_GEN));
    List<String> argv = new ArrayList<>(List.of("-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17",
        "-Xjdk-release=17", "-Xallow-kotlin-package", "-Xnullability-annotations=@android.annotation:warn", "-d", out.toString(), "-cp", String.join(File.pathSeparator, libraryClassPath())));
    for (Path p : sources) argv.add(p.toString());
    // The arguments go through an argument file, each one quoted, so that thousands of source
    // paths do not run into the command-line length limit.
    Path argfile = WORK.resolve("kotlinc.args");
    Files.write(argfile, argv.stream().map(Check::quote).collect(Collectors.toList()));
    // The compiler runs in its own JVM with the heap from check.xmx (default 6g) and a 32 MB
    // thread stack.
    List<String> cmd = new ArrayList<>(List.of(javaBin(), "-Xmx" + System.getProperty("check.xmx", "6g"), "-Xss32m",
        "-cp", String.join(File.pathSeparator, compilerClassPath()),
        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile));
    Path logf = WORK.resolve("kotlinc.log");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logf.toFile()).start();
    int rc = p.waitFor();
    String current = null;
    for (String line : Files.readAllLines(logf, StandardCharsets.UTF_8)) {
      Matcher m = K_ERR.matcher(line);
      if (m.matches() && (line.startsWith("e: ") || line.contains(": error: "))) {
        // An absolute path is kept as it is and a relative one is taken against ROOT, so both
        // forms give the same key.
        Path f = ROOT.resolve(m.group(1)).normalize();
        errors.computeIfAbsent(f, k -> new ArrayList<>()).add(m.group(2) + ":" + m.group(3) + " " + m.group(4));
      }
    }
    // Success is judged by the exit code alone; fix checks separately whether the error map is
    // empty.
    return rc == 0;
  }

  /**
   * Matches only error lines that begin with an absolute path, as javac prints for the absolute
   * paths it is given; warnings and notes do not match.
   */
  static final Pattern J_ERR = Pattern.compile("^(/[^:]+\\.java):(\\d+): error: (.*)$");

  static void javac(List<Path> files, Path kotlinClasses, Path out, Map<Path, List<String>> errors) throws Exception {
    deleteTree(out);
    Files.createDirectories(out);
    // With no Java files the output directory is still cleared, javac is not run and errors is
    // left unchanged.
    if (files.isEmpty()) return;
    List<String> cp = new ArrayList<>();
    // Kotlin output comes first on the class path, so its classes win over a class of the same
    // name in a library jar.
    cp.add(kotlinClasses.toString());
    cp.addAll(libraryClassPath());
    List<String> argv = new ArrayList<>(List.of("-nowarn", "-Xlint:none", "-proc:none", "-implicit:none",
        "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
        "-d", out.toString(), "-cp", String.join(File.pathSeparator, cp)));
    for (Path p : files) if (Files.exists(p)) argv.add(p.toString()); // (a file may go while others edit the tree)
    // Only the Java stubs are given as sources; the Kotlin stubs reach javac only as classes on
    // the class path.
    for (Path p : sources(STUBS)) if (p.toString().endsWith(".java")) argv.add(p.toString());
    for (Path p : sources(R_GEN)) argv.add(p.toString());
    Path argfile = WORK.resolve("javac.args");
    Files.write(argfile, argv.stream().map(Check::quote).collect(Collectors.toList()));
    Path logf = WORK.resolve("javac.log");
    // The javac path is the running java's path with its trailing java replaced, e.g. .../bin/java
    // becomes .../bin/javac.
    Process p = new ProcessBuilder(javaBin().replaceAll("java$", "javac"), "-J-Xmx6g", "-J-Xss32m", "@" + argfile)
        .redirectErrorStream(true).redirectOutput(logf.toFile()).start();
    // The exit code is not used; errors are read from the log alone.
    p.waitFor();
    List<String> lines = Files.readAllLines(logf, StandardCharsets.UTF_8);
    for (int i = 0; i < lines.size(); i++) {
      Matcher m = J_ERR.matcher(lines.get(i));
      if (!m.matches()) continue;
      // Up to four following indented lines are searched: "cannot find symbol" followed by "
      // symbol: class Foo" is filed as "12 cannot find symbol (symbol: class Foo)", the form that
      // markExcludedDeps matches.
      String msg = m.group(3);
      // javac prints the symbol on the lines after "cannot find symbol"
      for (int j = i + 1; j < lines.size() && j < i + 5 && lines.get(j).startsWith(" "); j++)
        if (lines.get(j).trim().startsWith("symbol:")) msg += " (" + lines.get(j).trim() + ")";
      errors.computeIfAbsent(Paths.get(m.group(1)), k -> new ArrayList<>()).add(m.group(2) + " " + msg);
    }
  }

  /** Marks a Java error that names a class declared in a Kotlin file with errors. */
  static void markExcludedDeps(Map<Path, List<String>> jerr, Set<Path> failedKotlin) {
    // Names are file stems cut at the first dot, so Foo.kt and Foo.java both give Foo; a class
    // declared under another name in a failed file is not matched.
    Set<String> names = failedKotlin.stream().map(p -> p.getFileName().toString().replaceAll("\\..*$", ""))
        .collect(Collectors.toSet());
    Pattern sym = Pattern.compile("symbol:\\s+(?:class|variable|method)\\s+(\\w+)");
    for (List<String> l : jerr.values())
      for (int i = 0; i < l.size(); i++) {
        Matcher m = sym.matcher(l.get(i));
        // The marker is appended at the end because report tests for it with endsWith.
        if (m.find() && names.contains(m.group(1))) l.set(i, l.get(i) + " (excluded dep)");
      }
  }

  static void report(Map<Path, List<String>> errors, int total) throws IOException {
    StringBuilder sb = new StringBuilder();
    int n = 0;
    for (Map.Entry<Path, List<String>> e : errors.entrySet()) {
      Path rel = e.getKey().startsWith(SRC) ? SRC.relativize(e.getKey()) : ROOT.relativize(e.getKey());
      // True when every error of the file is tagged, meaning the file fails only through names
      // from files that have errors.
      boolean onlyDeps = e.getValue().stream().allMatch(s -> s.endsWith("(excluded dep)"));
      sb.append("== ").append(rel).append(onlyDeps ? "  [only excluded deps]" : "").append('\n');
      for (String s : e.getValue()) sb.append("   ").append(s).append('\n');
      n += e.getValue().size();
    }
    Path f = WORK.resolve("errors.txt");
    Files.writeString(f, sb.toString());
    System.out.print(sb);
    log(errors.size() + " of " + total + " files with errors, " + n + " errors; written to " + ROOT.relativize(f));
  }

  // ------------------------------------------------------------------ class paths
  static List<String> cachedLibs;

  static List<String> libraryClassPath() throws IOException {
    // Computed once per run and shared by kotlinc and javac across all fix rounds.
    if (cachedLibs != null) return cachedLibs;
    List<String> cp = new ArrayList<>();
    Path txt = ROOT.resolve("target/classpath.txt");
    if (!Files.exists(txt)) throw new FileNotFoundException(txt + ": run `mvn generate-sources` first (build/check.sh does)");
    // target/classpath.txt holds entries joined by the platform path separator; trim drops its
    // line end, and blank entries are skipped.
    for (String s : Files.readString(txt).trim().split(File.pathSeparator)) if (!s.isBlank()) cp.add(s);
    // Adds each jar that sits directly in a directory named jars under target/android/aar, sorted
    // for a stable order; the walk throws if that directory is missing.
    try (Stream<Path> s = Files.walk(ROOT.resolve("target/android/aar"))) {
      s.filter(p -> p.toString().endsWith(".jar") && p.getParent().getFileName().toString().equals("jars"))
          .sorted().forEach(p -> cp.add(p.toString()));
    }
    return cachedLibs = cp;
  }

  static List<String> compilerClassPath() throws IOException {
    String v = kotlinVersion;
    List<String> cp = new ArrayList<>();
    for (String a : List.of("org/jetbrains/kotlin/kotlin-compiler-embeddable/" + v,
        "org/jetbrains/kotlin/kotlin-stdlib/" + v, "org/jetbrains/kotlin/kotlin-script-runtime/" + v,
        "org/jetbrains/kotlin/kotlin-reflect/1.6.10", "org/jetbrains/kotlin/kotlin-daemon-embeddable/" + v,
        "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0", "org/jetbrains/annotations/13.0")) {
      Path d = M2.resolve(a);
      // Jar names follow the repository layout: org/jetbrains/kotlin/kotlin-stdlib/2.2.21 gives
      // kotlin-stdlib-2.2.21.jar inside that directory.
      String name = d.getParent().getFileName() + "-" + d.getFileName() + ".jar";
      Path jar = d.resolve(name);
      if (!Files.exists(jar)) throw new FileNotFoundException(jar + " (run `mvn compile` once to fetch the Kotlin compiler)");
      cp.add(jar.toString());
    }
    return cp;
  }

  // ------------------------------------------------------------------ helpers
  static List<Path> sources(Path dir) throws IOException {
    // A missing directory gives an empty mutable list, since callers add to the result.
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).sorted()
          .collect(Collectors.toList());
    }
  }

  static List<Path> javaOnly(List<Path> files) {
    return files.stream().filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
  }

  static String javaBin() {
    return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
  }

  static String quote(String s) {
    // Quoting for the argument files: backslashes and quotes are escaped and the whole value is
    // wrapped in quotes, so a"b becomes "a\"b" and a path with spaces stays one argument.
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse path order visits children before their directory, so each directory is empty by
      // the time it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void log(String s) {
    System.out.println("[check] " + s);
  }
}
