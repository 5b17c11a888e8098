// Stand-in for the host's CloudBus.
package org.fenlario.core.cloudbus;

public class CloudBus {
}
