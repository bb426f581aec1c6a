// Stand-in for the event engine's extension types; the engine itself is not part of this build.
package org.wso2.siddhi.core.query.selector.attribute.factory;

import org.wso2.siddhi.core.query.selector.attribute.handler.OutputAttributeAggregator;
import org.wso2.siddhi.query.api.definition.Attribute;

public interface OutputAttributeAggregatorFactory {

    OutputAttributeAggregator createAttributeAggregator(Attribute.Type[] outputAttributeTypes);
}
