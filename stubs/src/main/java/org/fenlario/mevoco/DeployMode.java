// Stand-in for the host's deploy modes.
package org.fenlario.mevoco;

public enum DeployMode {
    cube
}
