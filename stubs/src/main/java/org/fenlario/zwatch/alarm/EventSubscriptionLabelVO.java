// Stand-in for the host's subscription label row.
package org.fenlario.zwatch.alarm;

public class EventSubscriptionLabelVO extends LabelAO {
    private String subscriptionUuid;

    public void setSubscriptionUuid(String subscriptionUuid) {
        this.subscriptionUuid = subscriptionUuid;
    }
}
