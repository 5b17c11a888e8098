// Stand-in for the host's label row.
package org.fenlario.zwatch.alarm;

import org.fenlario.zwatch.datatype.Label;

public class LabelAO {
    private String uuid;
    private String key;
    private String value;
    private Label.Operator operator;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOperator(Label.Operator operator) {
        this.operator = operator;
    }
}
