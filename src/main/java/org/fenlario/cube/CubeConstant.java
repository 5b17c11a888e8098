/*
 * An empty interface that declares no constants and no methods at all.
 */
package org.fenlario.cube;

public interface CubeConstant {

}
