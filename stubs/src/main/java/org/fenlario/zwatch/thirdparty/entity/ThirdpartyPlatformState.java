// Stand-in for the host's platform states.
package org.fenlario.zwatch.thirdparty.entity;

public enum ThirdpartyPlatformState {
    Enabled
}
