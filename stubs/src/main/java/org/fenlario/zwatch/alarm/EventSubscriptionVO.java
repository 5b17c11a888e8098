// Stand-in for the host's event subscription row.
package org.fenlario.zwatch.alarm;

import org.fenlario.header.vo.ResourceVO;
import org.fenlario.zwatch.datatype.EmergencyLevel;

public class EventSubscriptionVO extends ResourceVO {
    private String name;
    private String eventName;
    private String namespace;
    private EventSubscriptionState state;
    private String accountUuid;
    private EmergencyLevel emergencyLevel;

    public void setName(String name) {
        this.name = name;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setState(EventSubscriptionState state) {
        this.state = state;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public void setEmergencyLevel(EmergencyLevel emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }
}
