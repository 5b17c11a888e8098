// Stand-in for the host's notification action factory.
package org.fenlario.zwatch.alarm.sns;

public class SNSActionFactory {
    public static final String type = "sns";
}
