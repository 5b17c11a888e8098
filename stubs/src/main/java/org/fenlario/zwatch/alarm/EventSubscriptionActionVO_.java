// Stand-in for the host's metamodel.
package org.fenlario.zwatch.alarm;

public class EventSubscriptionActionVO_ {
    public static final String subscriptionUuid = "subscriptionUuid";
    public static final String actionUuid = "actionUuid";
}
