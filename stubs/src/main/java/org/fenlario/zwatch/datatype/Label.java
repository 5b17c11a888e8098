// Stand-in for the host's label type.
package org.fenlario.zwatch.datatype;

public class Label {
    public enum Operator {
        Equal
    }
}
