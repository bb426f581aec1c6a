/*
 * Checks the sum aggregator that the factory builds for one DOUBLE attribute. Each processAdd
 * takes an array of a value and a reset flag and gives back the running total. Each aggregator
 * from create or newInstance starts at zero and keeps its own total.
 */
package com.bralevio.dialog.mife.events.extensions.aggregator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.wso2.siddhi.core.query.selector.attribute.factory.OutputAttributeAggregatorFactory;
import org.wso2.siddhi.core.query.selector.attribute.handler.OutputAttributeAggregator;
import org.wso2.siddhi.query.api.definition.Attribute;

public class OptimizedSumOutputAttributeAggregatorFactoryTest {

    private final OutputAttributeAggregatorFactory factory = new OptimizedSumOutputAttributeAggregatorFactory();

    private OutputAttributeAggregator create() {
        return factory.createAttributeAggregator(new Attribute.Type[]{Attribute.Type.DOUBLE});
    }

    @Test
    public void sumsResetsAndRemoves() {
        OutputAttributeAggregator sum = create();
        assertEquals(5.0, sum.processAdd(new Object[]{5.0, false}));
        assertEquals(7.5, sum.processAdd(new Object[]{2.5, false}));
        // A value that is not an array leaves the sum unchanged and gives back 7.5.
        assertEquals(7.5, sum.processAdd(2.5));
        // A true flag resets the sum to 0.0 and does not count the value sent with it.
        assertEquals(0.0, sum.processAdd(new Object[]{1.0, true}));
        sum.processAdd(new Object[]{5.0, false});
        sum.processAdd(new Object[]{2.5, false});
        // After the reset, 5.0 + 2.5 − 2.5 gives 5.0, so the 1.0 sent with the reset was not kept.
        assertEquals(5.0, sum.processRemove(new Object[]{2.5, false}));
    }

    @Test
    public void eachAggregatorKeepsItsOwnSum() {
        OutputAttributeAggregator first = create();
        first.processAdd(new Object[]{5.0, false});
        assertEquals(1.0, create().processAdd(new Object[]{1.0, false}));
        // newInstance starts from zero, not from first's 5.0; first then reaches 5.0 + 1.0 = 6.0.
        assertEquals(2.0, first.newInstance().processAdd(new Object[]{2.0, false}));
        assertEquals(6.0, first.processAdd(new Object[]{1.0, false}));
    }
}
