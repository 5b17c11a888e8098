// Stand-in for the host's EventFacade.
package org.fenlario.core.cloudbus;

public class EventFacade {
}
