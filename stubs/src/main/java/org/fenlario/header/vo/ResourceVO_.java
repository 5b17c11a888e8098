// Stand-in for the host's metamodel.
package org.fenlario.header.vo;

public class ResourceVO_ {
    public static final String uuid = "uuid";
}
