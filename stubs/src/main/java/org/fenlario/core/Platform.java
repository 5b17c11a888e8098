// Stand-in for the host's platform helpers.
package org.fenlario.core;

import java.util.UUID;

public class Platform {
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
