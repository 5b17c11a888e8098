// Stand-in for the host's subscription states.
package org.fenlario.zwatch.alarm;

public enum EventSubscriptionState {
    Enabled
}
