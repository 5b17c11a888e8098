// Stand-in for the host's global properties.
package org.fenlario.mevoco;

public class MevocoGlobalProperty {
    public static String DEPLOY_MODE = System.getProperty("deployMode");
}
