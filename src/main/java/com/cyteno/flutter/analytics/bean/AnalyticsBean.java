/*
 * Holds one event as a method string, a data map and two event-name strings, with value-based
 * equality over all four. equals and hashCode both visit method, sensorEvent, cytenoEvent and
 * data, so two beans built separately with the same values compare equal and hash alike.
 */
package com.cyteno.flutter.analytics.bean;

import java.util.Map;

/*
 *  事件统一处理类
 * */
public class AnalyticsBean {
    private String method;
    private Map<String, Object> data;
    private String sensorEvent;
    private String cytenoEvent;

    /**
     * A subclass that overrides this to require its own type makes equals refuse a plain
     * AnalyticsBean in both directions, which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AnalyticsBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnalyticsBean)) return false;
        final AnalyticsBean other = (AnalyticsBean) o;
        // Both sides must accept each other through canEqual, not just this side through
        // instanceof.
        if (!other.canEqual((Object) this)) return false;
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (this$method == null ? other$method != null : !this$method.equals(other$method)) return false;
        final Object this$sensorEvent = this.getSensorEvent();
        final Object other$sensorEvent = other.getSensorEvent();
        if (this$sensorEvent == null ? other$sensorEvent != null : !this$sensorEvent.equals(other$sensorEvent)) return false;
        final Object this$cytenoEvent = this.getCytenoEvent();
        final Object other$cytenoEvent = other.getCytenoEvent();
        if (this$cytenoEvent == null ? other$cytenoEvent != null : !this$cytenoEvent.equals(other$cytenoEvent)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // The map is compared with Map.equals, so two different map instances holding the same
        // entries count as equal.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        return true;
    }

    public Map<String, Object> getData() {
        return this.data;
    }

    public String getMethod() {
        return this.method;
    }

    public String getSensorEvent() {
        return this.sensorEvent;
    }

    public String getCytenoEvent() {
        return this.cytenoEvent;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 standing in for null; with
        // every field null the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
        int result = 1;
        final Object $method = this.getMethod();
        result = result * 59 + ($method == null ? 43 : $method.hashCode());
        final Object $sensorEvent = this.getSensorEvent();
        result = result * 59 + ($sensorEvent == null ? 43 : $sensorEvent.hashCode());
        final Object $cytenoEvent = this.getCytenoEvent();
        result = result * 59 + ($cytenoEvent == null ? 43 : $cytenoEvent.hashCode());
        final Object $data = this.getData();
        result = result * 59 + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    /**
     * Only the reference is stored, so later changes the caller makes to the map also change this
     * bean's equals, hashCode and toString.
     */
    public void setData(final Map<String, Object> data) {
        this.data = data;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setSensorEvent(final String sensorEvent) {
        this.sensorEvent = sensorEvent;
    }

    public void setCytenoEvent(final String cytenoEvent) {
        this.cytenoEvent = cytenoEvent;
    }

    @Override
    public String toString() {
        return "AnalyticsBean(method=" + this.getMethod() + ", sensorEvent=" + this.getSensorEvent() + ", cytenoEvent=" + this.getCytenoEvent() + ", data=" + this.getData() + ")";
    }
}
