// Stand-in for the host's subscription action row.
package org.fenlario.zwatch.alarm;

public class EventSubscriptionActionVO {
    private String actionUuid;
    private String actionType;
    private String subscriptionUuid;

    public void setActionUuid(String actionUuid) {
        this.actionUuid = actionUuid;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setSubscriptionUuid(String subscriptionUuid) {
        this.subscriptionUuid = subscriptionUuid;
    }
}
