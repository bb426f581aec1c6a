/*
 * Registers a Siddhi aggregator extension under namespace mife and function optsum, so queries can
 * call mife:optsum; each call builds a new running-sum aggregator with its own total.
 */
package com.bralevio.dialog.mife.events.extensions.aggregator;

import org.wso2.siddhi.core.query.selector.attribute.factory.OutputAttributeAggregatorFactory;
import org.wso2.siddhi.core.query.selector.attribute.handler.OutputAttributeAggregator;
import org.wso2.siddhi.query.api.definition.Attribute;
import org.wso2.siddhi.query.api.extension.annotation.SiddhiExtension;

@SiddhiExtension(namespace = "mife", function = "optsum")
public class OptimizedSumOutputAttributeAggregatorFactory implements OutputAttributeAggregatorFactory {

    public OutputAttributeAggregator createAttributeAggregator(Attribute.Type[] outputAttributeTypes) {
        // The given input types are ignored, so the result is always a double sum.
        return new OptimizedSumOutputAttributeAggregatorDouble();
    }

}
