// Stand-in for the host's third-party platform row.
package org.fenlario.zwatch.thirdparty.entity;

import java.sql.Timestamp;

import org.fenlario.header.vo.ResourceVO;

public class ThirdpartyPlatformVO extends ResourceVO {
    private String type;
    private String template;
    private String name;
    private String state;
    private String url;
    private Timestamp lastSyncDate;

    public void setType(String type) {
        this.type = type;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLastSyncDate(Timestamp lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }
}
