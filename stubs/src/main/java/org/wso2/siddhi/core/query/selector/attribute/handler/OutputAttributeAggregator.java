// Stand-in for the event engine's extension types; the engine itself is not part of this build.
package org.wso2.siddhi.core.query.selector.attribute.handler;

import org.wso2.siddhi.query.api.definition.Attribute;

public interface OutputAttributeAggregator {

    Attribute.Type getReturnType();

    Object processAdd(Object data);

    Object processRemove(Object data);

    OutputAttributeAggregator newInstance();

    void destroy();
}
