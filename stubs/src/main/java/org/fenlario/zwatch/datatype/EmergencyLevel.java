// Stand-in for the host's alert levels.
package org.fenlario.zwatch.datatype;

public enum EmergencyLevel {
    Important
}
