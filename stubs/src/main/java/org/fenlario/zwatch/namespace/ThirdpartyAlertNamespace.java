// Stand-in for the host's third-party alert namespace.
package org.fenlario.zwatch.namespace;

public class ThirdpartyAlertNamespace {
    public static final Event ThirdpartyAlert = new Event();

    public static class Event {
        public String getName() {
            return "ThirdpartyAlert";
        }
    }

    public String getName() {
        return "ThirdpartyAlertNamespace";
    }
}
