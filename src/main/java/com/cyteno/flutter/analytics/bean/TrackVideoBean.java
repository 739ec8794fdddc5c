/*
 * Holds six string values describing a tracked video item, with value-based equality. equals and
 * hashCode visit scene, bu_type, module_name, index, component_id and video_id in that order.
 * Every field is a String, including index, so values are compared as text and not as numbers.
 */
package com.cyteno.flutter.analytics.bean;

/*
 *  视频传感器埋点model
 * */
public class TrackVideoBean {
    /**
     * The fields have package access, so other classes in this package can read or write them
     * directly as well as through the getters and setters.
     */
    String scene;
    String bu_type;
    String module_name;
    /**
     * Kept as text: "1" and "01" are different values for equals and hashCode.
     */
    String index;
    String component_id;
    String video_id;

    protected boolean canEqual(final Object other) {
        return other instanceof TrackVideoBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TrackVideoBean)) return false;
        final TrackVideoBean other = (TrackVideoBean) o;
        // Both sides must accept each other through canEqual, so a subclass that narrows canEqual
        // cannot equal a plain TrackVideoBean.
        if (!other.canEqual((Object) this)) return false;
        final Object this$scene = this.getScene();
        final Object other$scene = other.getScene();
        if (this$scene == null ? other$scene != null : !this$scene.equals(other$scene)) return false;
        final Object this$bu_type = this.getBu_type();
        final Object other$bu_type = other.getBu_type();
        if (this$bu_type == null ? other$bu_type != null : !this$bu_type.equals(other$bu_type)) return false;
        final Object this$module_name = this.getModule_name();
        final Object other$module_name = other.getModule_name();
        if (this$module_name == null ? other$module_name != null : !this$module_name.equals(other$module_name)) return false;
        final Object this$index = this.getIndex();
        final Object other$index = other.getIndex();
        if (this$index == null ? other$index != null : !this$index.equals(other$index)) return false;
        final Object this$component_id = this.getComponent_id();
        final Object other$component_id = other.getComponent_id();
        if (this$component_id == null ? other$component_id != null : !this$component_id.equals(other$component_id)) return false;
        final Object this$video_id = this.getVideo_id();
        final Object other$video_id = other.getVideo_id();
        // The last check is video_id; reaching the end means all six fields matched, with two
        // nulls counting as a match.
        if (this$video_id == null ? other$video_id != null : !this$video_id.equals(other$video_id)) return false;
        return true;
    }

    public String getBu_type() {
        return this.bu_type;
    }

    public String getComponent_id() {
        return this.component_id;
    }

    public String getIndex() {
        return this.index;
    }

    public String getModule_name() {
        return this.module_name;
    }

    public String getScene() {
        return this.scene;
    }

    public String getVideo_id() {
        return this.video_id;
    }

    @Override
    public int hashCode() {
        // The same fold as AnalyticsBean, result * 59 plus field hash or 43 for null. After five
        // null fields it reaches 1244954382, and the sixth multiplication by 59 passes the int
        // range and wraps around under Java int arithmetic.
        int result = 1;
        final Object $scene = this.getScene();
        result = result * 59 + ($scene == null ? 43 : $scene.hashCode());
        final Object $bu_type = this.getBu_type();
        result = result * 59 + ($bu_type == null ? 43 : $bu_type.hashCode());
        final Object $module_name = this.getModule_name();
        result = result * 59 + ($module_name == null ? 43 : $module_name.hashCode());
        final Object $index = this.getIndex();
        result = result * 59 + ($index == null ? 43 : $index.hashCode());
        final Object $component_id = this.getComponent_id();
        result = result * 59 + ($component_id == null ? 43 : $component_id.hashCode());
        final Object $video_id = this.getVideo_id();
        result = result * 59 + ($video_id == null ? 43 : $video_id.hashCode());
        return result;
    }

    public void setBu_type(final String bu_type) {
        this.bu_type = bu_type;
    }

    public void setComponent_id(final String component_id) {
        this.component_id = component_id;
    }

    public void setIndex(final String index) {
        this.index = index;
    }

    public void setModule_name(final String module_name) {
        this.module_name = module_name;
    }

    public void setScene(final String scene) {
        this.scene = scene;
    }

    public void setVideo_id(final String video_id) {
        this.video_id = video_id;
    }

    @Override
    public String toString() {
        // Prints each field with its name, and null fields appear as the text "null".
        return "TrackVideoBean(scene=" + this.getScene() + ", bu_type=" + this.getBu_type() + ", module_name=" + this.getModule_name() + ", index=" + this.getIndex() + ", component_id=" + this.getComponent_id() + ", video_id=" + this.getVideo_id() + ")";
    }
}
