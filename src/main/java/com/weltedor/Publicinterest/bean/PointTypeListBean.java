/*
 * Holds pairs of a String type code and a display typeName; type is a String, so matching it
 * against a code uses equals.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** consumePointTypeList: the point record types (type is the records' "type" parameter). */
public class PointTypeListBean {
    private List<ConsumePointTypeListBean> consumePointTypeList;

    public List<ConsumePointTypeListBean> getConsumePointTypeList() {
        return consumePointTypeList;
    }

    public static class ConsumePointTypeListBean {
        private String type;
        private String typeName;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
