// Stand-in for the host's host namespace.
package org.fenlario.zwatch.namespace;

public class HostNamespace {
}
