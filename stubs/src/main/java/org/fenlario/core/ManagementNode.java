// Stand-in for the management node that loads the modules.
package org.fenlario.core;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.Component;
import org.fenlario.header.host.HostAfterConnectedExtensionPoint;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.managementnode.PrepareDbInitialValueExtensionPoint;
import org.fenlario.header.rest.RESTFacade;
import org.fenlario.zwatch.ZWatchGlobalConfig;
import org.fenlario.zwatch.namespace.HostNamespace;
import org.fenlario.zwatch.namespace.ThirdpartyAlertNamespace;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ManagementNode {
    public static void main(String[] args) {
        AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
        ctx.register(CloudBus.class, EventFacade.class, DatabaseFacade.class, RESTFacade.class, HostNamespace.class, ThirdpartyAlertNamespace.class);
        new XmlBeanDefinitionReader(ctx).loadBeanDefinitions("classpath*:spring/*.xml");
        ctx.refresh();
        ctx.getBeansOfType(PrepareDbInitialValueExtensionPoint.class).values().forEach(PrepareDbInitialValueExtensionPoint::prepareDbInitialValue);
        ctx.getBeansOfType(Component.class).values().forEach(Component::start);
        ctx.getBeansOfType(HostAfterConnectedExtensionPoint.class).values().forEach(e -> e.afterHostConnected(new HostInventory()));
        System.out.println("THIRDPARTY_ALERT_ENABLE = " + ZWatchGlobalConfig.THIRDPARTY_ALERT_ENABLE.value);
        ctx.getBeansOfType(Component.class).values().forEach(Component::stop);
        ctx.close();
    }
}
