// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
