// Stand-in for the host's monitoring settings.
package org.fenlario.zwatch;

public class ZWatchGlobalConfig {
    public static final Entry THIRDPARTY_ALERT_ENABLE = new Entry();

    public static class Entry {
        public Object value = false;

        public void updateValue(Object value) {
            this.value = value;
        }
    }
}
