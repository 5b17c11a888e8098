// Stand-in for the host's host inventory.
package org.fenlario.header.host;

public class HostInventory {
}
