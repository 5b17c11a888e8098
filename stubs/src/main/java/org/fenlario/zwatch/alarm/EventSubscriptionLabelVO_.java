// Stand-in for the host's metamodel.
package org.fenlario.zwatch.alarm;

public class EventSubscriptionLabelVO_ {
    public static final String subscriptionUuid = "subscriptionUuid";
}
