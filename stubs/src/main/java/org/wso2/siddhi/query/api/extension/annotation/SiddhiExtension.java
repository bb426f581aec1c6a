// Stand-in for the event engine's extension types; the engine itself is not part of this build.
package org.wso2.siddhi.query.api.extension.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SiddhiExtension {

    String namespace();

    String function();
}
