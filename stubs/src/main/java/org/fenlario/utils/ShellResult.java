// Stand-in for the host's shell result.
package org.fenlario.utils;

public class ShellResult {
    private final int returnCode;
    private final String stdout;

    public ShellResult(int returnCode, String stdout) {
        this.returnCode = returnCode;
        this.stdout = stdout;
    }

    public boolean isReturnCode(int code) {
        return returnCode == code;
    }

    public String getStdout() {
        return stdout;
    }
}
