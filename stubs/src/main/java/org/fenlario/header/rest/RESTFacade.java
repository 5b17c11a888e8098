// Stand-in for the host's RESTFacade.
package org.fenlario.header.rest;

public class RESTFacade {
}
