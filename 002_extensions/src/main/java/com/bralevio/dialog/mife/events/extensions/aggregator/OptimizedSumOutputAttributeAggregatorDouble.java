package com.bralevio.dialog.mife.events.extensions.aggregator;

import org.apache.log4j.Logger;
import org.wso2.siddhi.core.query.selector.attribute.handler.OutputAttributeAggregator;
import org.wso2.siddhi.query.api.definition.Attribute;

public class OptimizedSumOutputAttributeAggregatorDouble implements OutputAttributeAggregator {

    static final Logger log = Logger.getLogger(OptimizedSumOutputAttributeAggregatorDouble.class);
    private double value = 0;

    private static final Attribute.Type type = Attribute.Type.DOUBLE;

    public Attribute.Type getReturnType() {
        return type;
    }

    public Object processAdd(Object data) {
        // data is expected as [amount, resetFlag]; a set reset flag clears the running sum
        if ( data instanceof Object[] ) {
            // Element 1 must be a Boolean and element 0 a Double, or the casts throw. Non-array
            // input leaves the sum unchanged.
            boolean reset = (boolean)(((Object[]) data)[1]) ;
            if (reset){
                // A reset event's own amount is dropped. Adding 5.0 then 2.5 gives 7.5, and a
                // reset then returns 0.
                value = 0;
            }else {
                value += (double)(((Object[]) data)[0]) ;
            }
        }
        log.info(value);
        return value;
    }

    public Object processRemove(Object data) {
        // data is the same [amount, resetFlag] array as in processAdd; a reset event added nothing
        if ( data instanceof Object[] && !(boolean)(((Object[]) data)[1]) ) {
            value -= (double)(((Object[]) data)[0]) ;
        }
        return value;
    }

    public OutputAttributeAggregator newInstance() {
        return new OptimizedSumOutputAttributeAggregatorDouble();
    }

    @Override
    public void destroy() {

    }
}
