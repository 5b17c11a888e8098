// Stand-in for the host's resource row.
package org.fenlario.header.vo;

public class ResourceVO {
    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
