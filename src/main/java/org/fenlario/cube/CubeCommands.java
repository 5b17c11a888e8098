/*
 * An empty public class with no fields, constructors or methods declared.
 */
package org.fenlario.cube;

public class CubeCommands {

}
