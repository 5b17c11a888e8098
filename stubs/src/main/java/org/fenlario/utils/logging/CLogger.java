// Stand-in for the host's logger.
package org.fenlario.utils.logging;

public class CLogger {
}
