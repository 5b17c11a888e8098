/*
 * An empty interface with no members; the cube manager class implements it.
 */
package org.fenlario.cube;

public interface CubeAlarmManager {

}
