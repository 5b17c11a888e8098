// Stand-in for the host's extension point.
package org.fenlario.header.managementnode;

public interface PrepareDbInitialValueExtensionPoint {
    void prepareDbInitialValue();
}
