/*
 * Part of the backend stand-in: makes the self-signed key pair it serves over HTTPS, with every
 * host of ../hosts as a subject name, and a trust store holding its certificate (keytool does the
 * work). Run by the build: Tls <hosts file> <out dir>.
 */
package stubs.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class Tls {
    static final String PASSWORD = "changeit";

    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[1]);
        Path keys = out.resolve("server.p12"), trust = out.resolve("trust.p12"), cert = out.resolve("backend.cer");
        if (Files.exists(keys) && Files.exists(trust)) return;
        Files.createDirectories(out);
        String san = Files.readAllLines(Paths.get(args[0])).stream()
                .filter(l -> !l.startsWith("#") && !l.isBlank())
                .flatMap(l -> Arrays.stream(l.trim().split("\\s+")).skip(1))
                .map(h -> "dns:" + h).collect(Collectors.joining(","));
        keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend stand-in", "-ext", "SAN=" + san, "-keystore", keys.toString(),
                "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "backend", "-keystore", keys.toString(), "-storepass", PASSWORD, "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.toString(), "-keystore", trust.toString(),
                "-storetype", "PKCS12", "-storepass", PASSWORD);
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + cmd);
    }
}
