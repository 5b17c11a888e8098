// Stand-in for the host's shell runner.
package org.fenlario.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

public class ShellUtils {
    public static ShellResult runAndReturn(String command) {
        try {
            Process p = new ProcessBuilder("bash", "-c", command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            String stdout = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().collect(Collectors.joining("\n"));
            return new ShellResult(p.waitFor(), stdout);
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
