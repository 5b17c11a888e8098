// Stand-in for the host's component contract.
package org.fenlario.header;

public interface Component {
    boolean start();

    boolean stop();
}
