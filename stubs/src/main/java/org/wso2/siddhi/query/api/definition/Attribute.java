// Stand-in for the event engine's extension types; the engine itself is not part of this build.
package org.wso2.siddhi.query.api.definition;

public class Attribute {

    /**
     * Only DOUBLE is defined in this stub, unlike the engine, whose Attribute.Type also lists
     * STRING, INT, LONG, FLOAT and BOOL.
     */
    public enum Type {
        DOUBLE
    }
}
