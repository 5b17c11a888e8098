// Stand-in for the host's metamodel.
package org.fenlario.zwatch.alarm;

public class LabelAO_ {
    public static final String value = "value";
}
